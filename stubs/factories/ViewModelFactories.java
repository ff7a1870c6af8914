// Stands in for Hilt's DefaultViewModelFactories: no Hilt view-model map is generated here, so a
// fragment keeps its default factory.
package factories;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory forFragment(Fragment fragment, ViewModelProvider.Factory delegate) {
        return delegate;
    }
}
