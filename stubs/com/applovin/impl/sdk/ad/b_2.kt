// Stands in for an R8-merged AppLovin helper (AppLovin is not served): applies the transform to the
// value; L takes a value for a named ad, and no ad loads.
package com.applovin.impl.sdk.ad

import androidx.arch.core.util.Function
import com.applovin.impl.tl

object b_2 {
    @JvmStatic
    fun C(source: Function<Any?, Any?>, value: tl): Any? = source.apply(value)

    @JvmStatic
    fun L(name: String, value: tl) {
    }
}
