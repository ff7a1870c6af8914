// Stands in for a library's list splitter (renamed internal): a segment of the text with its
// backslash escapes removed.
package text;

public final class ListSplitter {
    public static final String token = ",";

    public static String segment(int start, int end, String text) {
        return text.substring(start, end).replaceAll("\\\\(.)", "$1");
    }
}
