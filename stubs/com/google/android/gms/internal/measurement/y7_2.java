// Stands in for an obfuscated Play services measurement flag group's reader: its flags with their default values.
package com.google.android.gms.internal.measurement;

public class y7_2 implements z7_2 {
    public static final y7_2.Flag V = new y7_2.Flag(0L);
    public static final y7_2.Flag S = new y7_2.Flag(0L);
    public static final y7_2.Flag l = new y7_2.Flag("");
    public static final y7_2.Flag b = new y7_2.Flag(0L);
    public static final y7_2.Flag x = new y7_2.Flag(0L);
    public static final y7_2.Flag O = new y7_2.Flag(0L);
    public static final y7_2.Flag y = new y7_2.Flag(0L);
    public static final y7_2.Flag r = new y7_2.Flag(0L);
    public static final y7_2.Flag e = new y7_2.Flag(0L);
    public static final y7_2.Flag o = new y7_2.Flag(0L);
    public static final y7_2.Flag g = new y7_2.Flag("");

    /** A flag; a() gives its value, the default here. */
    public static final class Flag {
        private final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object a() {
            return value;
        }
    }
}
