// Stands in for an R8-outlined string-concatenation helper of a library.
package strings;

public final class Strings {
    public static String concat(String prefix, Object value) { return prefix + value; }
}
