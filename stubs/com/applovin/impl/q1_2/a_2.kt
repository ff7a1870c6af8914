// Stands in for an AppLovin SDK internal (AppLovin is not served): no ad exists, so the flag changes nothing.
package com.applovin.impl.q1_2

class a_2 {
    companion object {
        @JvmStatic
        fun g(target: a_2, flag: Boolean) {
        }
    }
}
