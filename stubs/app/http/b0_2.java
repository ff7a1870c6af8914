// Stands in for OkHttp's Response.Builder (obfuscated): request, handshake, body and the sent and
// received times, then the built response.
package app.http;

public class b0_2 {
    public y_2 a;
    public Object e;
    public Object g;
    public long k;
    public long l;

    public b0_2() {
    }

    public b0_2(c0_2 response) {
        this.a = response.b;
        this.g = response.i;
    }

    /**
     * Builds without OkHttp's required-field checks.
     */
    public c0_2 a() {
        c0_2 response = new c0_2();
        response.b = a;
        response.i = g;
        return response;
    }
}
