// Stands in for AndroidX Core's insets request as app.core.AnimationListener calls it: hands on to
// the served ViewCompat.requestApplyInsets.
package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class InsetsDispatcher {
    private InsetsDispatcher() {
    }

    public static void request(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
