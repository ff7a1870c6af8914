package app.context;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.actions.InjectableActivityBase;

/**
 * Injects an activity's fields as soon as it has a context, before onCreate runs. The code only
 * tells the activities apart.
 */
public final class ContextAvailableCallback implements OnContextAvailableListener {
    public final InjectableActivityBase<?> activity;
    public final int code;

    public ContextAvailableCallback(InjectableActivityBase<?> activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The code plays no part here: every activity gets the same injectIfNeeded call, and the
        // context is not used.
        activity.injectIfNeeded();
    }
}
