// Stands in for an R8 enum-switch helper: the position of an enum value.
package enums;

public final class Ordinals {
    public static int indexOf(Object value) { return ((Enum<?>) value).ordinal(); }
}
