// Stands in for a message schema of DataStore's shaded protobuf runtime under an R8 name (the
// served DataStore names its internals otherwise).
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

public interface g1_2 {
    void i(Object message, Object writer) throws IOException;
}
