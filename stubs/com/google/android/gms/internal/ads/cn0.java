// Stands in for the ads SDK's copy of a Reed-Solomon decoder (obfuscated internal, not served); it
// decodes with ZXing's decoder over the same field.
package com.google.android.gms.internal.ads;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

public class cn0 {
    public final GenericGF field;

    public cn0(GenericGF field, int kind) {
        this.field = field;
    }

    public void b(int twoS, int[] received) throws ReedSolomonException {
        new ReedSolomonDecoder(field).decode(received, twoS);
    }
}
