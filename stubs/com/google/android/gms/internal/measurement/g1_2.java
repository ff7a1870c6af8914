// Stands in for the measurement initialisation parameters (obfuscated internal, not served): the
// origin and the settings bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class g1_2 {
    public String g;
    public Bundle i;
}
