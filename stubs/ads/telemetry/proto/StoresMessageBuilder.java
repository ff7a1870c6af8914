// Stands in for the builder of an ads-SDK telemetry message with a repeated stores field (the SDK is
// not served): values are appended to the list.
package ads.telemetry.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StoresMessageBuilder {
    private final List<Object> stores = new ArrayList<>();

    /**
     * Null elements are kept here, unlike protobuf's addAll, which throws on them.
     */
    public void addAllStores(Iterable<?> values) {
        for (Object value : values) {
            stores.add(value);
        }
    }

    public List<Object> getStoresList() {
        return Collections.unmodifiableList(stores);
    }
}
