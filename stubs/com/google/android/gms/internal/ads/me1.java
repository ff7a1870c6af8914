// Stands in for Tink's serialization registry builder, shaded inside the Google Mobile Ads SDK
// (obfuscated, not served).
package com.google.android.gms.internal.ads;

public final class me1 {
    public void f(td1 serializer) {
    }
}
