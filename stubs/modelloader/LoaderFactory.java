// Stands in for Glide's model loader factory interface (renamed internal).
package modelloader;

public interface LoaderFactory {
    Loader build(LoaderRegistry registry);
}
