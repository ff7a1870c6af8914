// Stands in for CameraX's CameraUseCaseAdapter under the app's name: its camera set and use cases.
package adapter;

import androidx.camera.core.internal.CameraUseCaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class UseCaseAdapter {
    public Object cameraSet;
    private final ArrayList useCases = new ArrayList();

    public void prepareUpdate() {
    }

    public void updateUseCases(List newUseCases) throws CameraUseCaseAdapter.CameraException {
        useCases.clear();
        useCases.addAll(newUseCases);
    }

    public List getUseCases() {
        return useCases;
    }
}
