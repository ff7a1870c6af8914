// Stands in for an obfuscated Play services measurement flag group's reader: its flags with their default values.
package com.google.android.gms.internal.measurement;

public class z9_2 implements w9_2 {
    public static final y7_2.Flag e = new y7_2.Flag(0L);
}
