// Stands in for the coded output stream of DataStore's shaded protobuf runtime under an R8 name
// (the served DataStore names its internals otherwise): the field writes app.core2.EventRouter
// hands on, and the writer it wraps.
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

public abstract class n_2 {
    public Object c;

    public abstract void t0(int fieldNumber, boolean value) throws IOException;

    public abstract void v0(int fieldNumber, h_2 value) throws IOException;

    public abstract void x0(int fieldNumber, int value) throws IOException;

    public abstract void z0(int fieldNumber, long value) throws IOException;

    public abstract void B0(int fieldNumber, int value) throws IOException;

    public abstract void D0(int fieldNumber, b_2 message, g1_2 schema) throws IOException;

    public abstract void H0(int fieldNumber, int wireType) throws IOException;

    public abstract void I0(int fieldNumber, int value) throws IOException;

    public abstract void K0(int fieldNumber, long value) throws IOException;
}
