// Stands in for the DMA consent settings of Google Analytics for Firebase (obfuscated internal, not
// served).
package app.measurement;

import android.os.Bundle;
import java.util.EnumMap;

public class ConsentSettings {
    public ConsentSettings(EnumMap values, int source, Object adUserData, Object details) {
    }

    public ConsentSettings(int source, Object adUserData, Object adPersonalization,
            Object details) {
    }

    public static ConsentSettings fromBundle(int source, Bundle bundle) {
        return null;
    }

    public static Boolean readAdPersonalization(Bundle bundle) {
        return null;
    }

    public boolean hasValues() {
        return false;
    }
}
