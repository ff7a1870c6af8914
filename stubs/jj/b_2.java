// Stands in for OkHttp's Exchange.ResponseBodySource (obfuscated): a source that counts what the
// exchange reads.
package jj;

import camera.j1_2;
import qj.r_2;

public class b_2 implements r_2 {
    /**
     * Drops its arguments here; OkHttp's source reads through the delegate.
     */
    public b_2(j1_2 exchange, r_2 delegate, long contentLength) {
    }
}
