/*
 * Turns a click in the history filter dialog into either a reset of its controls or an applied
 * filter. It is a (View) -> Unit, so it can be handed straight to click setters. Mode 0 resets,
 * and any other mode applies. Applying reads the dialog's binding into a Filter and, depending on
 * the dialog's sortMode, starts history tasks on the view model's scope with the IO dispatcher.
 * The dialog is then dismissed.
 */
package app.history.filter

import android.view.View
import androidx.lifecycle.viewModelScope
import app.barcode.model.Filter
import app.history.tasks.LoadFilteredHistory
import app.history.tasks.LoadHistoryPage
import app.history.tasks.QueryAllHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import schema.BarcodeSchema

class FilterClickHandler(val dialog: HistoryFilterDialog, val mode: Int) : (View) -> Unit {
    override fun invoke(view: View) { handleClick(view) }

    fun handleClick(view: View) {
        when (mode) {
            0 -> { // RESET
                // Reset does nothing while the view is disabled. updateApplyButton disables it
                // when no type is checked and descending order is chosen, which is exactly the
                // state reset produces.
                if (view.isEnabled) {
                    val b = dialog.binding
                    b.rbAscending.isChecked = false
                    b.rbDescending.isChecked = true
                    b.cbUrl.isChecked = false
                    b.cbContact.isChecked = false
                    b.cbEvent.isChecked = false
                    b.cbSms.isChecked = false
                    b.cbLocation.isChecked = false
                    b.cbBarCode.isChecked = false
                    b.cbPhone.isChecked = false
                    b.cbWifi.isChecked = false
                    b.cbText.isChecked = false
                    b.cbEmail.isChecked = false
                    b.cbApp.isChecked = false
                    // Recomputes the reset view's state from the cleared controls. With every box
                    // unchecked and descending chosen, this always leaves it disabled at alpha
                    // 0.2.
                    dialog.updateApplyButton()
                }
            }
            else -> { // OK
                val b = dialog.binding
                val isAsc = b.rbAscending.isChecked
                val codes = mutableListOf<BarcodeSchema>().apply {
                    // One checkbox can map to several schemas: URL adds both URL and YOUTUBE. The
                    // list can therefore hold between zero and twelve entries, and an empty list
                    // is passed on as is.
                    if (b.cbUrl.isChecked) { add(BarcodeSchema.URL); add(BarcodeSchema.YOUTUBE) }
                    if (b.cbContact.isChecked) add(BarcodeSchema.VCARD)
                    if (b.cbEvent.isChecked) add(BarcodeSchema.VEVENT)
                    if (b.cbLocation.isChecked) add(BarcodeSchema.GOOGLE_MAPS)
                    if (b.cbPhone.isChecked) add(BarcodeSchema.PHONE)
                    if (b.cbBarCode.isChecked) add(BarcodeSchema.PRODUCT)
                    if (b.cbSms.isChecked) add(BarcodeSchema.SMS)
                    if (b.cbEmail.isChecked) add(BarcodeSchema.EMAIL)
                    if (b.cbWifi.isChecked) add(BarcodeSchema.WIFI)
                    if (b.cbText.isChecked) add(BarcodeSchema.OTHER)
                    if (b.cbApp.isChecked) add(BarcodeSchema.APP)
                }
                val filter = Filter(isAsc, codes)
                // sortMode 10 only runs QueryAllHistory. Modes 0 and 1 also store the filter in
                // sortedFilter and start two loads. Any other value starts no task, but the dialog
                // is still dismissed.
                when (dialog.sortMode) {
                    10 -> {
                        val viewModel = dialog.viewModel
                        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.QueryAllHistory(filter) }
                    }
                    0, 1 -> {
                        val viewModel = dialog.viewModel
                        viewModel.sortedFilter = filter
                        val dispatcher = Dispatchers.IO
                        // The two launches are separate coroutines, so nothing here fixes which of
                        // them finishes first.
                        viewModel.viewModelScope.launch(dispatcher) { viewModel.LoadHistoryPage(filter) }
                        viewModel.viewModelScope.launch(dispatcher) { viewModel.LoadFilteredHistory(filter) }
                    }
                }
                dialog.dismissSafely(false, false)
            }
        }
    }
}
