// Stands in for the Google Mobile Ads LoadAdError (not served): the code and message of a failed load.
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String) : AdError(code, message, "com.google.android.gms.ads")
