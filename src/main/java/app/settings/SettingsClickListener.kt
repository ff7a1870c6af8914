/*
 * Handles taps on the settings screen's buttons; the index given at construction picks whether to
 * open the feedback screen, the FAQ screen, the rating dialog, the privacy policy page or the
 * language screen.
 */
package app.settings

import android.content.Intent
import android.net.Uri
import android.view.View
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.feedback.FeedbackActivity
import com.galtator.qrcode.barcodescanner.manipulation.feature.faqs.FaqActivity
import com.galtator.qrcode.barcodescanner.manipulation.feature.language.LanguageActivity
import app.history.filter.RateDialogFragment
import app.util.IntentFactory as ImageSelectIntentFactory

class SettingsClickListener(
    private val fragment: SettingsFragment,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Indexes follow setupListeners in SettingsFragment: 0 feedback, 1 FAQ, 2 rate, 3 policy,
        // and 4 or any other value opens the language screen.
        when (index) {
            0 -> {
                val initialValue = FeedbackActivity.initialValue
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        FeedbackActivity::class.java
                    )
                )
            }
            1 -> {
                fragment.startActivity(
                    FaqActivity.intentFactory.newFaqIntent(
                        fragment.requireContext()
                    )
                )
            }
            2 -> {
                val tag = RateDialogFragment::class.java.simpleName
                // Hosted by the fragment's child manager and tagged with the class's simple name.
                RateDialogFragment().show(fragment.childFragmentManager, tag)
            }
            3 -> {
                // An implicit VIEW intent, so the system picks an app able to open the web
                // address.
                fragment.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://studio.example/privacy-policy/")
                    )
                )
            }
            else -> {
                val initialValue = LanguageActivity.initialValue
                fragment.startActivity(
                    ImageSelectIntentFactory.newLanguageIntent(
                        fragment.requireContext(),
                        false
                    )
                )
            }
        }
    }
}
