// Stands in for CameraX's LifecycleCamera under the app's name: owner, adapter, use cases and the
// suspended state.
package binding;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import adapter.UseCaseAdapter;

public class LifecycleCamera {
    public final LifecycleOwner owner;
    public final UseCaseAdapter adapter;
    public boolean suspended;

    public LifecycleCamera(LifecycleOwner owner, UseCaseAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    public LifecycleOwner getLifecycleOwner() {
        return owner;
    }

    public List getUseCases() {
        return adapter.getUseCases();
    }

    public void bindSessions(List sessionConfigs) {
    }

    public void suspend() {
        suspended = true;
    }

    public void resume() {
        suspended = false;
    }
}
