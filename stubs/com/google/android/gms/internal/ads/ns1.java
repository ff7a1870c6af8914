// Stands in for an obfuscated ads SDK internal: its shared SecureRandom.
package com.google.android.gms.internal.ads;

import java.security.SecureRandom;

public final class ns1 {
    public static final SecureRandom h = new SecureRandom();
}
