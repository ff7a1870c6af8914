// Stands in for ZXing's bit array as the decompiled app.compress ops write to it (write =
// appendBits): hands on to the served com.google.zxing.common.BitArray.
package bits;

import com.google.zxing.common.BitArray;

public final class VersionInfo {
    public final BitArray bits = new BitArray();

    public void write(int value, int numBits) {
        bits.appendBits(value, numBits);
    }
}
