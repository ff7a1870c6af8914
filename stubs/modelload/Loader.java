// Stands in for Glide's model loader interface (renamed); nothing in the app loads through it.
package modelload;

public interface Loader {
}
