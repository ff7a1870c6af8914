// Stands in for OkHttp's ResponseBody (not in the first commit): a body read from a source, closed
// with it.
package app.http;

import java.io.Closeable;
import java.io.IOException;

import stream.DataSource;

public abstract class ResponseBody implements Closeable {
    public abstract DataSource source();

    @Override
    public void close() {
        try {
            source().close();
        } catch (IOException ignored) {
        }
    }
}
