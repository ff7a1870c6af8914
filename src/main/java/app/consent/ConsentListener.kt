package app.consent

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.scan.ui.FragmentCallbackLambda
import app.scan.ui.ScanFragment

/**
 * Callback picked by [kind]: 7 hands the History fragment [owner] to the tabs' mediator; 8 takes the
 * result of the batch-result list opened from the scan screen (an OK result ends the batch: the
 * selection is dropped).
 */
class ConsentListener(val owner: Any, val kind: Int) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Whatever the kind, owner is cast to ScanFragment, and any other owner throws.
        val fragment = owner as ScanFragment
        // Any other result code keeps the batch selection.
        if (result.resultCode == Activity.RESULT_OK) {
            FragmentCallbackLambda(fragment, 2)()
        }
    }
}
