// Stands in for the trigger broadcast receiver of Google Analytics for Firebase's measurement
// service (obfuscated internal, not served).
package callbacks;

import android.content.Context;
import android.content.Intent;
import measurement.MeasurementApp;

public class WifiScanReceiver extends android.content.BroadcastReceiver {
    public WifiScanReceiver(MeasurementApp app) {
    }

    public void onReceive(Context context, Intent intent) {
    }
}
