// Stands in for a library cache entry under the app's name: its source and options.
package app.cache;

import app.entries.EntrySource;
import app.options.EntryOptions;

public final class CacheEntry {
    public final EntrySource source;
    public final EntryOptions options;

    public CacheEntry(EntrySource source, EntryOptions options) {
        this.source = source;
        this.options = options;
    }
}
