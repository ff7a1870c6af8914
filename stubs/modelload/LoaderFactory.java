// Stands in for Glide's model loader factory interface (renamed).
package modelload;

public interface LoaderFactory {
    Loader build(LoaderRegistry registry);

    void teardown();
}
