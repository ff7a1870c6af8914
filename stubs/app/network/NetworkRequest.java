// Stands in for a Volley request under the app's name: its delivered flag and its event markers.
package app.network;

import java.util.ArrayList;
import java.util.List;

public class NetworkRequest {
    public boolean delivered;
    public final List<String> markers = new ArrayList<>();

    public void markDelivered() {
        delivered = true;
    }

    public void addMarker(String marker) {
        markers.add(marker);
    }
}
