// Stands in for OkHttp's Exchange.RequestBodySink (obfuscated): a sink that counts what the
// exchange writes.
package jj;

import camera.j1_2;
import qj.q_2;

public class a_2 implements q_2 {
    /**
     * Drops its arguments here; OkHttp's sink forwards writes to the delegate.
     */
    public a_2(j1_2 exchange, q_2 delegate, long contentLength) {
    }
}
