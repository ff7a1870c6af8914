// Stands in for the AppLovin MAX revenue listener (AppLovin is not served): no revenue is reported.
package com.applovin.mediation

interface MaxAdRevenueListener {
    fun onAdRevenuePaid(ad: MaxAd)
}
