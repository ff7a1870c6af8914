// Stands in for ZXing's PDF417 polynomial over a modulus field as app.galois.GaloisField builds it
// (package-private in the served ZXing): its field and coefficients.
package com.google.android.gms.internal.play_billing;

import app.galois.GaloisField;

public final class Polynomial {
    public final GaloisField field;
    public final int[] coefficients;

    /**
     * Unlike ZXing's, keeps leading zeros and accepts no coefficients.
     */
    public Polynomial(GaloisField field, int[] coefficients) {
        this.field = field;
        this.coefficients = coefficients;
    }
}
