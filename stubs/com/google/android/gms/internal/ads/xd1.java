// Stands in for Tink's legacy proto key (its stored serialization), shaded inside the Google
// Mobile Ads SDK (obfuscated, not served).
package com.google.android.gms.internal.ads;

public final class xd1 extends cryptokey.CryptoKey {
    public ze1 n;
}
