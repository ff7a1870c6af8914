// Stands in for the failure value of the Play Billing library's shaded Guava future (obfuscated
// internal).
package com.google.android.gms.internal.play_billing;

public final class e1_2 {
    public Throwable a;
}
