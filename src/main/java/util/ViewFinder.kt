package util

import android.view.View
import androidx.viewbinding.ViewBindings
import app.barcode.model.SurveyItem
import com.galtator.qrcode.barcodescanner.R

/**
 * Finds the views of a view binding.
 */
object ViewFinder {
    /** The descendant of [root] with [id], or null; the root itself is not matched. */
    @JvmStatic
    fun <T : View> findChildView(id: Int, root: View): T? = ViewBindings.findChildViewById(root, id)

    /** The answers the survey dialog offers, in display order. */
    @JvmStatic
    val defaultSurveys: Array<SurveyItem> = arrayOf(
        SurveyItem(0, R.string.survey_option_1),
        SurveyItem(1, R.string.survey_option_2),
        SurveyItem(2, R.string.survey_option_3),
        SurveyItem(3, R.string.survey_option_4),
    )
}
