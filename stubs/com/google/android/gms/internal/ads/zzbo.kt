// Stands in for the Mobile Ads SDK's obfuscated media-parsing exception (its ParserException),
// which no served library holds: a and b build it with and without a cause.
package com.google.android.gms.internal.ads

class zzbo(message: String?, cause: Throwable?) : Exception(message, cause) {
    companion object {
        @JvmStatic
        fun a(message: String?, cause: Throwable?) = zzbo(message, cause)

        @JvmStatic
        fun b(message: String?) = zzbo(message, null)
    }
}
