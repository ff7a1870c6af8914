// Stands in for OkHttp's RealInterceptorChain (obfuscated): the call's exchange and request.
package net.jalvovia;

import app.http.y_2;
import camera.j1_2;

public class f_2 {
    public j1_2 c;
    public y_2 e;
}
