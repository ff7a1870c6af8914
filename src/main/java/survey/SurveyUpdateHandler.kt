/*
 * Observer callback for SurveyDialogFragment, choosing its action by type.
 */
package survey

import android.view.View

class SurveyUpdateHandler(val fragment: SurveyDialogFragment, val type: Int) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val update = p1 as Boolean?
        when (type) {
            // Copies the view model's selection into the adapter and redraws all rows, then asks
            // the view model to refresh. If the adapter is not set yet, only the refresh runs.
            0 -> {
                val adapter = fragment.adapter
                if (adapter != null) {
                    with(adapter) {
                        selected.clear()
                        selected.addAll(fragment.viewModel.selectedSurveys)
                        notifyDataSetChanged()
                    }
                }
                fragment.viewModel.refreshSelection()

            }

            else -> {
                // The value must be non-null here or !! throws; true shows the submit button and
                // false removes it from the layout.
                if (update!!) {
                    fragment.binding.btnSubmit.visibility = View.VISIBLE
                } else {
                    fragment.binding.btnSubmit.visibility = View.GONE
                }

            }
        }

    }

}
