/*
 * Checks and requests storage permissions through Dexter. updatePermissionList fills
 * permissionList with the names for the running API level. requestStoragePermissions then hands
 * that list to Dexter with result and error listeners that wrap the callback, and afterwards
 * empties it, so the update must come before every request. hasStoragePermissions checks grant
 * state directly without prompting.
 */
package app.media

import android.Manifest
import android.os.Build
import androidx.core.content.ContextCompat
import app.measurement.AppComponent as AppContext
import barcode.create.TaskCallbackListener
import com.karumi.dexter.Dexter
import com.galtator.qrcode.barcodescanner.MainActivity

object PermissionHelper {
    val permissions =
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )

    var permissionList: ArrayList<String> = ArrayList()


    fun requestStoragePermissions(function: (Any?) -> Unit) {
        Dexter
            .withContext(AppContext.getContext())
            .withPermissions(permissionList)
            .withListener(PermissionResultListener(function)).withErrorListener(TaskCallbackListener(3, function))
        .check()

        // Emptied right after check(), so any following request needs updatePermissionList called
        // again first.
        permissionList.clear()
    }
    /** Asks for the permissions in [permissionList]; [function] gets the outcome. */
    fun requestPermissions(function: (Any?) -> Unit) = requestStoragePermissions(function)

    fun hasStoragePermissions(context: MainActivity): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 0 is PackageManager.PERMISSION_GRANTED; from API 33 reading images needs
            // READ_MEDIA_IMAGES, while older levels need both read and write external storage.
            ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") == 0
        } else {
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == 0 && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0
        }
    }



    fun updatePermissionList() {
        permissionList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayListOf("android.permission.READ_MEDIA_IMAGES")
        } else {
            arrayListOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }
}
