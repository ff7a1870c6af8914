// Stands in for okio's RealBufferedSource (obfuscated): a source read through a buffer.
package stream;

public class BufferedDataSource implements DataSource {
    @Override
    public void close() {
    }
}
