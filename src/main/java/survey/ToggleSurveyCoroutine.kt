/*
 * Toggles one survey item in the view model's selection, matched by id, then posts true to
 * selectionResult so observers redraw.
 */
package survey

import app.barcode.model.SurveyItem

class ToggleSurveyCoroutine(val viewModel: SurveyViewModel, val survey: SurveyItem) {
    fun toggle() {
        val removed = viewModel.selectedSurveys.firstOrNull { it.id == survey.id }
        if (removed == null) {
            viewModel.selectedSurveys.add(survey)
        } else {
            viewModel.selectedSurveys.remove(removed)
        }
        viewModel.selectionResult.postValue(true)
    }
}
