// Stands in for kotlinx.coroutines' private "reusable continuation claimed" marker, which R8 moved
// into this class and no served library exposes.
package com.bumptech.glide

object d_2 {
    @JvmField
    val n = Any()
}
