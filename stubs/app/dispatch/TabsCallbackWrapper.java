// Stands in for the AndroidX Browser custom-tabs callback wrapper (not served): the wrapped
// callback.
package app.dispatch;

import android.os.Bundle;

public class TabsCallbackWrapper {
    public Callback callback;

    /** The wrapped custom-tabs callback. */
    public static class Callback {
        public void onMessageChannelReady(Bundle extras) {
        }
    }
}
