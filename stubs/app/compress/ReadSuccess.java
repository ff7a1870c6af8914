// Stands in for the tables of ZXing's Aztec high-level encoder as app.compress.ParseNode reads them
// (package-private in the served ZXing): read from the served HighLevelEncoder.
package app.compress;

import com.google.zxing.aztec.encoder.HighLevelEncoder;

import java.lang.reflect.Field;

public final class ReadSuccess {
    public static final int[][] LATCH_TABLE = (int[][]) table("LATCH_TABLE");
    public static final int[][] SHIFT_TABLE = (int[][]) table("SHIFT_TABLE");
    public static final String[] MODE_NAMES = (String[]) table("MODE_NAMES");

    private ReadSuccess() {
    }

    private static Object table(String name) {
        try {
            Field field = HighLevelEncoder.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
