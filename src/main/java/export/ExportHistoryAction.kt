/*
 * Writes a list of scanned barcode records to a file in the app's internal files directory, then
 * passes that file to ShareExportAction on the main dispatcher. The file name picks the layout: a
 * name ending in ".csv" gets a header row and seven columns per record, and any other name gets
 * one column per record holding the display text from BarcodeResult. Write errors are caught and
 * dropped, so sharing still runs after a partial write.
 */
package export

import android.content.Context
import com.opencsv.CSVWriter as CsvWriter
import app.measurement.AppComponent
import java.io.File
import java.io.FileWriter
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.barcode.model.BarcodeDb
import app.result.BarcodeResult

class ExportHistoryAction(
    private val items: List<BarcodeDb>,
    private val context: Context,
    private val fileName: String,
) {

    suspend fun export() {
        // An empty list returns here, so nothing is written and no share or error toast follows.
        if (items.isEmpty()) return
        var file: File? = null
        // Opens the readable database before the export is written
        AppComponent.getInstance()
            .database
            .openHelper
            .readableDatabase

        try {
            val dir = File(context.filesDir.absolutePath)
            if (!dir.exists()) {
                dir.mkdir()
            }
            file = File(dir, fileName)
            val writer = FileWriter(file)
            val csvWriter = CsvWriter(writer)

            // For example, "history.csv" gets the seven-column table, while "history.txt" gets one
            // text cell per record.
            if (fileName.endsWith(".csv")) {
                val titles = arrayOf(
                    "Date",
                    "Time",
                    "Result",
                    "Format",
                    "Schema",
                    "errorCorrectionLevel",
                    "country"
                )
                try {
                    csvWriter.writeNext(titles)
                } catch (e: IOException) {
                }
                items.forEachIndexed { index, record ->
                    try {
                        csvWriter.writeNext(
                            arrayOf(
                                record.date,
                                record.time,
                                record.text,
                                record.format.toString(),
                                record.schema.toString(),
                                record.errorCorrectionLevel ?: "",
                                record.country ?: ""
                            )
                        )
                    } catch (e: IOException) {
                    }
                }
            } else {
                items.forEachIndexed { index, record ->
                    try {
                        csvWriter.writeNext(
                            arrayOf(BarcodeResult(record).buildDisplayText(context))
                        )
                    } catch (e: IOException) {
                    }
                }
            }
            // Closing the writer flushes buffered rows to the file before it is shared.
            csvWriter.close()

        } catch (e: Exception) {
        }
        // Sharing and the fallback toast run on the main thread, whatever dispatcher export was
        // called from.
        withContext(Dispatchers.Main) {
            ShareExportAction(file, context).share()
        }
    }
}
