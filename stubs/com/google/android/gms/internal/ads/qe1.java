// Stands in for a Tink proto-serialization registration, shaded inside the Google Mobile Ads SDK
// (obfuscated, not served).
package com.google.android.gms.internal.ads;

public final class qe1 {
}
