// Stands in for Glide's ByteBufferUtil under the app's name: its shared temporary buffer.
package buffers;

import java.util.concurrent.atomic.AtomicReference;

public final class ByteBufferUtil {
    public static final AtomicReference<byte[]> bufferRef = new AtomicReference<>();

    private ByteBufferUtil() {
    }
}
