// Stands in for CameraX's LifecycleCameraRepository.Key under the app's name: owner and camera set.
package binding;

import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;

public class CameraKey {
    public final LifecycleOwner owner;
    public final Object cameraSet;

    public CameraKey(LifecycleOwner owner, Object cameraSet) {
        this.owner = owner;
        this.cameraSet = cameraSet;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CameraKey && ((CameraKey) other).owner == owner
                && Objects.equals(((CameraKey) other).cameraSet, cameraSet);
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(owner), cameraSet);
    }
}
