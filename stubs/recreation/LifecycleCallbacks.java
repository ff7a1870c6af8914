// Stands in for AndroidX Core's activity-recreation lifecycle check (package-private in the served
// library): the activity it watches.
package recreation;

import android.app.Activity;
import android.os.Bundle;

public class LifecycleCallbacks implements android.app.Application.ActivityLifecycleCallbacks {
    public Object currentActivity;

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public void onActivityDestroyed(Activity activity) {
    }
}
