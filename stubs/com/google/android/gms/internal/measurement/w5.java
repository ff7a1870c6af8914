// Stands in for the coded output stream of the protocol-buffer runtime shaded inside the Google
// Analytics for Firebase measurement library (obfuscated, not served). Nothing in the app writes
// through it.
package com.google.android.gms.internal.measurement;

import java.util.logging.Logger;

public class w5 {
    public static final Logger g = Logger.getLogger("w5");
    public Object c;

    public static int G(long value) {
        return 0;
    }

    public static int I(int value) {
        return 0;
    }

    public static int L(int value) {
        return 0;
    }

    public void w(int fieldNumber, int wireType) {
    }

    public void v(int value) {
    }

    public void c(byte value) {
    }

    public void d(int value) {
    }

    public void e(int fieldNumber, int value) {
    }

    public void f(int fieldNumber, long value) {
    }

    public void g(long value) {
    }

    public void h(t5_2 bytes) {
    }

    public void i(String value) {
    }

    public void o(int value) {
    }

    public void p(int fieldNumber, int value) {
    }

    public void q(int fieldNumber, long value) {
    }

    public void r(long value) {
    }

    public void z(int fieldNumber, int value) {
    }
}
