// Stands in for the initialisation settings of Google Analytics for Firebase's measurement service
// (obfuscated internal, not served).
package measurement;

import com.google.android.gms.internal.measurement.g1_2;

public class InitConfig {
    public long moduleVersion;
    public g1_2 initParams;
}
