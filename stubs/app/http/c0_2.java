// Stands in for OkHttp's Response (obfuscated): request, code, body and header look-up.
package app.http;

public class c0_2 {
    public y_2 b;
    public int d;
    public Object i;

    /** The response's header value for the name; this stand-in carries no headers. */
    public String a(String name) {
        return null;
    }
}
