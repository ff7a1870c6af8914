// Stands in for an obfuscated Play services measurement flag group's reader: its flags with their default values.
package com.google.android.gms.internal.measurement;

public class e8_2 implements f8_2 {
    public static final y7_2.Flag a = new y7_2.Flag(false);
}
