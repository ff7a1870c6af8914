// Stands in for one of the Mobile Ads SDK's obfuscated classes, which no served library holds; it
// only types a member of app.support.CoreUtils.
package com.google.android.gms.internal.ads

class h80
