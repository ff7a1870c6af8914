/*
 * Fragment base that lazily builds one ComponentManager per instance, wraps the host context and
 * layout inflater in ComponentContextWrapper, and injects itself through the generated component
 * on attach. The injected flag, shared by both onAttach overloads, keeps injection to a single run
 * per instance.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.play_billing.v5_2;

import app.ads.BaseBindingFragment;
import androidx.viewbinding.ViewBinding;
import component.GeneratedComponentOwner;
import factory.ViewModelFactories;
import util.ContextUtils;
import viewmodel.ComponentContextWrapper;
import viewmodel.ComponentManager;

public abstract class InjectableFragment<T extends ViewBinding> extends BaseBindingFragment<T> implements GeneratedComponentOwner {
    /**
     * Lock for the double-checked creation in generatedComponent; volatile on componentManager
     * makes the built manager visible to other threads.
     */
    public final Object componentLock = new Object();
    public volatile ComponentManager componentManager;
    public boolean injected = false;
    /**
     * Set only when the wrapper is first built, from ContextUtils.isInjectionPending on the host
     * context; if true, getContext keeps returning the wrapper while the host context is null.
     */
    public boolean needsContextWrap;
    public ComponentContextWrapper componentContext;

    @Override
    public final Context getContext() {
        // Returns null only when the host context is null and no wrap was flagged; otherwise it
        // builds the wrapper if missing and returns it.
        if (super.getContext() == null) {
            if (!needsContextWrap) return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The second check inside the lock stops two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) componentManager = new ComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Set before inject runs, so whichever onAttach overload comes second skips injection.
        if (!injected) {
            injected = true;
            ((ContentFragmentInjector) generatedComponent()).inject((ResultScanFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater into a fresh wrapper tied to this fragment.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    // Lazily wraps the host context so that injected components can be resolved from it.
    public final void ensureComponentContext() {
        // Only the first call builds the wrapper and sets needsContextWrap; later calls keep both.
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            needsContextWrap = ContextUtils.isInjectionPending(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        v5_2.c(
                componentContext == null || ComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((ContentFragmentInjector) generatedComponent()).inject((ResultScanFragment)this);
        }
    }

}
