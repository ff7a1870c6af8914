// Stands in for the Play Billing library's shaded Guava abstract future (obfuscated internal): b is
// its value.
package com.google.android.gms.internal.play_billing;

public class n1_2 {
    public Object b;
}
