// Stands in for okio's RealBufferedSink (obfuscated): writes a byte range to its sink.
package qj;

import java.io.Closeable;

public class m_2 implements Closeable {
    public final q_2 sink;

    public m_2(q_2 sink) {
        this.sink = sink;
    }

    /**
     * Writes nothing here; okio buffers the byte range for its sink.
     */
    public void b(int offset, int byteCount, byte[] source) {
    }

    @Override
    public void close() {
    }
}
