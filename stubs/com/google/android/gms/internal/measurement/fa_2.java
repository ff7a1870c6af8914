// Stands in for an obfuscated Play services measurement flag group's reader: its flags with their default values.
package com.google.android.gms.internal.measurement;

public class fa_2 implements ca_2 {
    public static final y7_2.Flag h = new y7_2.Flag(false);
    public static final y7_2.Flag e = new y7_2.Flag(false);
    public static final y7_2.Flag k = new y7_2.Flag(false);
}
