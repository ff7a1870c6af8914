/*
 * Encoding step that emits a run of raw bytes from data, starting at offset. Each byte is written
 * in 8 bits, after a 5-bit 31 marker and a length field.
 */
package app.compress;

import bits.VersionInfo;

public final class LiteralRun extends EncodeOp {
    public final short offset;
    public final short length;

    public LiteralRun(EncodeOp encodeOp, int offset, int length) {
        super(encodeOp);
        this.offset = (short) offset;
        this.length = (short) length;
    }

    @Override
    public final void encode(VersionInfo versionInfo, byte[] data) {
        for (int i = 0; i < this.length; i++) {
            int count = this.length;
            // Each run starts with the shift code 31 and its length; long runs restart after 31 bytes
            if (i == 0 || (i == 31 && count - 31 <= 31)) {
                versionInfo.write(31, 5);
                // Runs of 1 to 31 bytes get one 5+5-bit header. Runs of 32 to 62 get a second one
                // at byte 31 carrying count-31. Longer runs get one 5+16-bit header. For 40 bytes:
                // 31 and 31 first, then 31 and 9 before byte 31.
                if (count > 62) {
                    versionInfo.write(count - 31, 16);
                } else if (i == 0) {
                    versionInfo.write(Math.min(count, 31), 5);
                } else {
                    versionInfo.write(count - 31, 5);
                }
            }
            versionInfo.write(data[this.offset + i], 8);
        }
    }

    @Override
    public final String toString() {
        // Prints the first and last index; offset 10 with length 4 gives <10::13>.
        short s = this.offset;
        return "<" + ((int) s) + "::" + ((s + this.length) - 1) + ">";
    }
}
