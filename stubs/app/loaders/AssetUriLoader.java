// Stands in for Glide's asset URI loader under the app's name: the assets and the fetcher factory
// it loads with.
package app.loaders;

import android.content.res.AssetManager;

import modelload.Loader;

public final class AssetUriLoader implements Loader {
    public final AssetManager assets;
    public final AssetFetcherFactory factory;

    public AssetUriLoader(AssetManager assets, AssetFetcherFactory factory) {
        this.assets = assets;
        this.factory = factory;
    }
}
