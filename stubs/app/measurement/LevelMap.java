// Stands in for an R8 enum-switch table of a measurement log level (obfuscated internal).
package app.measurement;

public final class LevelMap {
    public static final int[] ordinals = {1, 2, 3, 4, 5};
}
