// Stands in for the builder of an ads-SDK telemetry message with a repeated batch field (the SDK is
// not served): values are appended to the list.
package ads.telemetry.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TextLazyInit {
    private final List<Object> batch = new ArrayList<>();

    /**
     * Null elements are kept here, unlike protobuf's addAll, which throws on them.
     */
    public void addAllBatch(Iterable<?> values) {
        for (Object value : values) {
            batch.add(value);
        }
    }

    public List<Object> getBatchList() {
        return Collections.unmodifiableList(batch);
    }
}
