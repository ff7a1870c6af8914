// Stands in for a Glide model loader built over a loader factory (renamed).
package modelload;

import dispatch.FactoryDispatcher;

public final class DelegatingLoader implements Loader {
    public final FactoryDispatcher factory;
    public final int mode;

    public DelegatingLoader(FactoryDispatcher factory, int mode) {
        this.factory = factory;
        this.mode = mode;
    }
}
