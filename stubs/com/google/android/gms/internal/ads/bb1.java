// Stands in for Tink's parameters base class, shaded inside the Google Mobile Ads SDK (obfuscated,
// not served).
package com.google.android.gms.internal.ads;

public abstract class bb1 {
}
