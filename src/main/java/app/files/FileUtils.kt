/*
 * Copies a file or a whole directory tree to a destination and replaces anything already at that
 * destination. Directories are recreated and each child is copied by a recursive call. Regular
 * files are streamed into the target.
 */
package app.files

import java.io.File

abstract class FileUtils {

    companion object {
        @JvmStatic
        fun copyRecursively(root: File, output: File) {
            when {
                !root.exists() -> {
                    throw NoSuchFileException(file = root)
                }
                // File.delete fails on a non-empty directory, so a populated destination folder
                // raises FileAlreadyExistsException instead of being replaced.
                output.exists() -> {
                    if (!output.delete())
                        throw FileAlreadyExistsException(
                            root,
                            output,
                            "Tried to overwrite the destination, but failed to delete it."
                        )
                }
            }

            if (root.isDirectory) {
                if (!output.mkdirs())
                    throw FileSystemException(root, output, "Failed to create target directory.")
                // listFiles returns null on an I/O error, and in that case the new directory is
                // left empty without any error.
                root.listFiles()?.forEach { child -> copyRecursively(child, File(output, child.name)) }
            } else {
                // The result of this mkdirs call is ignored, so a parent that cannot be created
                // only shows up as a failure when the output stream is opened.
                output.parentFile?.mkdirs()
                root
                    .inputStream()
                    .use { input -> output.outputStream().use { output -> input.copyTo(output) } }
            }
        }
    }
}
