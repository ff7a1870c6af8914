// Stands in for Glide's resource URI loader under the app's name: the resources and the URI loader
// it hands on to.
package app.loaders;

import android.content.res.Resources;

import modelload.Loader;

public final class ResourceUriLoader implements Loader {
    public final Resources resources;
    public final Loader uriLoader;

    public ResourceUriLoader(Resources resources, Loader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
