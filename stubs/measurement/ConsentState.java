// Stands in for the consent state of Google Analytics for Firebase (obfuscated internal, not
// served): its source and values.
package measurement;

import android.os.Bundle;
import java.util.EnumMap;

public class ConsentState {
    public int source;

    public ConsentState(int source) { this.source = source; }

    public ConsentState(EnumMap values, int source) { this.source = source; }

    public static ConsentState fromBundle(int source, Bundle bundle) {
        return null;
    }

    public static boolean canOverride(int source, int storedSource) {
        return false;
    }

    public boolean hasSettings() {
        return false;
    }

    public boolean isAllowed(ConsentType type) {
        return false;
    }
}
