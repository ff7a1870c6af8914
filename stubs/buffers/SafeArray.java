// Stands in for Glide's ByteBufferUtil.SafeArray under the app's name: an array with its offset
// and limit.
package buffers;

public class SafeArray {
    public final int offset;
    public final int limit;
    public final byte[] data;

    public SafeArray(int offset, int limit, byte[] data) {
        this.offset = offset;
        this.limit = limit;
        this.data = data;
    }
}
