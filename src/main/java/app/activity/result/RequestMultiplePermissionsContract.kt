/*
 * Requests a set of runtime permissions through an activity-result contract. getSynchronousResult
 * answers at once when the array is empty or every permission is already granted. Otherwise
 * createIntent packs the names into a permission-request intent, and parseResult turns the
 * returned name and grant arrays into a map from each permission to whether it was granted.
 */
package app.activity.result

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import contract.SynchronousResult
import permission.PermissionChecker

class RequestMultiplePermissionsContract : ActivityResultContract<Array<String>, Map<String, Boolean>>() {


    override fun createIntent(context: ComponentActivity, input: Array<String>): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }

    override fun getSynchronousResult(
        context: ComponentActivity,
        input: Array<String>
    ): SynchronousResult? {
        // An empty request yields an empty map straight away, so no intent is ever launched for
        // it.
        if (input.isEmpty()) return SynchronousResult(mapOf<String, Boolean>(), 1)

        // The result is returned without a request only if every permission is already granted
        if (input.all {
                PermissionChecker.checkPermission(
                    context,
                    it
                ) == PackageManager.PERMISSION_GRANTED
            }) {
            // For example, ["CAMERA", "RECORD_AUDIO"] with both granted gives {CAMERA=true,
            // RECORD_AUDIO=true}.
            return SynchronousResult(input.associateWith { true }, 1)
        }

        return null
    }


    @Suppress("UNCHECKED_CAST")
    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        // Any code other than RESULT_OK, such as a cancel, yields an empty map rather than a map
        // of denials.
        if (resultCode != Activity.RESULT_OK) return mapOf()
        if (intent == null) return mapOf()

        val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")

        if (grantResults == null || permissions == null) return mapOf()

        val result = grantResults.map { it == PackageManager.PERMISSION_GRANTED }

        // zip pairs names and results by index and stops at the shorter list. For example, [A, B]
        // with [0, -1] gives {A=true, B=false}. A repeated name keeps its last value.
        return permissions.filterNotNull().zip(result).toMap()
    }
}
