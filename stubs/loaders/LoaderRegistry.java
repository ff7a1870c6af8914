// Stands in for Glide's MultiModelLoaderFactory under the app's name: the loader of a model and
// data class (none registered here).
package loaders;

public class LoaderRegistry {
    public BillingResponses build(Class<?> modelClass, Class<?> dataClass) {
        return null;
    }
}
