/*
 * Holds the single process-wide container that other code asks for components. initialize must run
 * once before getInstance or get. Under lock it stores the instance, resolves the application
 * context, finds registrars through the discovery service and builds a ComponentRuntime from them,
 * with the context and this object added as ready-made components. A second initialize fails the
 * state check, and so does a getInstance call before initialize.
 */
package app.core2;

import android.content.Context;

import app.common.Preconditions;
import app.registry.Component;
import app.registry.ComponentDiscovery;
import app.registry.ComponentRuntime;
import app.registry.RegistrarProcessors;

import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.util.ArrayList;

public final class MlKitContext {
    public static final Object lock = new Object();
    public static MlKitContext instance;
    public ComponentRuntime componentRegistry;

    public static MlKitContext getInstance() {
        MlKitContext mlKitContext;
        synchronized (lock) {
            Preconditions.checkState(instance != null, "MlKitContext has not been initialized");
            MlKitContext current = instance;
            Preconditions.checkNotNull(current);
            mlKitContext = current;
        }
        return mlKitContext;
    }

    public static MlKitContext initialize(Context context) {
        synchronized (lock) {
            // The instance is never replaced once initialize has set it.
            Preconditions.checkState(instance == null, "MlKitContext is already initialized");
            MlKitContext mlKitContext = new MlKitContext();
            // The instance is published before the runtime exists, so the instance == this check
            // in get already passes while eager components are created below.
            instance = mlKitContext;
            Context applicationContext = context.getApplicationContext();
            // When getApplicationContext returns null, the context that was passed in is used
            // instead.
            if (applicationContext != null) {
                context = applicationContext;
            }
            ComponentDiscovery discovery = new ComponentDiscovery(context, new EventRouter(MlKitComponentDiscoveryService.class));
            ArrayList registrars = discovery.discover();
            com.applovin.impl.sdk.nativeAd.d_2 processor = RegistrarProcessors.DEFAULT;
            ArrayList arrayList = new ArrayList<>();
            ArrayList arrayList2 = new ArrayList<>();
            arrayList.addAll(registrars);
            // The context and this object are handed in as finished components, so a dependency on
            // Context or MlKitContext resolves to them; getApplicationContext relies on this.
            arrayList2.add(Component.of(context, Context.class));
            arrayList2.add(Component.of(mlKitContext, MlKitContext.class));
            ComponentRuntime runtime = new ComponentRuntime(arrayList, arrayList2, processor);
            mlKitContext.componentRegistry = runtime;
            // This still runs inside the lock, so a concurrent getInstance waits until the eager
            // components exist.
            runtime.initializeEagerComponents(true);
            return instance;
        }
    }

    public final Context getApplicationContext() {
        return (Context) get(Context.class);
    }

    public final Object get(Class cls) {
        // This check fails unless this object is the one that initialize stored.
        Preconditions.checkState(instance == this, "MlKitContext has been deleted");
        Preconditions.checkNotNull(this.componentRegistry);
        return this.componentRegistry.get(cls);
    }
}
