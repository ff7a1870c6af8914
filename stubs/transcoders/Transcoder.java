// Stands in for Glide's ResourceTranscoder under the app's name (its method is named otherwise
// there).
package transcoders;

import engine.Resource;
import options.Options;

public interface Transcoder {
    Resource convertBuffer(Resource resource, Options options);
}
