/*
 * Does multiplication and inversion modulo 929 through lookup tables of powers of 3 and their
 * logarithms, and holds zero and one polynomials built over this field.
 */
package app.galois;

import com.google.android.gms.internal.play_billing.Polynomial;

public final class GaloisField {
    private static final int SIZE      = 929;

    public static final GaloisField INSTANCE = new GaloisField();

    public final int[] expTable = new int[SIZE];
    public final int[] logTable = new int[SIZE];

    public final Polynomial zero;
    public final Polynomial one;

    public GaloisField() {
        // Powers of the generator 3 and their discrete logarithms
        int x = 1;
        for (int i = 0; i < SIZE; i++) {
            expTable[i] = x;
            // x stays below 929 before each step, so x * 3 cannot overflow. The table starts 1, 3,
            // 9, 27.
            x = (x * 3) % SIZE;
        }
        for (int i = 0; i < SIZE - 1; i++) {
            logTable[expTable[i]] = i;
        }

        this.zero = new Polynomial(this, new int[]{0});
        this.one  = new Polynomial(this, new int[]{1});
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Adds the logarithms mod 928. For example, multiply(3, 9) adds 1 and 2 and returns
        // expTable[3], which is 27.
        return expTable[(logTable[a] + logTable[b]) % (SIZE - 1)];
    }

    public final int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // Takes the exponent 928 minus the logarithm; inverse(3) returns expTable[927].
        return expTable[SIZE - logTable[a] - 1];
    }
}
