// Stands in for Guava's lenient format (renamed): %s placeholders filled in order.
package checks;

public final class PermissionChecker {
    public static String format(String template, Object... args) {
        StringBuilder out = new StringBuilder();
        int start = 0;
        for (Object arg : args) {
            int at = template.indexOf("%s", start);
            // Extra arguments are dropped here; Guava's lenientFormat appends them in square
            // brackets.
            if (at < 0) {
                break;
            }
            out.append(template, start, at).append(arg);
            start = at + 2;
        }
        return out.append(template.substring(start)).toString();
    }
}
