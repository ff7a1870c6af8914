package result

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Starts activities for a result from [caller]; each start names the code that receives its
 * result. It must be built before the caller is started.
 */
class ActivityResultHolder(caller: ActivityResultCaller) {
    private var onResult: ((ActivityResult) -> Unit)? = null
    private val launcher = caller.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onResult?.invoke(result)
        // Cleared after one delivery, so each callback runs at most once.
        onResult = null
    }

    fun startForResult(input: Intent, result: (ActivityResult) -> Unit) {
        // One start at a time: a second start before the result replaces the first callback.
        onResult = result
        launcher.launch(input)
    }
}
