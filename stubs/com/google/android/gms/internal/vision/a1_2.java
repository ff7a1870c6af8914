// Stands in for the coded output stream of the protocol-buffer runtime shaded inside the mobile
// vision library (obfuscated, not served). Nothing in the app writes through it.
package com.google.android.gms.internal.vision;

import java.util.logging.Logger;

public class a1_2 {
    public static final Logger f = Logger.getLogger("a1_2");
    public Object b;

    public static int W(int value) {
        return 0;
    }

    public static int V(long value) {
        return 0;
    }

    public static int b0(int value) {
        return 0;
    }

    public void A(byte value) {
    }

    public void B(int value) {
    }

    public void C(int fieldNumber, int wireType) {
    }

    public void D(int fieldNumber, i2_2 message, u2_2 schema) {
    }

    public void E(long value) {
    }

    public void F(y0_2 bytes) {
    }

    public void G(String value) {
    }

    public void K(int value) {
    }

    public void R(long value) {
    }

    public void T(int value) {
    }
}
