// Stands in for the Play services base client (renamed internal): its bound service, its scopes
// and its connection-failed listener. No Play services run here, so no service is bound.
package gmsclient;

import java.util.Collections;
import java.util.Set;

public class ServiceClient implements ApiClient {
    public ConnectionFailedListener connectionFailedListener;

    public Object getService() {
        return null;
    }

    public Set getScopes() { return Collections.emptySet(); }

    public void getRemoteService(Object accountAccessor, Set scopes) {
    }
}
