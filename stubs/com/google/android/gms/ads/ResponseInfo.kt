// Stands in for the Google Mobile Ads ResponseInfo (not served): which adapter, if any, loaded an ad.
package com.google.android.gms.ads

class ResponseInfo(val loadedAdapterResponseInfo: AdapterResponseInfo?)
