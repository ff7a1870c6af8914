// Stands in for the Google Mobile Ads AdapterResponseInfo (not served): the source that loaded an ad.
package com.google.android.gms.ads

class AdapterResponseInfo(val adSourceName: String)
