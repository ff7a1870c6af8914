// Stands in for the measurement library's TCF preference listener (obfuscated internal, not
// served).
package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;
import measurement.EventManager;

public class i5_2 implements android.content.SharedPreferences.OnSharedPreferenceChangeListener {
    public i5_2(EventManager manager, int kind) {
    }

    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    }
}
