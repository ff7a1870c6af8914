/*
 * Pairs a File array, stored as given without copying, with an int version.
 */
package app.storage;

import java.io.File;

public final class FileSet {
    public final File[] files;
    public final int version;

    public FileSet(File[] files, int version) {
        this.files = files;
        this.version = version;
    }
}
