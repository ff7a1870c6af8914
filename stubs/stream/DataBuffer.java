// Stands in for okio's Buffer (obfuscated): bytes held in memory.
package stream;

public class DataBuffer implements DataSource {
    @Override
    public void close() {
    }
}
