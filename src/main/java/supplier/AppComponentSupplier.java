/*
 * Supplies the application-wide component by building an ApplicationComponent from an AppComponent
 * and a zj, both made from the Application held since construction.
 */
package supplier;

import android.app.Application;

import app.actions.ApplicationComponent;
import app.measurement.AppComponent;
import com.google.android.gms.internal.ads.zj;
import viewmodel.ComponentManager;

/**
 * Builds the application's component around the application's context.
 */
public final class AppComponentSupplier implements ComponentManager.ComponentSupplier {
    private final Application application;

    public AppComponentSupplier(Application application) {
        this.application = application;
    }

    @Override
    public Object get() {
        // A new component is built on every call; nothing here caches it.
        return new ApplicationComponent(new AppComponent(application), new zj(application));
    }
}
