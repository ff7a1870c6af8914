/*
 * Saves a scanned record and opens its detail screen. It logs a scan_success analytics event with
 * scan set to true, inserts the record and posts HistoryChangedEvent. It then reads the row back
 * by its new id and runs OpenDetailAction on the main thread.
 */
package app.actions

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.galtator.qrcode.barcodescanner.MainActivity
import app.barcode.model.BarcodeDb
import events.HistoryChangedEvent
import app.barcode.db.BarcodeConverters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import app.measurement.AppComponent

class ScanSuccessAction(
    private val activity: MainActivity,
    private val item: BarcodeDb
) : suspend (CoroutineScope) -> Unit {

    /**
     * The given scope is not used; invoking simply runs the action.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val converters: BarcodeConverters = AppComponent.getAppInstance().database().dao
        val bundle = Bundle()
        bundle.putBoolean("scan", true)
        FirebaseAnalytics.getInstance(AppComponent.appContext()).logEvent("scan_success", bundle)
        val id = converters.insert(item)
        EventBus.getDefault().post(HistoryChangedEvent())
        val saved = converters.getById(id)
        withContext(Dispatchers.Main) {
            // If the read-back returns null, no screen opens.
            saved?.let { OpenDetailAction(activity, it).run() }
        }
    }
}
