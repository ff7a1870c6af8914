/*
 * Holds one native ad, its load state, and a display name that defaults to the creation time.
 */
package ads.nativeads

import com.google.android.gms.ads.nativead.NativeAd

data class NativeAdState(
    var nativeAd: NativeAd? = null,
    var state: AdState = AdState.LOADING,
    var uniqueName: String = System.currentTimeMillis().toString()
)
