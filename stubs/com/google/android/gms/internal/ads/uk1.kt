// Stands in for one of the Mobile Ads SDK's obfuscated interfaces, which no served library holds;
// app.support.CoreUtils implements it.
package com.google.android.gms.internal.ads

interface uk1
