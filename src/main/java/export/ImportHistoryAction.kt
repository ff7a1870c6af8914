package export

import android.content.Context
import android.net.Uri
import android.widget.Toast
import app.barcode.model.BarcodeDb
import app.measurement.AppComponent
import com.galtator.qrcode.barcodescanner.R
import com.google.zxing.BarcodeFormat
import com.opencsv.CSVReader
import events.HistoryChangedEvent
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import schema.BarcodeSchema

/**
 * Reads a CSV in the layout the export writes (a "Date" header row, then date, time, result,
 * format, schema, error correction level, country) and stores each row as a scanned record. Rows
 * whose format or schema is unknown are skipped.
 */
class ImportHistoryAction(private val context: Context, private val uri: Uri) {

    /** The number of records stored. */
    suspend fun import(): Int {
        // count lives outside the IO block, so rows stored before an exception are still counted
        // and announced.
        var count = 0
        val ok = withContext(Dispatchers.IO) {
            try {
                val dao = AppComponent.getInstance().database.dao
                // A provider that gives no stream counts as a failure, with nothing imported.
                val input = context.contentResolver.openInputStream(uri) ?: return@withContext false
                CSVReader(InputStreamReader(input)).use { reader ->
                    for (row in reader.readAll()) {
                        // Rows of fewer than five fields and the header row are skipped; the sixth
                        // and seventh fields are optional.
                        if (row.size < 5 || row[0] == "Date") continue
                        // An unknown format or schema name skips the row rather than failing the
                        // import.
                        val format = runCatching { BarcodeFormat.valueOf(row[3]) }.getOrNull() ?: continue
                        val schema = runCatching { BarcodeSchema.valueOf(row[4]) }.getOrNull() ?: continue
                        // The raw text is stored as the formatted text too.
                        dao.insert(
                            BarcodeDb(
                                text = row[2], formattedText = row[2], format = format, schema = schema,
                                date = row[0], time = row[1],
                                errorCorrectionLevel = row.getOrNull(5)?.ifEmpty { null },
                                country = row.getOrNull(6)?.ifEmpty { null }
                            )
                        )
                        count++
                    }
                }
                true
            } catch (e: Exception) {
                false
            }
        }
        // Lists reload whenever anything was stored, even when the import then failed part-way.
        if (count > 0) EventBus.getDefault().post(HistoryChangedEvent())
        if (!ok) Toast.makeText(context, R.string.error_occurred, Toast.LENGTH_SHORT).show()
        return count
    }
}
