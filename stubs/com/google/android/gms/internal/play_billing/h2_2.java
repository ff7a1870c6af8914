// Stands in for the Play Billing library's shaded Guava trusted-future marker (obfuscated
// internal).
package com.google.android.gms.internal.play_billing;

public interface h2_2 {
}
