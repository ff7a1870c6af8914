// Stands in for an obfuscated Play services measurement flag group's reader: its flags with their default values.
package com.google.android.gms.internal.measurement;

public class p8_2 implements m8_2 {
    public static final y7_2.Flag b = new y7_2.Flag(false);
}
