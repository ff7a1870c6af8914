/*
 * Base fragment that routes a ViewBinding fragment's context, layout inflater and view-model
 * factory through a component held by a ComponentManager. The first attach wraps the host context
 * in one ComponentContextWrapper, which getContext and later calls then reuse. generatedComponent
 * builds a single ComponentManager lazily under a lock and returns its component. The onAttach
 * block casts that component to QrDialogComponent once, guarded by the injected flag. Both
 * onAttach overloads share the wrapper and the flag, so whichever runs first does the setup.
 */
package app.create.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.play_billing.v5_2;

import androidx.viewbinding.ViewBinding;
import component.GeneratedComponentOwner;
import factory.ViewModelFactories;
import util.ContextUtils;
import viewmodel.ComponentContextWrapper;
import viewmodel.ComponentManager;

public abstract class HiltDialogFragment<T extends ViewBinding> extends app.ads.BaseBindingFragment<T> implements GeneratedComponentOwner {

    /**
     * Built once by ensureContextWrapper from the base context and not replaced by this class
     * afterwards, even if the fragment attaches again.
     */
    public ComponentContextWrapper contextWrapper;

    public boolean contextIsValid;

    public volatile ComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextIsValid is still false. In
        // every other case the wrapper is created on demand and returned.
        if (super.getContext() == null && !contextIsValid) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the field is set, and the
        // second check inside the lock stops two threads from each creating a ComponentManager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();

        // The flag limits this block to one run per instance, across both onAttach overloads and
        // any repeated attach.
        if (!injected) {
            injected = true;
            // Checks the component and fragment types; nothing is injected.
            QrDialogComponent component = (QrDialogComponent) generatedComponent();
            CreateQrFragment fragment = (CreateQrFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning into a ComponentContextWrapper means views inflated with this inflater get the
        // wrapper as their context, not the plain host context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            contextIsValid = ContextUtils.isInjectionPending(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The field is read before ensureContextWrapper, so the check compares the wrapper from an
        // earlier attach with the activity attaching now. On the first attach it is null and the
        // condition holds.
        ComponentContextWrapper contextWrapper = this.contextWrapper;
        v5_2.c(
                contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();

        if (!injected) {
            injected = true;
            // Checks the component and fragment types; nothing is injected.
            QrDialogComponent component = (QrDialogComponent) generatedComponent();
            CreateQrFragment fragment = (CreateQrFragment) this;
            component.getClass();
        }
    }
}
