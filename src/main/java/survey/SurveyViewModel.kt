package survey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.barcode.model.SurveyItem

/**
 * The survey answers picked so far and whether they can be sent.
 */
class SurveyViewModel : ViewModel() {

    /**
     * Changing this list alone does not update canSubmit; call refreshSelection after.
     */
    val selectedSurveys = ArrayList<SurveyItem>()

    /** Signalled after every change of [selectedSurveys]. */
    val selectionResult = MutableLiveData<Boolean>()

    /** True while at least one answer is picked or some text is written. */
    val canSubmit = MutableLiveData<Boolean>(false)

    /** The text written in the survey's field. */
    var surveyText: String = ""

    fun refreshSelection() {
        // Whitespace alone does not count as written text.
        canSubmit.value = selectedSurveys.isNotEmpty() || surveyText.isNotBlank()
    }
}
