/*
 * Generic view-binding fragment base that owns a lazily created ComponentManager and exposes its
 * generated component. It also wraps the host context in a ComponentContextWrapper and routes
 * default ViewModel creation through ViewModelFactories. Attaching builds the wrapper and then
 * calls injectIfNeeded, which calls generatedComponent(), so the manager is created during attach
 * unless something asked for it earlier. getContext, onAttach, onGetLayoutInflater and
 * injectIfNeeded are not final and can be overridden.
 */
package app.barcode.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.play_billing.v5_2;

import androidx.viewbinding.ViewBinding;
import app.history.filter.FragmentComponent;
import component.GeneratedComponentOwner;
import factory.ViewModelFactories;
import util.ContextUtils;
import viewmodel.ComponentContextWrapper;
import viewmodel.ComponentManager;

public abstract class ViewBindingHiltFragment<T extends ViewBinding> extends app.ads.BaseBindingFragment<T> implements GeneratedComponentOwner {
    public boolean disableGetContext;

    public ComponentContextWrapper contextWrapper;

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager.
     * The second check inside the lock stops two threads from each creating one.
     */
    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContext) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    final public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    final public Object generatedComponent() {
        // The component manager is created once, on first use.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both overloads may run for one attach. ensureContextWrapper checks for null and
        // injectIfNeeded checks injected, so the second pass does nothing new.
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        return original.cloneInContext(new ComponentContextWrapper(original, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            disableGetContext =
                  ContextUtils.isInjectionPending(
                        super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // Nothing is injected here; only the component and fragment types are checked.
            FragmentComponent component = (FragmentComponent) generatedComponent();
            // Throws ClassCastException unless this instance is a HistoryBaseFragment. Because
            // injected is already true by then, the check is not repeated.
            HistoryBaseFragment fragment = (HistoryBaseFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment that already has a context wrapper must be attached to the same activity again.
        v5_2.c(
              contextWrapper == null
                    || ComponentManager.findActivity(contextWrapper) == activity,
              "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }
}
