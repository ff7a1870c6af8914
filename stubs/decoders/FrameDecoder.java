// Stands in for Glide's StandardGifDecoder under the app's name: the GIF's raw data.
package decoders;

import java.nio.ByteBuffer;

public class FrameDecoder {
    public ByteBuffer data;
}
