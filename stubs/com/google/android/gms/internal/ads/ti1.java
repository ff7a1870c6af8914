// Stands in for the output-prefix type enum of Tink's key protos, shaded inside the Google Mobile
// Ads SDK (obfuscated, not served).
package com.google.android.gms.internal.ads;

public enum ti1 {
}
