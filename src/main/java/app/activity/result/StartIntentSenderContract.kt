/*
 * Wraps an IntentSenderRequest as a parcelable extra on a fixed action intent, leaving the
 * launcher to unpack and start it. It hands back the raw result code and data unchanged as an
 * ActivityResult, without a synchronous shortcut.
 */
package app.activity.result

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

/**
 * An [ActivityResultContract] that launches an [IntentSender].
 */
@Suppress("UNCHECKED_CAST")
class StartIntentSenderContract :
    ActivityResultContract<IntentSenderRequest, ActivityResult>() {

    override fun createIntent(context: ComponentActivity, input: IntentSenderRequest): Intent =
        Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
            .putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input)

    override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(resultCode, intent)
}
