// Stands in for an empty collection of the Play Billing library's shaded Guava (obfuscated
// internal).
package com.google.android.gms.internal.play_billing;

public class b0_2 {
}
