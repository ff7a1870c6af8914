package detail

import app.barcode.image.BarcodeBitmapRenderer
import app.barcode.model.BarcodeDb
import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.viewmodel.ZenveVexViewModel
import convert.ConverterSet
import events.HistoryChangedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/** Renames the record [qrId] to [content] and tells the lists; the number of rows changed. */
suspend fun ConverterSet.updateQrDetail(qrId: Long, content: String): Long {
    // The update runs on the IO pool, and the event is posted only after it finishes, so the lists
    // reload with the new name.
    val rows = withContext(Dispatchers.IO) { updateName(qrId, content) }
    EventBus.getDefault().post(HistoryChangedEvent())
    return rows
}

/** Removes [record] and tells the lists. */
suspend fun ConverterSet.deleteQrDetail(record: BarcodeDb) {
    withContext(Dispatchers.IO) { deleteItems(listOf(record)) }
    EventBus.getDefault().post(HistoryChangedEvent())
}

/** Draws the code of the record shown and publishes it as the view model's bitmap. */
suspend fun ConverterSet.loadBitmap(viewModel: ZenveVexViewModel) {
    val bitmap = withContext(Dispatchers.Default) {
        // Drawn off the main thread, at 800 by 800 pixels.
        BarcodeBitmapRenderer.createBarcodeBitmap(viewModel.zenveVex, 800, 800)
    }
    // LiveData.value may only be set on the main thread, so this must be called from a main-thread
    // scope.
    viewModel.bitmapLiveData.value = bitmap
}
