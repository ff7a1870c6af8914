// Stands in for a Tink legacy primitive wrapper, shaded inside the Google Mobile Ads SDK
// (obfuscated, not served).
package com.google.android.gms.internal.ads;

public final class xf1 {
}
