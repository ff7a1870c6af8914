/*
 * Click handler for the three entries of a result's popup menu, chosen by kind: 0 toggles the
 * favorite flag and saves the record, 1 opens the rename dialog, and any other value opens the
 * delete dialog. Kinds 1 and 2 only stash the record in viewModel.scanResult; the fragment's
 * renameItem and deleteSelectedItem read that field later and clear it. Every branch dismisses the
 * popup it was built with.
 */
package app.fragments

import android.view.View
import android.widget.PopupWindow
import app.barcode.model.BarcodeDb
import app.history.filter.DeleteDialog
import app.history.filter.RenameDialog
import app.measurement.AppComponent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import launcher.ActivityLauncher

class PopupActionLambda(
    val fragment: ResultScanFragment,
    val data: BarcodeDb,
    val popup: PopupWindow,
    val kind: Int = 0,
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        dispatchClick(p1 as View)
        return Unit
    }

    fun dispatchClick(view: View) {
        when (kind) {
            0 -> {
                val window = popup
                val host = fragment
                val record = data
                // The flag is flipped on the shared record object before the save is queued on the
                // IO dispatcher, so the job persists the new value.
                record.isFavorite = !record.isFavorite
                val anchorY = ResultScanFragment.DEFAULT_INDEX
                val model = host.viewModel
                model.viewModelScope.launch(Dispatchers.IO) {
                    SaveResultJob(model, record).run()
                }
                window.dismiss()
                return
            }
            1 -> {
                val window = popup
                val host = fragment
                val record = data
                val anchorY = ResultScanFragment.DEFAULT_INDEX
                // This must be set before the dialog opens, because renameItem finds the record
                // through this field rather than through an id.
                host.viewModel.scanResult = record
                // Fall back to the schema title when the record has no name yet
                if (record.name == null || record.name.toString().isEmpty()) {
                    record.name = host.getString(record.schema.nameRes)
                }
                val defaultValue = RenameDialog.defaultValue
                ActivityLauncher.showDialog(
                    host,
                    AppComponent.newRenameDialog(record.name.toString(), null)
                )
                window.dismiss()
                return
            }
            else -> {
                val window = popup
                val host = fragment
                val record = data
                val anchorY = ResultScanFragment.DEFAULT_INDEX
                // deleteSelectedItem removes whichever record this field holds when it runs.
                host.viewModel.scanResult = record
                ActivityLauncher.showDialog(host, DeleteDialog())
                window.dismiss()
                return
            }
        }
    }
}
