// Stands in for Tink's hash type proto enum, shaded inside the Google Mobile Ads SDK (obfuscated,
// not served).
package com.google.android.gms.internal.ads;

public final class qh1 {
}
