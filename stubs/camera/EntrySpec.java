// Stands in for what a library cache entry is built from under the app's name: its source and
// options.
package camera;

public final class EntrySpec {
    public Object source;
    public Object options;
}
