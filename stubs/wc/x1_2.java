// Stands in for protobuf-lite's wire field types as R8 renamed them inside the ads SDK (not served
// under this name): d is the string type, UINT32 the unsigned 32-bit one.
package wc;

public class x1_2 {
    public static final t1_2 d = new t1_2();
    public static final x1_2 UINT32 = new x1_2();
}
