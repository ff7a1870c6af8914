/*
 * Deletes the view model's record from the database, then posts a RemoveBarcodeEvent carrying that
 * record wrapped in a QrGroup on EventBus.
 */
package app.zenvevex.actions

import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.viewmodel.ZenveVexViewModel
import app.barcode.model.QrGroup
import events.RemoveBarcodeEvent
import org.greenrobot.eventbus.EventBus
import app.measurement.AppComponent

suspend fun saveResult(viewModel: ZenveVexViewModel) {
    AppComponent.getInstance().database().dao.delete(viewModel.record)
    val qrGroup = QrGroup(barcodeDb = viewModel.record)
    EventBus.getDefault().post(RemoveBarcodeEvent(qrGroup))
}
