// Stands in for Glide's model loader factory under the app's name: the loader it builds over the
// registry.
package app.loaders;

import modelload.Loader;
import modelload.LoaderRegistry;

public interface LoaderFactory {
    Loader getModelLoader(LoaderRegistry factory);
}
