// Stands in for Glide's video-decoder media initialiser (renamed): it hands the data source to
// the extractor or the metadata retriever.
package decode;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import java.io.IOException;

public interface MediaSourceSetter {
    void initExtractor(MediaExtractor extractor, Object source) throws IOException;

    void initRetriever(MediaMetadataRetriever retriever, Object source);
}
