package app.util

import android.content.Context
import android.content.Intent
import com.galtator.qrcode.barcodescanner.manipulation.feature.faqs.FaqActivity
import com.galtator.qrcode.barcodescanner.manipulation.feature.language.LanguageActivity

/**
 * Intents that open the app's screens.
 */
object IntentFactory {

    /** The language screen; [isStartApp] marks the first run, which goes on to the next screen. */
    @JvmStatic
    fun languageIntent(context: Context, isStartApp: Boolean): Intent =
        Intent(context, LanguageActivity::class.java).putExtra("is_start_app", isStartApp)

    /**
     * Same intent as languageIntent, "is_start_app" extra included, for callers using this name.
     */
    @JvmStatic
    fun newLanguageIntent(context: Context, isStartApp: Boolean): Intent = languageIntent(context, isStartApp)

    /**
     * Carries no extras.
     */
    @JvmStatic
    fun newFaqIntent(context: Context): Intent = Intent(context, FaqActivity::class.java)
}
