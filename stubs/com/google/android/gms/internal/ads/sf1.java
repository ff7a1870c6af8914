// Stands in for the hash type of Tink's HMAC parameters, shaded inside the Google Mobile Ads SDK
// (obfuscated, not served).
package com.google.android.gms.internal.ads;

public final class sf1 {
    public static final sf1 d = new sf1();
    public static final sf1 f = new sf1();
}
