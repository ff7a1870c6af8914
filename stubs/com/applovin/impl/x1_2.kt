// Stands in for an obfuscated AppLovin internal (AppLovin is not served): its callback does nothing.
package com.applovin.impl

class x1_2 {
    companion object {
        @JvmStatic
        fun a(target: x1_2, flag: Boolean, runnable: Runnable) {}
    }
}
