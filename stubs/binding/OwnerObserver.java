// Stands in for CameraX's LifecycleCameraRepositoryObserver under the app's name: the owner it
// watches for the repository.
package binding;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class OwnerObserver implements LifecycleObserver {
    public final LifecycleOwner owner;
    public final Object repository;

    public OwnerObserver(LifecycleOwner owner, Object repository) {
        this.owner = owner;
        this.repository = repository;
    }
}
