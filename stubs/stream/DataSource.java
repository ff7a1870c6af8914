// Stands in for okio's BufferedSource (obfuscated): what a response body reads from.
package stream;

import java.io.Closeable;

public interface DataSource extends Closeable {
}
