// Stands in for the Play Billing library's shaded Guava empty-collection holder (obfuscated
// internal).
package com.google.android.gms.internal.play_billing;

public final class e0_2 {
    public static final b0_2 c = new b0_2();
}
