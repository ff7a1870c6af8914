// Stands in for OkHttp's Request (not in the first commit): URL, method, body, tags and headers
// taken from the builder.
package app.http;

import app.camera.RequestBuilder;

import java.util.Map;

import report.HeaderBuilder;

public class HttpRequest {
    public final WebUrl url;
    public final String method;
    public final Object body;
    public final Map tags;
    public final HeaderBuilder headers;

    public HttpRequest(RequestBuilder builder) {
        this.url = (WebUrl) builder.lock;
        this.method = (String) builder.cameraMap;
        this.body = builder.lifecycleStack;
        this.tags = (Map) builder.dynamicRange;
        this.headers = (HeaderBuilder) builder.keyMap;
    }
}
