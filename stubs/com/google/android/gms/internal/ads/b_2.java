// Stands in for an obfuscated ads SDK internal: a static value read before a reflective lookup.
package com.google.android.gms.internal.ads;

public final class b_2 {
    public static int a;
}
