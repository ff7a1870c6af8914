// Stands in for the Play Billing library's logging helper (obfuscated internal): warnings go to the
// Android log.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class o1_2 {
    public static void f(String tag, String message) { Log.w(tag, message); }
}
