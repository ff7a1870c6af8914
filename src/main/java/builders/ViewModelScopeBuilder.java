/*
 * Holds the application and singleton components. For each SavedStateHandle passed to build, it
 * makes a new ViewModelFactories around all three.
 */
package builders;

import androidx.lifecycle.SavedStateHandle;

import app.actions.ApplicationComponent;
import app.actions.SingletonComponent;
import app.actions.ViewModelFactories;

/** Builds the view-model component of one view model, around the SavedStateHandle it is given. */
public final class ViewModelScopeBuilder {
    private final ApplicationComponent appComponent;
    private final SingletonComponent singletonComponent;

    public ViewModelScopeBuilder(ApplicationComponent appComponent, SingletonComponent singletonComponent) {
        this.appComponent = appComponent;
        this.singletonComponent = singletonComponent;
    }

    /**
     * Each call makes a new object, while the two components are shared across calls.
     */
    public ViewModelFactories build(SavedStateHandle handle) {
        return new ViewModelFactories(appComponent, singletonComponent, handle);
    }
}
