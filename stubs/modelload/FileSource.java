// Stands in for Glide's file opener interface of its file loader (renamed, without its type
// parameter).
package modelload;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileSource {
    Object open(File file) throws FileNotFoundException;

    void close(Object data) throws IOException;

    Class<?> getDataClass();
}
