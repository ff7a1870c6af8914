// Stands in for the Google Mobile Ads SDK entry point (not served): initialisation completes at once, no ads are ever served.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    /**
     * This does nothing here, unlike the SDK, which starts its initialisation.
     */
    @JvmStatic
    fun initialize(context: Context) {
    }
}
