// Stands in for a library's object constructor under the app's name: builds a new cache entry.
package app.factory;

public interface ObjectFactory {
    Object createCacheEntry();
}
