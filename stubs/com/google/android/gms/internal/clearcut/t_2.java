// Stands in for the coded output stream of Play services clearcut's protobuf runtime (obfuscated
// internal, not served): the field writes app.core2.EventRouter hands on, and the writer it wraps.
package com.google.android.gms.internal.clearcut;

public abstract class t_2 {
    public Object d;

    public abstract void G(int fieldNumber, long value);

    public abstract void H(int fieldNumber, n_2 value);

    public abstract void J(int fieldNumber, z0_2 message, l1_2 schema);

    public abstract void O(int fieldNumber, int wireType);

    public abstract void P(int fieldNumber, boolean value);

    public abstract void W(int fieldNumber, int value);

    public abstract void X(int fieldNumber, long value);

    public abstract void Z(int fieldNumber, int value);

    public abstract void e0(int fieldNumber, int value);
}
