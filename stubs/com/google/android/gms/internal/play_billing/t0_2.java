// Stands in for the Play Billing library's shaded Guava immutable list (obfuscated internal): g is
// the empty list.
package com.google.android.gms.internal.play_billing;

public class t0_2 <E> extends java.util.AbstractList<E> {
    public static final t0_2 g = new t0_2();

    public E get(int index) { throw new IndexOutOfBoundsException(String.valueOf(index)); }

    public int size() { return 0; }
}
