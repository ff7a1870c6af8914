/*
 * Application-wide dependency container: the constructor builds seven providers, each a
 * ProviderFactory over this component with its own index, passed through caching.Memoizer.wrap.
 * The getters hand out three of them. InjectedApplication reads the provider fields directly to
 * fill the App at startup. SingletonComponent, ViewModelFactories and ViewModelFactoryComponent
 * each keep a reference to this component.
 */
package app.actions;

import com.google.android.gms.internal.ads.zj;

import app.measurement.AppComponent;
import components.ComponentMarker;
import inject.Provider;
import notify.NotificationInjector;
import singleton.SingletonScope;
import viewmodel.SingletonEntry;

public final class ApplicationComponent
        implements VersionExtender, NotificationInjector, SingletonScope, SingletonEntry, ComponentMarker {
    public final AppComponent appComponent;
    public final ApplicationComponent self = this;
    /**
     * Supplies the Context that ViewModelFactory reads from its b field when building
     * ImageSelectViewModel.
     */
    public final zj dependencies;

    public Provider preferencesProvider;
    public Provider analyticsProvider;
    public Provider adsProvider;
    public Provider loggerProvider;
    public Provider imageProvider;
    public Provider scannerProvider;
    public Provider cacheProvider;

    /**
     * The index given to ProviderFactory decides what each provider builds: preferences 0,
     * analytics 1, ads 2, cache 3, logger 4, image 5, scanner 6. Assignment order does not change
     * that pairing.
     */
    public ApplicationComponent(final AppComponent appModule, final zj dependencies) {
        this.appComponent=appModule;
        this.dependencies=dependencies;
        this.preferencesProvider = caching.Memoizer.wrap(new ProviderFactory(this, 0));
        this.cacheProvider = caching.Memoizer.wrap(new ProviderFactory(this, 3));
        this.adsProvider = caching.Memoizer.wrap(new ProviderFactory(this, 2));
        this.analyticsProvider = caching.Memoizer.wrap(new ProviderFactory(this, 1));
        this.loggerProvider = caching.Memoizer.wrap(new ProviderFactory(this, 4));
        this.imageProvider = caching.Memoizer.wrap(new ProviderFactory(this, 5));
        this.scannerProvider = caching.Memoizer.wrap(new ProviderFactory(this, 6));

    }

    /** The holder of the application's context. */
    public AppComponent getContextHolder() {
        return appComponent;
    }

    /** Builds the reminder message (NotificationMessage). */
    public Provider getNotificationRepository() {
        return adsProvider;
    }

    /** Builds the reminder settings (NotificationSettings). */
    public Provider getNotificationSettings() {
        return cacheProvider;
    }

    /** Builds the app's preferences (AppPreferences). */
    public Provider getSharedPref() {
        return preferencesProvider;
    }
}
