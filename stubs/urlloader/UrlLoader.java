// Stands in for Glide's HTTP URL model loader (renamed internal) over a model cache.
package urlloader;

import cache.ModelKeyCache;

public final class UrlLoader implements modelloader.Loader {
    public final ModelKeyCache cache;

    public UrlLoader(ModelKeyCache cache) {
        this.cache = cache;
    }
}
