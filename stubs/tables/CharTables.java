// Stands in for a library's character table (renamed internal): the hex digits.
package tables;

public final class CharTables {
    public static final char[] chars = "0123456789abcdef".toCharArray();
}
