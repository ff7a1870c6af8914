// Stands in for Play services' parcel helper (obfuscated internal).
package appset;

public final class Codec {
    public static int marker;
}
