// Stands in for an AppLovin SDK internal (AppLovin is not served): no ad exists, so the flag changes nothing.
package com.applovin.impl

class sg_2 {
    companion object {
        @JvmStatic
        fun i(target: sg_2, flag: Boolean) {
        }
    }
}
