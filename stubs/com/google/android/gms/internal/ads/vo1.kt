// Stands in for the Mobile Ads SDK's obfuscated named logger, which no served library holds; the
// app only builds it.
package com.google.android.gms.internal.ads

class vo1(val tag: String, val kind: Int)
