package app.activity.result

import android.content.Intent
import androidx.activity.ComponentActivity
import contract.SynchronousResult

/**
 * Contract to allow callers to register for results.
 */
abstract class ActivityResultContract<I, O> {

    /**
     * Method that constructs an [Intent] given the context and `input` type.
     *
     * @param context to make available to subclasses in case they need to piggy back off of it
     * @param input needed to create the intent
     *
     * @return an intent that can be launched directly
     *
     */
    abstract fun createIntent(context: ComponentActivity, input: I): Intent

    /**
     * Obtain a synchronous result to this contract.
     *
     * You can override this method to provide a mechanism to return a result to the result callback
     * without launching a separate Activity. For example, if all the needed permissions have
     * already been granted in [RequestMultiplePermissionsContract], this method allows to return
     * a result without doing any work. A non-null result returned in this method takes precedence
     * and the operation does not continue.
     *
     * If this method returns null, the operation continues onto createIntent.
     *
     * @param context to make available to subclasses in case they need to piggy back off of it
     * @param input needed to construct a result
     * @return A synchronous result for this contract. Returning a non-null value here prevents the
     * launch of the Intent and triggers onActivityResult immediately.
     */
    open fun getSynchronousResult(context: ComponentActivity, input: I): SynchronousResult? = null

    /**
     * Convert result obtained from [Activity.onActivityResult] to `O`.
     *
     * @param resultCode returned from the Activity result
     * @param intent returned from the Activity result
     *
     * @return parsed output
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O
}
