/*
 * Process-wide singleton that finds startup components named in a metadata Bundle and creates each
 * one once, depth first through its declared dependencies. discoverAndInitialize keeps the keys
 * whose string value equals the androidx_startup resource and whose class implements Initializer,
 * then runs doInitialize on every discovered class. doInitialize uses a per-pass initializing set
 * to detect cycles. It caches each create() result in mInitialized, guarded by LOCK.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import com.bumptech.glide.d_2;
import com.galtator.qrcode.barcodescanner.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/*
 * Manages components that should only be initialized once.
 */
public final class AppInitializer {

    /**
     * Volatile so that the double-checked locking in getInstance only ever sees a fully
     * constructed instance.
     */
    public static volatile AppInitializer sInstance;
    /**
     * Guards singleton creation and every access to mInitialized. Java monitors are reentrant, so
     * recursive dependency calls can take it again on the same thread.
     */
    public static final Object LOCK = new Object();
    public final Context mContext;
    /**
     * Grows across calls and is never cleared, so later calls re-walk components found earlier.
     */
    public final HashSet mDiscovered;
    public final HashMap mInitialized;

    public AppInitializer(Context context) {
        mContext = context.getApplicationContext();
        mDiscovered = new HashSet<>();
        mInitialized = new HashMap<>();
    }

    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    public final void discoverAndInitialize(Bundle metadata) {
        String startup = mContext.getString(R.string.androidx_startup);
        // A null bundle does nothing at all.
        if (metadata != null) {
            try {
                HashSet initializing = new HashSet<>();
                for (String key : metadata.keySet()) {
                    String value = metadata.getString(key, null);
                    if (startup.equals(value)) {
                        // A key naming a missing class raises ClassNotFoundException, which is
                        // rethrown as StartupException and stops the whole pass.
                        Class component = Class.forName(key);
                        // A class that does not implement Initializer is skipped without error.
                        if (Initializer.class.isAssignableFrom(component)) {
                            mDiscovered.add(component);
                        }
                    }
                }
                Iterator iterator = mDiscovered.iterator();
                while (iterator.hasNext()) {
                    Class component = (Class) iterator.next();
                    doInitialize(component, initializing);
                }
            } catch (ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        }
    }

    public final Object doInitialize(Class component, HashSet initializing) {
        try {
            if (d_2.m()) {
                Trace.beginSection(component.getSimpleName());
            }
            // For example, suppose A depends on B and B depends on A. Creating A adds A to the
            // set, the recursion into B calls back into A, finds A already in the set and throws.
            if (initializing.contains(component)) {
                throw new IllegalStateException(
                        String.format(
                                "Cannot initialize %s. Cycle detected.",
                                component.getName()
                        ));
            }
            Object result = null;
            synchronized (LOCK) {
            if (!mInitialized.containsKey(component)) {
                initializing.add(component);
                try {
                    // Needs a public no-arg constructor. Reflection errors, cycle errors from
                    // nested calls and create failures are all rethrown as StartupException.
                    Object instance = component.getDeclaredConstructor().newInstance();
                    Initializer initializer = (Initializer) instance;
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator iterator = dependencies.iterator();
                        while (iterator.hasNext()) {
                            Class dependency = (Class) iterator.next();
                            if (!mInitialized.containsKey(dependency)) {
                                // Dependencies are created before this component's create call, so
                                // their results are already cached when it runs.
                                doInitialize(dependency, initializing);
                            }
                        }
                    }
                    result = initializer.create(mContext);
                    // The component leaves the in-progress set only after create succeeds. After
                    // that, its result is published to the shared cache.
                    initializing.remove(component);
                    mInitialized.put(component, result);
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            } else {
                // A component that was already created returns the same cached object, and create
                // is not called again.
                result = mInitialized.get(component);
            }
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }

}
