/*
 * Single-method callback that hands an Activity to its implementer.
 */
package app.ads3;

import android.app.Activity;

public interface ActivityAdListener {
    void onActivityReady(Activity activity);
}
