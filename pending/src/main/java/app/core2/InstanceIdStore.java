/*
 * Keeps one random id in private shared preferences and registers itself as a component that needs
 * MlKitContext and Context. getOrCreateInstanceId returns the stored id, or creates a UUID, saves
 * it and returns it on first use.
 */
package app.core2;

import android.content.Context;
import android.content.SharedPreferences;

import app.common.ComponentBuilder;
import app.registry.Component;
import app.registry.Dependency;

import components.FirebaseComponentFactory;

import java.util.UUID;

public final class InstanceIdStore {

    public final Context context;
    public static final Component component;

    static {
        ComponentBuilder builder = Component.builder(InstanceIdStore.class);
        builder.add(Dependency.required(MlKitContext.class));
        builder.add(Dependency.required(Context.class));
        builder.factory = new FirebaseComponentFactory(17);
        component = builder.build();
    }

    public InstanceIdStore(Context context) {
        this.context = context;
    }

    /**
     * The method is synchronized on this store, so two threads sharing it cannot each create a
     * different id. apply updates the in-memory preferences at once and writes to disk later.
     */
    public final synchronized String getOrCreateInstanceId() {
        String str;
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("com.google.mlkit.internal", 0);
        str = sharedPreferences.getString("ml_sdk_instance_id", null);
        if (str == null) {
            str = UUID.randomUUID().toString();
            this.context.getSharedPreferences("com.google.mlkit.internal", 0).edit().putString("ml_sdk_instance_id", str).apply();
        }
        return str;
    }
}
