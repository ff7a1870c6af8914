// Stands in for the measurement library's main-thread handler (obfuscated internal, not served).
package com.google.android.gms.internal.measurement;

import android.os.Looper;

public class u0_2 extends android.os.Handler {
    public u0_2(Looper looper, int kind) { super(looper); }
}
