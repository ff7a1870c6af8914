// Stands in for Glide's multi-model loader factory (renamed internal).
package modelloader;

public interface LoaderRegistry {
}
