// Stands in for Glide's disk cache interface (renamed).
package diskcache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;
import java.io.File;

public interface Cache {
    File getFile(Key key);

    void put(Key key, DiskCache.Writer writer);

    void clear();
}
