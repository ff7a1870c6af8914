// Stands in for Hilt's FragmentComponentManager.FragmentComponentBuilderEntryPoint: an activity
// component that builds the component of each fragment it hosts.
package viewmodel;

import androidx.fragment.app.Fragment;

public interface FragmentComponentSource {
    Object fragmentComponent(Fragment fragment);
}
