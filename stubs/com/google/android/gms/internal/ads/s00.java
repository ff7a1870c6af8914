// Stands in for an obfuscated ads SDK internal: a static value read before the message is built.
package com.google.android.gms.internal.ads;

public final class s00 {
    public static int d0;
}
