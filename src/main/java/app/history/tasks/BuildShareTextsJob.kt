/*
 * Turns each QrGroup that has a barcodeDb into display text, drops empty texts, and offers the
 * rest, joined by newlines, through the system share chooser. Text building runs on the caller's
 * dispatcher, and only the intent launch switches to the main thread.
 */
package app.history.tasks

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.barcode.model.QrGroup
import app.result.BarcodeResult

internal class BuildShareTextsJob(
    private val items: ArrayList<QrGroup>,
    private val context: Context
) {
    suspend fun execute() {
        val shareTexts = arrayListOf<CharSequence>()
        // A group with a null barcodeDb or empty display text adds no line, so three groups of
        // which one lacks a record give at most two lines.
        items.forEach { item ->
            item.barcodeDb?.let { barcodeDb ->
                val barcodeResult = BarcodeResult(barcodeDb = barcodeDb)
                val displayText = barcodeResult.buildDisplayText(context)
                if (displayText.isNotEmpty()) {
                    shareTexts.add(displayText)
                }
            }
        }
        withContext(Dispatchers.Main) {
            try {
                val shareIntent = android.content.Intent().apply {
                    action = android.content.Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(android.content.Intent.EXTRA_TEXT, shareTexts.joinToString("\n"))
                }
                // Any exception from starting the chooser is caught and printed, so execute
                // returns normally.
                context.startActivity(
                    android.content.Intent.createChooser(
                        shareIntent,
                        "Share via"
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
