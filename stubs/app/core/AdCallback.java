// Stands in for ZXing's Data Matrix error-correction block set as R8 merged and renamed it (private
// in the served ZXing's Version), as app.qr.QrVersion builds it: the error-correction codewords per
// block and the block groups. app.support.CoreUtils also types an ads-SDK load callback with it.
package app.core;

import com.google.android.gms.internal.ads.i6_2;

public final class AdCallback {
    public final int ecCodewords;
    public final Object blocks;

    public AdCallback(int ecCodewords, i6_2 blocks, int kind) {
        this.ecCodewords = ecCodewords;
        this.blocks = new i6_2[] {blocks};
    }

    /** The one two-group entry (144 x 144); R8 folded its 62 codewords per block in here. */
    public AdCallback(i6_2 first, i6_2 second) {
        this.ecCodewords = 62;
        this.blocks = new i6_2[] {first, second};
    }
}
