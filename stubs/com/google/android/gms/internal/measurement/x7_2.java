// Stands in for an obfuscated Play services measurement flag group's reader: its flags with their default values.
package com.google.android.gms.internal.measurement;

public class x7_2 implements u7_2 {
    public static final y7_2.Flag a = new y7_2.Flag(false);
}
