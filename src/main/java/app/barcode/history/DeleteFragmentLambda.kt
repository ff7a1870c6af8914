/*
 * Routes the selection screen's callbacks by kind. Sharing runs a share-text job on a copy of the
 * selection, and loaded rows are pushed into the adapter before the selection UI is refreshed.
 */
package app.barcode.history

import androidx.lifecycle.lifecycleScope
import app.barcode.model.QrGroup
import app.history.tasks.BuildShareTextsJob
import kotlinx.coroutines.launch

/**
 * Callbacks of the selection screen, chosen by [kind]: 0 shares the selected records' text, 1 shows
 * the loaded records, 2 follows the select-all state.
 */
class DeleteFragmentLambda(private val fragment: DeleteFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Nothing is shared when there is no adapter. The selection is copied, so later
                // changes to it do not alter the list the job reads.
                val selected = ArrayList(fragment.adapter?.selectedItems ?: return)
                val context = fragment.requireContext()
                fragment.lifecycleScope.launch { BuildShareTextsJob(selected, context).execute() }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val rows = value as ArrayList<QrGroup>? ?: return
                fragment.adapter?.let { it.submitData(ArrayList<Any?>(rows), it.adsDisabled) }
                DeleteFragment.updateSelectionUi(fragment)
            }
            else -> fragment.binding.tvSelect.isSelected = value as Boolean? ?: false
        }
    }
}
