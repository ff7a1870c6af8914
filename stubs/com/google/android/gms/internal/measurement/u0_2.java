// Stands in for an R8-renamed Google SDK handler (an obfuscated internal, not served): a Handler on
// the given looper.
package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

public class u0_2 extends Handler {
    public u0_2(Looper looper, int kind) {
        super(looper);
    }
}
