// Stands in for Hilt's DefaultViewModelFactories: a fragment keeps its default factory (its host
// activity's factory builds the app's view models).
package factory;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory forFragment(Fragment fragment, ViewModelProvider.Factory delegate) {
        return delegate;
    }
}
