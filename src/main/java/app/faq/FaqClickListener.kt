/*
 * Handles a click for a given position: position 0 opens the survey dialog, and every other
 * position triggers the activity's back handling.
 */
package app.faq

import android.view.View
import com.galtator.qrcode.barcodescanner.manipulation.feature.faqs.FaqActivity
import survey.SurveyDialogFragment

class FaqClickListener(val activity: FaqActivity, val position: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (position) {
            0 -> {
                val surveyDialogFragment = SurveyDialogFragment()
                // The class name serves as the fragment tag.
                surveyDialogFragment.show(
                    activity.supportFragmentManager,
                    SurveyDialogFragment::class.java.name
                )
            }

            else -> {
                activity.onBackPressed()
            }
        }
    }
}
