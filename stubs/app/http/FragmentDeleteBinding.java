// Stands in for OkHttp's Request as the app's Response copy names it (not in the first commit):
// its URL.
package app.http;

public class FragmentDeleteBinding {
    public String url;
}
