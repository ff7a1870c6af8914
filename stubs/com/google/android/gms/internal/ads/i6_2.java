// Stands in for ZXing's Data Matrix error-correction block group as R8 renamed it (private in the
// served ZXing's Version), as app.qr.QrVersion builds it: c blocks of d data codewords.
package com.google.android.gms.internal.ads;

public final class i6_2 {
    public final int c;
    public final int d;

    public i6_2(int count, int dataCodewords) {
        this.c = count;
        this.d = dataCodewords;
    }
}
