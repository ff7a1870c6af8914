/*
 * Wraps the fragment's base context in a ComponentContextWrapper and owns a lazily built
 * ComponentManager whose component is exposed through generatedComponent. Attaching runs
 * ensureComponentManager and then inject, in that order. The Activity overload also rejects a
 * wrapper that belongs to a different activity. getContext, the layout inflater and the view model
 * factory all route through these wrappers.
 */
package app.create.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.play_billing.v5_2;

import androidx.viewbinding.ViewBinding;
import component.GeneratedComponentOwner;
import factory.ViewModelFactories;
import util.ContextUtils;
import viewmodel.ComponentContextWrapper;
import viewmodel.ComponentManager;

/**
 * Base of a view-binding fragment whose Hilt component and context wrapper are created lazily.
 */
public abstract class BaseBindingFragment2<T extends ViewBinding> extends app.ads.BaseBindingFragment<T> implements GeneratedComponentOwner {
    /**
     * Holds the wrapper built from the first base context; it stays null until
     * ensureComponentManager runs.
     */
    public ComponentContextWrapper componentManager;

    public boolean injectionPending = false;

    @Override
    @CallSuper
    public final android.content.Context getContext() {
        // Example: before any attach the base context is null and injectionPending is false, so
        // null comes back; once attached, the base context is set and the cached wrapper is
        // returned.
        if (super.getContext() == null && !injectionPending) {
            return null;
        } else {
            ensureComponentManager();
            return componentManager;
        }
    }

    @CallSuper
    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new ComponentContextWrapper(context, this);
            injectionPending = ContextUtils.isInjectionPending(super.getContext());
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment already wrapped for one activity must not be attached to another.
        ComponentContextWrapper wrapper = this.componentManager;
        v5_2.c(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        // Unlike the Activity overload, no host check runs here; a repeat call does nothing more
        // because both following calls are guarded.
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    @NonNull
    @CallSuper
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // Inflate views with the component context wrapper
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Not cached: each call wraps the inflater in a fresh ComponentContextWrapper instead of
        // reusing componentManager.
        return original.cloneInContext(new ComponentContextWrapper(original, this));
    }

    @Override
    @NonNull
    @CallSuper
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @NonNull
    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    private void inject() {
        if (!injected) {
            // Flipped before the casts, so a failing cast leaves it true and inject never runs its
            // body again.
            injected = true;
            // Only the component and fragment types are checked; nothing is injected.
            FragmentEntryPointH entryPoint = (FragmentEntryPointH) generatedComponent();
            // Only CreateAppFragment may extend this class; any other subclass throws
            // ClassCastException on first attach.
            CreateAppFragment fragment = (CreateAppFragment) this;
        }
    }

    /**
     * Volatile so a thread that sees it non-null outside the lock also sees the fully built
     * manager.
     */
    public volatile ComponentManager generatedComponentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;
}
