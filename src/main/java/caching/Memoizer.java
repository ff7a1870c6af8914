package caching;

import inject.Provider;

/**
 * Wraps a provider so it builds its instance once; later calls return that same instance.
 */
public final class Memoizer<T> implements Provider<T> {
    private static final Object UNSET = new Object();

    private volatile Provider<T> provider;
    /**
     * UNSET, not null, marks "not built yet", so a provider that returns null is cached too.
     */
    private volatile Object instance = UNSET;

    private Memoizer(Provider<T> provider) {
        this.provider = provider;
    }

    public static <T> Provider<T> wrap(Provider<T> provider) {
        // Wrapping a Memoizer returns it as is, so the provider still runs only once.
        return provider instanceof Memoizer ? provider : new Memoizer<>(provider);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        // Double-checked: the volatile read skips the lock once built, the second read under the
        // lock stops two threads both building.
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = provider.get();
                    instance = result;
                    // The provider is no longer needed once the instance exists.
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
