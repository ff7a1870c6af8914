/*
 * Encoding step that writes one value in a fixed number of bits, both kept as shorts.
 */
package app.compress;

import bits.VersionInfo;

public final class BitFieldOp extends EncodeOp {
    public final short value;
    public final short bitCount;

    public BitFieldOp(EncodeOp encodeOp, int value, int bitCount) {
        super(encodeOp);
        this.value = (short) value;
        this.bitCount = (short) bitCount;
    }

    @Override
    public final void encode(VersionInfo versionInfo, byte[] data) {
        versionInfo.write(this.value, this.bitCount);
    }

    @Override
    public final String toString() {
        // Setting bit bitCount before Integer.toBinaryString, then dropping that leading 1, keeps
        // leading zeros. Value 5 in 5 bits gives 37, "100101", printed <00101>; zero bits prints
        // <>.
        short s = this.bitCount;
        int i = 1 << s;
        return "<" + Integer.toBinaryString(i | ((this.value & (i - 1)) | i)).substring(1) + ">";
    }
}
