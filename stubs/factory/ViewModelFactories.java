// Stands in for Hilt's DefaultViewModelFactories: no Hilt view-model map is generated here, so a
// fragment keeps its default factory.
package factory;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory forFragment(Fragment fragment, ViewModelProvider.Factory delegate) {
        return delegate;
    }

    public static ViewModelProvider.Factory fragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return delegate;
    }

    public static ViewModelProvider.Factory attach(Fragment fragment, ViewModelProvider.Factory delegate) {
        return delegate;
    }
}
