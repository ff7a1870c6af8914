// Stands in for the Google Mobile Ads OnPaidEventListener (not served).
package com.google.android.gms.ads

interface OnPaidEventListener {
    fun onPaidEvent(adValue: AdValue)
}
