// Stands in for an R8-merged string helper of the build (Kotlin's string concatenation).
package text;

public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(String left, String right) {
        return left + right;
    }

    public static String concatBuilder(String left, StringBuilder right) {
        return left + right;
    }
}
