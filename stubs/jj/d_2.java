// Stands in for OkHttp's RealConnection (obfuscated): its HTTP/2 connection, handshake and the
// no-new-exchanges mark.
package jj;

public class d_2 {
    public Object f;
    public Object h;

    /**
     * Marks nothing here; OkHttp's connection stops taking new exchanges.
     */
    public void i() {
    }
}
