// Stands in for the protocol-buffer parse exception of the Tink crypto library as shaded inside
// the Google Mobile Ads SDK (obfuscated, not served).
package com.google.android.gms.internal.ads;

public class zzhbt extends Exception {
}
