// Stands in for Hilt's FragmentComponentManager and ApplicationComponentManager: a fragment's
// component is built by its host activity's component (or is that component when it builds
// none); the application's is built once by a supplier.
package viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import component.GeneratedComponentOwner;

public class ComponentManager {
    private final Fragment fragment;
    private final ComponentSupplier supplier;
    private Object component;

    public ComponentManager(Fragment fragment) {
        this.fragment = fragment;
        this.supplier = null;
    }

    /** The application's manager: the component comes from [supplier], built once. */
    public ComponentManager(ComponentSupplier supplier) {
        this.fragment = null;
        this.supplier = supplier;
    }

    /** Builds a component. */
    public interface ComponentSupplier {
        Object get();
    }

    public synchronized Object generatedComponent() {
        if (component == null && supplier != null) {
            component = supplier.get();
        }
        if (component == null) {
            Object host = fragment.getHost();
            if (!(host instanceof GeneratedComponentOwner)) {
                host = fragment.getActivity();
            }
            if (!(host instanceof GeneratedComponentOwner)) {
                throw new IllegalStateException("Hosting activity of " + fragment.getClass() + " holds no component");
            }
            Object activityComponent = ((GeneratedComponentOwner) host).generatedComponent();
            // Reuses the activity component when it builds none, while Hilt requires the
            // fragment-builder entry point.
            component = activityComponent instanceof FragmentComponentSource
                    ? ((FragmentComponentSource) activityComponent).fragmentComponent(fragment)
                    : activityComponent;
        }
        return component;
    }

    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
