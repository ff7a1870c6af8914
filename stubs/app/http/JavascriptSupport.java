// Stands in for OkHttp's Response.Builder as the app's Response copy names it (not in the first
// commit): the values a response is built from.
package app.http;

import camera.MeasurementRunner;

import java.util.ArrayList;
import java.util.List;

public class JavascriptSupport {
    public FragmentDeleteBinding request;
    public Protocol protocol;
    public int code = -1;
    public String message;
    public ContactCallbacks handshake;
    public List<String> headersBuilder = new ArrayList<>();
    public ResponseBody body;
    public Response networkResponse;
    public Response cacheResponse;
    public Response priorResponse;
    public long sentRequestAtMillis;
    public long receivedResponseAtMillis;
    public MeasurementRunner extraInfo;
}
