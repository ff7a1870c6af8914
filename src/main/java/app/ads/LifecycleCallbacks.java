/*
 * Contract for create, pause and destroy callbacks, plus a state getter.
 */
package app.ads;

import android.os.Bundle;

public interface LifecycleCallbacks {
    void onCreate(Bundle bundle);

    void onPause();

    void onDestroy();

    Object getState();
}
