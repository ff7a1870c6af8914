// Stands in for OkHttp's Util (obfuscated): its shared empty byte array.
package shared;

public final class SharedArrays {
    public static final byte[] BYTES = new byte[0];
}
