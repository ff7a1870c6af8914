// Stands in for OkHttp's HttpUrl (not in the first commit): a parsed URL.
package app.http;

public class WebUrl {
    public final String url;

    public WebUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
