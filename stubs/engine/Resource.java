// Stands in for Glide's engine Resource under the app's name: the value it holds.
package engine;

public interface Resource {
    Object get();
}
