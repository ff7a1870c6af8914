package app.history.tasks

import app.barcode.model.Filter
import com.galtator.qrcode.barcodescanner.manipulation.feature.history.viewmodel.HistoryViewModel

/**
 * Updates [HistoryViewModel.toolbarSelected] — true when at least one format is selected.
 */
internal suspend fun HistoryViewModel.UpdateEmptyState(
    filter: Filter
) {
    // An empty listCode means no format is selected, so the posted state is false.
    val hasFilterSelection: Boolean = filter.listCode.isNotEmpty()

    // postValue is used, so the update lands on the main thread later, not immediately.
    toolbarSelected.postValue(hasFilterSelection)
}
