/*
 * Wraps a navigation step as a function object that can be handed off and run later. invoke always
 * calls navigate. There, mode 0 opens the walk-through as a fresh task with the stack cleared, and
 * any other value opens the main screen.
 */
package app.language

import android.content.Intent
import com.galtator.qrcode.barcodescanner.MainActivity
import com.galtator.qrcode.barcodescanner.manipulation.feature.language.LanguageActivity
import com.galtator.qrcode.barcodescanner.manipulation.feature.splash.walk.WalkThoughtActivity

class NavigateLambda(private val activity: LanguageActivity, private val mode: Int) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> navigate()
            else -> navigate()
        }
    }

    fun navigate() {
        when (mode) {
            0 -> {
                val i = Intent(activity, WalkThoughtActivity::class.java)
                i.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity.startActivity(i)
            }
            else -> {
                activity.startActivity(MainActivity.newIntent(activity))
            }
        }
    }
}
