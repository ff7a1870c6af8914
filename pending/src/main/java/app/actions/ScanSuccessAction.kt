package app.actions

import android.os.Bundle
import com.google.android.gms.internal.measurement.v1_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.galtator.qrcode.barcodescanner.MainActivity
import app.barcode.model.BarcodeDb
import events.HistoryChangedEvent
import app.barcode.db.BarcodeConverters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tj.EventBus
import app.measurement.AppComponent

class ScanSuccessAction(
    private val activity: MainActivity,
    private val item: BarcodeDb
) {

    /**
     * Logs the scan, saves the record, announces the history change, then opens the saved copy.
     */
    suspend fun run() {
        val converters: BarcodeConverters = AppComponent.getAppInstance().database().dao
        val bundle = Bundle()
        bundle.putBoolean("scan", true)
        val measurement = FirebaseAnalytics.getInstance(AppComponent.appContext()).a
        measurement.f(v1_2(measurement, null, "scan_success", bundle, false))
        // The returned row id is used to read the stored record back.
        val id = converters.insert(item)
        EventBus.getDefault().post(HistoryChangedEvent())
        val saved = converters.getById(id)
        // Starting an activity is switched onto the main thread.
        withContext(Dispatchers.Main) {
            OpenDetailAction(activity, saved).run()
        }
    }
}
