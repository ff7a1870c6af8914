// Stands in for the Play Billing library's shaded Guava trusted future (obfuscated internal).
package com.google.android.gms.internal.play_billing;

public class j1_2 extends n1_2 {
}
