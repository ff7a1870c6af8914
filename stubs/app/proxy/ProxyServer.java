// Stands in for a local proxy server under the app's name: its running tasks by key.
package app.proxy;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProxyServer {
    public final Map<Integer, Set<ProxyTask>> tasksByKey = new HashMap<>();
}
