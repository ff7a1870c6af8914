/*
 * Loads one stored barcode by id on the IO dispatcher and puts it into the view model's preview.
 */
package createbarcode

import com.galtator.qrcode.barcodescanner.manipulation.feature.create.viewmodel.CreateBarCodeViewModel
import app.measurement.AppComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadBarCodeCoroutine(
    private val viewModel: CreateBarCodeViewModel,
    private val id: Long,
) {
    suspend fun load() {
        // setValue runs in the caller's context once the IO read has returned.
        viewModel.previewLive.setValue(withContext(Dispatchers.IO) {
            AppComponent.getInstance().database().dao.getById(id)
        })
    }
}
