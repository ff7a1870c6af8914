// Stands in for the Google Mobile Ads MediaContent (not served).
package com.google.android.gms.ads.nativead

interface MediaContent
