// Stands in for OkHttp's Exchange (obfuscated): the call, event listener, codec and connection of
// one request and response.
package camera;

import app.http.b0_2;

import java.io.IOException;

import jj.d_2;

public class j1_2 {
    public boolean b;
    public Object c;
    public Object f;
    public Object h;

    /** Records the failure; this stand-in keeps no connection state. */
    public void g(IOException e) {
    }

    /** The response headers' builder; none arrive here. */
    public b0_2 e(boolean expectContinue) {
        return null;
    }

    public d_2 d() {
        return null;
    }
}
