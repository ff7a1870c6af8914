// Stands in for the options of a library cache entry under the app's name.
package app.options;

public interface EntryOptions {
}
