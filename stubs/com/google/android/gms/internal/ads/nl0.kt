// Stands in for one of the Mobile Ads SDK's obfuscated merged helpers, which no served library
// holds; [kind] picks its role there, and the app only builds it.
package com.google.android.gms.internal.ads

class nl0(val kind: Int)
