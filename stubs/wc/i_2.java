// Stands in for protobuf-lite's array-backed byte string as R8 renamed it inside the ads SDK (not
// served under this name); c is the empty one.
package wc;

public final class i_2 extends h_2 {
    public static final i_2 c = new i_2(new byte[0]);
    public final byte[] bytes;

    public i_2(byte[] bytes) {
        this.bytes = bytes;
    }
}
