// Stands in for the byte string of DataStore's shaded protobuf runtime under an R8 name (the
// served DataStore names its internals otherwise).
package androidx.datastore.preferences.protobuf;

public abstract class h_2 {
}
