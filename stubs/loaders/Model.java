// Stands in for Glide's GlideUrl under the app's name (the model of an InputStream loader).
package loaders;

public class Model {
}
