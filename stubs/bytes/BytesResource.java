// Stands in for Glide's BytesResource under the app's name: a resource holding bytes.
package bytes;

import engine.Resource;

public class BytesResource implements Resource {
    private final byte[] bytes;

    public BytesResource(byte[] bytes) {
        // Null bytes are accepted here, where Glide's BytesResource throws NullPointerException.
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }
}
