// Stands in for an obfuscated ironSource internal (ironSource is not served): its callback does nothing.
package com.ironsource

import com.unity3d.mediation.LevelPlayAdInfo

class lk {
    companion object {
        @JvmStatic
        fun f(target: lk, flag: Boolean, adInfo: LevelPlayAdInfo) {}
    }
}
