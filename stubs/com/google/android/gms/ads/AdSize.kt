// Stands in for the Google Mobile Ads AdSize (not served): a width and height in dp.
package com.google.android.gms.ads

import android.content.Context

class AdSize(val width: Int, val height: Int) {
    /**
     * The height here is always 50; the SDK works it out from the device and width.
     */
    companion object {
        /** An anchored adaptive banner: the given width, with the SDK's smallest banner height. */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int): AdSize = AdSize(width, 50)
    }
}
