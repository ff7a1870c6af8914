/*
 * Passes a caller-built Intent through unchanged and wraps whatever result code and data come back
 * in an ActivityResult, with no parsing or synchronous shortcut.
 */
package app.activity.result

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult

/**
 * An [ActivityResultContract] that takes an [Intent] as an input
 */
class StartActivityForResultContract :
    ActivityResultContract<Intent, ActivityResult>() {

    override fun createIntent(context: ComponentActivity, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(resultCode, intent)
}
