// Stands in for an ad-loader interface of the Google Mobile Ads SDK (obfuscated internal, not
// served).
package com.google.android.gms.internal.ads;

public interface c90 {
}
