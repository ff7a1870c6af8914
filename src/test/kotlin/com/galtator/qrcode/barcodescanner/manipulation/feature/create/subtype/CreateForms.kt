package com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype

import android.content.Intent
import android.os.Looper
import app.barcode.model.BarcodeDb
import app.generate.GenerateQrFragment
import app.measurement.AppComponent
import com.galtator.qrcode.barcodescanner.R
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import schema.BarcodeSchema

/** Opens the create screen with the extras the Create tab sends for a QR code of [schema]. */
fun openCreateForm(schema: BarcodeSchema, title: String): CreateBarcodeActivity {
    // The schema travels as its ordinal, so reordering BarcodeSchema changes which schema this
    // extra selects.
    val intent = Intent(RuntimeEnvironment.getApplication(), CreateBarcodeActivity::class.java)
        .putExtra("barcode_format_key", 11)
        .putExtra("barcode_schema_key", schema.ordinal)
        .putExtra("default_text_key", title)
    val activity = Robolectric.buildActivity(CreateBarcodeActivity::class.java, intent).setup().get()
    // The forms' buttons take no click within half a second of the clock's start.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    return activity
}

/**
 * The cast is unchecked. A wrong T fails only where the result is used.
 */
@Suppress("UNCHECKED_CAST")
fun <T> CreateBarcodeActivity.form(): T = supportFragmentManager.findFragmentById(R.id.container) as T

/** Waits (10 s at most) for the Complete screen, then gives the saved rows. */
fun CreateBarcodeActivity.awaitSavedCodes(): List<BarcodeDb> {
    val end = System.currentTimeMillis() + 10_000
    // The loop reads the form as Any? to avoid a cast failure before the Complete screen arrives.
    // It stops on timeout, and the assert below reports it.
    while (form<Any?>() !is GenerateQrFragment && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        Thread.sleep(20)
    }
    assertTrue(form<Any?>() is GenerateQrFragment)
    // Read through the app component's database once the Complete screen shows.
    return runBlocking(Dispatchers.IO) { AppComponent.getInstance().database().dao.getAll() }
}
