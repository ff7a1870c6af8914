// Stands in for Hilt's ViewComponentManager.FragmentContextWrapper: the host context wrapped for
// one fragment, with inflaters bound to it.
package viewmodel;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * Unlike Hilt's wrapper, this one never drops the fragment on destroy, so getFragment never fails
 * afterwards.
 */
public final class ComponentContextWrapper extends ContextWrapper {
    private final Fragment fragment;
    private LayoutInflater inflater;

    public ComponentContextWrapper(Context base, Fragment fragment) {
        super(base);
        this.fragment = fragment;
    }

    public ComponentContextWrapper(LayoutInflater base, Fragment fragment) {
        super(base.getContext());
        this.fragment = fragment;
        this.inflater = base.cloneInContext(this);
    }

    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public Object getSystemService(String name) {
        if (LAYOUT_INFLATER_SERVICE.equals(name)) {
            if (inflater == null) {
                inflater = ((LayoutInflater) getBaseContext().getSystemService(name)).cloneInContext(this);
            }
            return inflater;
        }
        return getBaseContext().getSystemService(name);
    }
}
