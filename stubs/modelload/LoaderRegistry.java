// Stands in for Glide's multi-model loader factory (renamed): the loader for a model and data
// class.
package modelload;

public interface LoaderRegistry {
    Loader build(Class<?> modelClass, Class<?> dataClass);
}
