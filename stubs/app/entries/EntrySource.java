// Stands in for the source of a library cache entry under the app's name.
package app.entries;

public interface EntrySource {
}
