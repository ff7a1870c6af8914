// Stands in for OkHttp's HttpUrl.Builder (not in the first commit): parses a URL, optionally
// against a base, and builds it.
package app.http;

public class UrlBuilder {
    private String url;

    /**
     * A null base keeps input unparsed, unlike OkHttp.
     */
    public void parse(WebUrl base, String input) {
        url = base == null ? input : java.net.URI.create(base.url).resolve(input).toString();
    }

    public WebUrl build() {
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        return new WebUrl(url);
    }
}
