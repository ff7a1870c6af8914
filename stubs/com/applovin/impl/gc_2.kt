// Stands in for an obfuscated AppLovin internal (AppLovin is not served): listener dispatch that does nothing.
package com.applovin.impl

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRequestListener
import com.applovin.mediation.MaxAdRevenueListener

class gc_2 {
    companion object {
        @JvmStatic
        fun d(flag: Boolean, listener: MaxAdRevenueListener, ad: MaxAd) {}

        @JvmStatic
        fun H(flag: Boolean, listener: MaxAdRequestListener, adUnitId: String) {}
    }
}
