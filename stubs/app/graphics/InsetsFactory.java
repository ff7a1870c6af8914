// Stands in for AndroidX Core's platform-insets factory (private in the served Insets), as
// app.graphics.EdgeInsets calls it: hands on to android.graphics.Insets.of.
package app.graphics;

import android.graphics.Insets;

public final class InsetsFactory {
    private InsetsFactory() {
    }

    public static Insets create(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }
}
