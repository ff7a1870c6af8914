// Stands in for the AppLovin MAX request listener (AppLovin is not served).
package com.applovin.mediation

interface MaxAdRequestListener {
    fun onAdRequestStarted(adUnitId: String)
}
