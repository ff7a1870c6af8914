package files

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/** File helpers of the export screens. */
object ContextUtils {
    /**
     * Opens the share sheet for [file] (an export in the app's files folder), handed out through
     * the app's FileProvider ("<package>.provider").
     */
    @JvmStatic
    fun shareFile(context: Context, file: File) {
        // The authority must match the provider declared in the manifest, and the file must lie in
        // a folder that provider shares, or getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        // Only names ending in ".csv" get the CSV type; every other file is sent as plain text.
        val type = if (file.name.endsWith(".csv")) "text/comma-separated-values" else "text/plain"
        val intent = Intent(Intent.ACTION_SEND)
            .setType(type)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // NEW_TASK lets the chooser start from a context that is not an activity.
        context.startActivity(Intent.createChooser(intent, file.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Opens the share sheet for the image [file] (a saved code picture in the app's files folder). */
    @JvmStatic
    fun shareImageFile(context: Context, file: File) {
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, file.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
