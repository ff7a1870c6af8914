/*
 * Builds an activity's component lazily and keeps it: the first call wraps the application's
 * ApplicationComponent in a ViewModelFactoryComponent, together with a SingletonComponent built
 * from it, and every later call returns that object.
 */
package viewmodel;

import android.app.Activity;

import app.actions.ApplicationComponent;
import app.actions.SingletonComponent;
import app.actions.ViewModelFactoryComponent;
import component.GeneratedComponentOwner;

/**
 * Builds an activity's component from the application's, once.
 */
public final class ActivityComponentManager {
    private final Activity activity;
    private Object component;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Synchronized, so two first calls cannot each build a component. The application must
     * implement GeneratedComponentOwner and return an ApplicationComponent, or the casts throw
     * ClassCastException.
     */
    public synchronized Object generatedComponent() {
        if (component == null) {
            ApplicationComponent appComponent =
                    (ApplicationComponent) ((GeneratedComponentOwner) activity.getApplication()).generatedComponent();
            component = new ViewModelFactoryComponent(appComponent, new SingletonComponent(appComponent));
        }
        return component;
    }
}
