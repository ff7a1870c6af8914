// Stands in for Glide's model loader interface (renamed internal).
package modelloader;

public interface Loader {
}
