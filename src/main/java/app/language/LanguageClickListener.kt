/*
 * Handles two buttons on the language screen, chosen by mode: 0 closes the activity, and any other
 * value saves the chosen language and moves on. The language is persisted to shared preferences
 * and the locale store only when its code differs from the current one. Navigation then goes
 * either to the walk-through or to the main screen, started directly or through proceedWith,
 * depending on a feature flag.
 */
package app.language

import android.content.Intent
import android.view.View
import app.measurement.AppComponent
import com.galtator.qrcode.barcodescanner.MainActivity
import com.galtator.qrcode.barcodescanner.manipulation.feature.language.LanguageActivity
import com.galtator.qrcode.barcodescanner.manipulation.feature.splash.walk.WalkThoughtActivity
import config.FeatureFlags

class LanguageClickListener(
    private val activity: LanguageActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> activity.finish()
            else -> {
                // Only language codes are compared, so a locale that differs only by country
                // counts as unchanged and is not saved.
                if (AppComponent.localeStore().locale.language != activity.adapter.getSelectedLocale().language) {
                    val language = activity.adapter.getSelectedLocale().language
                    // Mode 0 is Context.MODE_PRIVATE. Because apply writes asynchronously, the
                    // in-memory store is updated right after.
                    val editor = AppComponent.appContext()
                        .getSharedPreferences("preference_file_key", 0)
                        .edit()
                    editor.putString("language_setting", language)
                    editor.apply()
                    AppComponent.localeStore().locale = activity.adapter.getSelectedLocale()
                }

                if (FeatureFlags.directNavigation) {
                    if (activity.showWalkThrough) {
                        val i = Intent(activity, WalkThoughtActivity::class.java)
                        // NEW_TASK plus CLEAR_TASK wipes the back stack, so the walk-through
                        // becomes the root and Back cannot return to this screen.
                        i.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        activity.startActivity(i)
                    } else {
                        activity.startActivity(MainActivity.newIntent(activity))
                    }
                } else {
                    if (activity.showWalkThrough) {
                        // Mode 0 leads to the walk-through and mode 1 to the main screen. When the
                        // lambda runs is up to proceedWith.
                        activity.proceedWith(NavigateLambda(activity, 0))
                    } else {
                        activity.proceedWith(NavigateLambda(activity, 1))
                    }
                }
            }
        }
    }
}
