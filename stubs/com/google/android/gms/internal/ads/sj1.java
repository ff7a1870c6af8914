// Stands in for a byte-string value of the protocol-buffer runtime shaded inside the Google Mobile
// Ads SDK (obfuscated, not served).
package com.google.android.gms.internal.ads;

public final class sj1 {
}
