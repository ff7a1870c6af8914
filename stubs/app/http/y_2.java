// Stands in for OkHttp's Request (obfuscated): its method, body and header look-up.
package app.http;

public class y_2 {
    public String b;
    public a0_2 d;

    /** The request's header value for the name; this stand-in carries no headers. */
    public String a(String name) {
        return null;
    }
}
