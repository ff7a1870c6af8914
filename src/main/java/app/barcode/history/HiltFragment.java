/*
 * Base for a history fragment that hands out a ComponentContextWrapper instead of the host context
 * and runs a one-time, type-checked injection step when attached. Both onAttach overloads create
 * the wrapper once and then call injectIfNeeded. getContext reuses that cached wrapper, while
 * onGetLayoutInflater builds a fresh one for each inflater. The injected and contextWrapper fields
 * are the shared state that stops repeated attach calls from redoing work.
 */
package app.barcode.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.gms.internal.play_billing.v5_2;

import util.ContextUtils;
import viewmodel.ComponentContextWrapper;
import viewmodel.ComponentManager;

public abstract class HiltFragment extends HistoryBaseFragment{
    /**
     * Set from ContextUtils.isInjectionPending when the wrapper is first built. While it is true,
     * getContext keeps returning the cached wrapper even after super.getContext() turns null.
     */
    public boolean disableGetContext;

    public ComponentContextWrapper contextWrapper;
    public boolean injected = false;

    private void ensureOwnContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            disableGetContext =
                  ContextUtils.isInjectionPending(
                        super.getContext());
        }
    }

    @Override
    final public Context getContext() {
        if (super.getContext() == null && !disableGetContext) {
            return null;
        } else {
            ensureOwnContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    final public void onAttach(Context context) {
        super.onAttach(context);
        ensureOwnContextWrapper();
        injectIfNeeded();
    }

    @Override
    final public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        return original.cloneInContext(new ComponentContextWrapper(original, this));
    }

    @Override
    final public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the casts. If a cast throws ClassCastException, the step is
            // not retried on a later attach.
            injected = true;
            // Nothing is injected here; only the component and fragment types are checked.
            HiltFragmentComponent component = (HiltFragmentComponent) generatedComponent();
            CreatedHistoryFragment fragment = (CreatedHistoryFragment) this;
        }
    }

    @Override
    final public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment that already has a context wrapper must be attached to the same activity again.
        v5_2.c(
              contextWrapper == null
                    || ComponentManager.findActivity(contextWrapper) == activity,
              "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
        ensureOwnContextWrapper();
        injectIfNeeded();
    }
}
