// Stands in for the Google Mobile Ads mediation SignalCallbacks (not served).
package com.google.android.gms.ads.mediation.rtb

interface SignalCallbacks {
    fun onSuccess(signals: String)
}
