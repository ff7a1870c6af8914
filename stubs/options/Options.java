// Stands in for Glide's load Options under the app's name.
package options;

public class Options {
}
