// Stands in for Glide's ModelLoaderFactory under the app's name.
package loaders;

public interface LoaderFactory {
    BillingResponses createFactory(LoaderRegistry registry);
}
