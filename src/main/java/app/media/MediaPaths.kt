package app.media

import android.os.Environment

/** The shared-storage folders the app saves pictures into. */
object MediaPaths {
    /** The pictures folder, relative to shared storage (MediaStore's RELATIVE_PATH). */
    val picturesRelativePath: String = Environment.DIRECTORY_PICTURES
}
