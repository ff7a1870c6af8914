/*
 * Gives fragments built on DialogLauncher a lazily created component. The base context and each
 * cloned layout inflater are wrapped in ComponentContextWrapper, and one ComponentManager per
 * instance provides generatedComponent. The default ViewModel factory passes through
 * ViewModelFactories.forFragment. Both onAttach overloads build the wrapper, then call injectOnce,
 * which on first attachment reaches AppPreferences through the activity component.
 */
package app.history.filter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ads.DialogLauncher;
import app.actions.ActivityComponent;
import dagger.hilt.internal.Preconditions;
import component.GeneratedComponentOwner;
import app.preferences.AppPreferences;
import factory.ViewModelFactories;
import util.ContextUtils;
import viewmodel.ComponentContextWrapper;
import viewmodel.ComponentManager;

public abstract class BaseHiltFragmentWithWork<T extends androidx.viewbinding.ViewBinding> extends DialogLauncher<T> implements GeneratedComponentOwner {

    public ComponentContextWrapper contextWrapper;
    public boolean contextInjected;

    public final Object componentLock = new Object();
    /**
     * Volatile so the check in generatedComponent made before taking componentLock sees a fully
     * initialized manager.
     */
    public volatile ComponentManager componentManager;
    /**
     * Guards injectOnce and is set before its work, so later attachments skip the casts and the
     * preferences lookup.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Null only while no base context exists and contextInjected is false. Otherwise the
        // wrapper is created if needed, or the existing one is returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Only the first call creates the wrapper, and the first base context stays in it.
        // onAttach(Activity) therefore rejects a different activity.
        if (contextWrapper == null) {
            contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            //noinspection ConstantConditions
            contextInjected = ContextUtils.isInjectionPending(super.getContext());
        }
    }

    /**
     * Called by both onAttach overloads after initContextWrapper, so the wrapper already exists
     * when the component is built.
     */
    public final void injectOnce() {
        if (!injected) {
            injected = true;
            PhoneLazyInitializer injector = (PhoneLazyInitializer) generatedComponent();
            RateDialogFragment fragment = (RateDialogFragment) this;
            // Requires the component to be both a PhoneLazyInitializer and an ActivityComponent,
            // and the subclass a RateDialogFragment; otherwise ClassCastException.
            // preferencesProvider is read once per instance.
            AppPreferences appPreferences = (AppPreferences) ((ActivityComponent) injector).appComponent.preferencesProvider.get();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ComponentContextWrapper contextWrapper = this.contextWrapper;
        // Fails with this message when a wrapper exists and the activity found from it is not the
        // one now attaching.
        Preconditions.checkState(
                contextWrapper == null
                        || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContextWrapper();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the super inflater onto a new ComponentContextWrapper bound to this fragment on
        // each call, independent of contextWrapper.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }
}
