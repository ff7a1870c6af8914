/*
 * Builds a new factories.RetainedLifecycle on every get(); SingletonComponent wraps it with
 * caching.Memoizer.
 */
package app.actions;

import inject.Provider;

public final class ServiceProvider implements Provider {
    @Override
    public final Object get() {
        return new factories.RetainedLifecycle();
    }
}
