// Stands in for Glide's URI loader under the app's name: the fetcher factory it loads with.
package app.loaders;

import modelload.Loader;

public final class UriLoader implements Loader {
    public final UriFetcherFactory factory;

    public UriLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }
}
