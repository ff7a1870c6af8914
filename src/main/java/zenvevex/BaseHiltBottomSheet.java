/*
 * Gives BindingFragment subclasses a lazily created component. The base context and each cloned
 * layout inflater are wrapped in ComponentContextWrapper, and one ComponentManager per instance,
 * built under double-checked locking, backs generatedComponent. The default ViewModel factory is
 * routed through ViewModelFactories.forFragment. Both onAttach overloads are final: each builds
 * the wrapper, then enters a block guarded by injected, after which getContext returns the
 * wrapper.
 */
package zenvevex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BindingFragment;
import dagger.hilt.internal.Preconditions;
import component.GeneratedComponentOwner;
import factory.ViewModelFactories;
import util.ContextUtils;
import viewmodel.ComponentContextWrapper;
import viewmodel.ComponentManager;

/**
 * Subclasses must be ZenveVexFragment and the component a ZenveVexFragmentInjector, or the casts in
 * onAttach throw ClassCastException.
 */
public abstract class BaseHiltBottomSheet<T extends androidx.viewbinding.ViewBinding> extends BindingFragment<T> implements GeneratedComponentOwner {

    public ComponentContextWrapper contextWrapper;
    public boolean contextInjected;

    public final Object componentLock = new Object();
    /**
     * Volatile so the first null check in generatedComponent, done without holding componentLock,
     * sees a completely built manager.
     */
    public volatile ComponentManager componentManager;
    /**
     * Set before the casts, so whichever onAttach overload runs second skips the block.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextInjected is false; when the
        // flag is true, the wrapper made earlier is returned.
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
        // Creates the wrapper a single time and keeps the first base context in it, so
        // reattachment is checked in onAttach(Activity).
        if (contextWrapper == null) {
            contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            //noinspection ConstantConditions
            contextInjected = ContextUtils.isInjectionPending(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ZenveVexFragmentInjector injector = (ZenveVexFragmentInjector) generatedComponent();
            ZenveVexFragment fragment = (ZenveVexFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ComponentContextWrapper contextWrapper = this.contextWrapper;
        // Fails with this message when a wrapper exists and the activity found from it is not the
        // one being attached.
        Preconditions.checkState(
                contextWrapper == null
                        || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContextWrapper();
        if (!injected) {
            injected = true;
            ZenveVexFragmentInjector injector = (ZenveVexFragmentInjector) generatedComponent();
            ZenveVexFragment fragment = (ZenveVexFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the super inflater in a fresh ComponentContextWrapper bound to this fragment on
        // every call, not in contextWrapper.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }
}
