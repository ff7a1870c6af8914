// Stands in for the charset constant of DataStore's shaded protobuf runtime under an R8 name (the
// served DataStore names its internals otherwise).
package androidx.datastore.preferences.protobuf;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class d0_2 {
    public static final Charset a = StandardCharsets.UTF_8;

    private d0_2() {
    }
}
