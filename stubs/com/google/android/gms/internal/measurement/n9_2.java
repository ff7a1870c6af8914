// Stands in for an obfuscated Play services measurement flag group's reader: its flags with their default values.
package com.google.android.gms.internal.measurement;

public class n9_2 implements k9_2 {
    public static final y7_2.Flag b = new y7_2.Flag(false);
}
