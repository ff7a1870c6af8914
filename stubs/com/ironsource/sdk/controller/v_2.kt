// Stand-in for an obfuscated ironSource controller internal (not served); its calls do nothing.
package com.ironsource.sdk.controller

class v_2 {
    class r_2 {
        companion object {
            @JvmStatic
            fun a(target: r_2?, value: String?) {}

            @JvmStatic
            fun b(target: r_2?, flag: Boolean, value: String?) {}
        }
    }

    companion object {
        @JvmStatic
        fun i(target: v_2?, value: String?) {}
    }
}
