// Stands in for OkHttp's Headers.Builder under the app's name: header names and values in order.
package report;

import java.util.ArrayList;
import java.util.List;

public class HeaderBuilder {
    public final List<String> namesAndValues = new ArrayList<>();

    public HeaderBuilder(int kind) {
    }

    /** A builder holding the same headers. */
    public HeaderBuilder newBuilder() {
        HeaderBuilder copy = new HeaderBuilder(1);
        copy.namesAndValues.addAll(namesAndValues);
        return copy;
    }

    public void addName(String line) {
        int colon = line.indexOf(':');
        namesAndValues.add(colon < 0 ? line.trim() : line.substring(0, colon).trim());
        namesAndValues.add(colon < 0 ? "" : line.substring(colon + 1).trim());
    }
}
