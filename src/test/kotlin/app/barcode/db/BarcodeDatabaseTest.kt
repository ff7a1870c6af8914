/*
 * Exercises the Room database and the Parcelable models under Robolectric. The first test takes
 * the DAO through insert, read, update and delete, checking that schema, format and logo survive
 * storage and that getAllBarcodes(true) keeps only generated rows. The second writes a Filter, a
 * filled QrGroup and a default QrGroup to a Parcel and reads each back as an equal value.
 */
package app.barcode.db

import android.os.Parcel
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.barcode.model.BarcodeDb
import app.barcode.model.Filter
import app.barcode.model.QrGroup
import com.galtator.qrcode.barcodescanner.manipulation.setupqr.dao.AppDatabase
import com.google.zxing.BarcodeFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import schema.BarcodeSchema

@RunWith(RobolectricTestRunner::class)
class BarcodeDatabaseTest {
    /**
     * Every test row is a QR code whose formatted text equals its text; only the text, schema and
     * generated flag vary.
     */
    private fun record(text: String, schema: BarcodeSchema, generated: Boolean) =
        BarcodeDb(text = text, formattedText = text, format = BarcodeFormat.QR_CODE, schema = schema, isGenerated = generated)

    @Test
    fun rowsAreInsertedReadUpdatedAndDeletedThroughTheDao() {
        // Built as App.onCreate builds it; the DAO runs off the main thread, as its callers run it.
        val database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "database-qr").build()
        val dao = database.dao
        // Dispatchers.IO keeps the DAO calls off the main thread, where Room refuses queries by
        // default.
        runBlocking(Dispatchers.IO) {
            val id = dao.insert(record("https://example.com", BarcodeSchema.URL, false))
            val made = dao.insert(record("hello", BarcodeSchema.OTHER, true).apply { logo = "logo.png" })
            val stored = dao.getById(id)!!
            assertEquals(BarcodeSchema.URL, stored.schema)
            assertEquals(BarcodeFormat.QR_CODE, stored.format)
            // A row inserted without a logo reads back with a null one.
            assertNull(stored.logo)
            assertEquals("logo.png", dao.getById(made)!!.logo)
            // getAll is expected to return both rows in insertion order, while
            // getAllBarcodes(true) keeps only the row inserted with isGenerated true.
            assertEquals(listOf(id, made), dao.getAll().map { it.id })
            assertEquals(listOf(made), dao.getAllBarcodes(true).map { it.id })

            stored.name = "Shop"
            stored.isFavorite = true
            assertEquals(1, dao.update(stored))
            // assertEquals compares with equals, so the row read back must match the edited one,
            // including its new name and favourite flag.
            assertEquals(stored, dao.getById(id))

            assertEquals(1, dao.delete(stored))
            assertNull(dao.getById(id))
            // delete returns the number of rows removed: 1 the first time, then 0 because the row
            // is already gone.
            assertEquals(0, dao.delete(stored))
            assertEquals(listOf(made), dao.getAll().map { it.id })
        }
        // The database is closed only after runBlocking has returned, that is, after every DAO
        // call has finished.
        database.close()
    }

    @Test
    fun filterAndGroupComeBackFromAParcel() {
        val filter = Filter(true, listOf(BarcodeSchema.WIFI, BarcodeSchema.SMS))
        val group = QrGroup("01-02-2026", record("a", BarcodeSchema.PHONE, false), isHead = true, typePage = 3)
        for (value in listOf(filter, group, QrGroup())) {
            val parcel = Parcel.obtain()
            value.writeToParcel(parcel, 0)
            // Rewinding to position 0 makes the reading start where the writing began.
            parcel.setDataPosition(0)
            // CREATOR is read by reflection because each concrete class declares its own static
            // field.
            val creator = value.javaClass.getField("CREATOR").get(null) as android.os.Parcelable.Creator<*>
            assertEquals(value, creator.createFromParcel(parcel))
            parcel.recycle()
        }
    }
}
