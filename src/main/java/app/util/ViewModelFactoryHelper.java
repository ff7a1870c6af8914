package app.util;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import app.actions.ViewModelFactoryComponent;
import component.GeneratedComponentOwner;

/**
 * The view-model factory of an activity: the app's view models are built by the activity's
 * component, any other view model by the activity's default factory.
 */
public final class ViewModelFactoryHelper {
    /**
     * Static helpers only; never instantiated.
     */
    private ViewModelFactoryHelper() {
    }

    public static ViewModelProvider.Factory create(Activity activity, ViewModelProvider.Factory delegate) {
        // The activity must implement GeneratedComponentOwner, and its component
        // ViewModelFactoryComponent, or these casts throw ClassCastException.
        Object component = ((GeneratedComponentOwner) activity).generatedComponent();
        return ((ViewModelFactoryComponent) component).createViewModelFactory().wrap(delegate);
    }
}
