// Stands in for the Mobile Ads SDK's obfuscated logger, which no served library holds: e logs a
// warning.
package com.google.android.gms.internal.ads

import android.util.Log

object rj0 {
    @JvmStatic
    fun e(tag: String, message: String) {
        Log.w(tag, message)
    }
}
