// Stands in for the Google Mobile Ads AdValue (not served): the value of a paid event in micros.
package com.google.android.gms.ads

class AdValue(val valueMicros: Long, val currencyCode: String)
