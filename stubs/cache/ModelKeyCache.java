// Stands in for Glide's model cache of its URL loader (renamed internal).
package cache;

public final class ModelKeyCache {
    /**
     * The size is ignored and nothing is cached, where Glide's ModelCache keeps an LRU cache of
     * that size.
     */
    public ModelKeyCache(Object size) {
    }
}
