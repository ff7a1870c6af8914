// Stands in for okio's RealBufferedSource (obfuscated).
package qj;

public class n_2 {
    public final r_2 source;

    public n_2(r_2 source) {
        this.source = source;
    }
}
