/*
 * Retained-scope component holding the application component and one provider, a ServiceProvider
 * passed through caching.Memoizer.wrap. ViewModelFactoryComponent and ViewModelScopeBuilder
 * receive it alongside the application component.
 */
package app.actions;

import components.ComponentMarker;
import inject.Provider;
import retained.RetainedScope;
import viewmodel.RetainedEntry;
import viewmodel.RetainedLifecycleEntry;

public final class SingletonComponent
        implements RetainedScope, RetainedEntry, RetainedLifecycleEntry, ComponentMarker {
    public final ApplicationComponent appComponent;

    public final SingletonComponent self = this;
    public Provider serviceProvider;

    public SingletonComponent(ApplicationComponent appComponent){
        this.appComponent = appComponent;
        this.serviceProvider = caching.Memoizer.wrap(new ServiceProvider());
    }
}
