package app.zenvevex.actions

import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.viewmodel.ZenveVexViewModel
import app.barcode.model.QrGroup
import events.RemoveBarcodeEvent
import org.greenrobot.eventbus.EventBus as d_2
import app.measurement.AppComponent

/**
 * Deletes the stored row first, then posts RemoveBarcodeEvent wrapping that same record.
 */
suspend fun saveResult(viewModel: ZenveVexViewModel) {
    AppComponent.getInstance().database().dao.delete(viewModel.record)
    val qrGroup = QrGroup(barcodeDb = viewModel.record)
    d_2.getDefault().post(RemoveBarcodeEvent(qrGroup))
}
