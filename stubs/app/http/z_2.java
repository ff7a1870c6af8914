// Stands in for OkHttp's byte-array RequestBody (obfuscated): byte count, bytes and offset.
package app.http;

public class z_2 extends a0_2 {
    public int b;
    public byte[] c;
    public int d;
}
