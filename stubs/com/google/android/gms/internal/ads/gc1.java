// Stands in for the variant of Tink's ChaCha20-Poly1305 parameters, shaded inside the Google
// Mobile Ads SDK (obfuscated, not served).
package com.google.android.gms.internal.ads;

public final class gc1 {
}
