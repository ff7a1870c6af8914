package app.fragments

import android.content.Context
import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.resultlist.ResultScanViewModel
import convert.ConverterSet

/** Writes the records the batch list shows to the file [query] (qr.csv or qr.txt) and shares it. */
suspend fun ConverterSet.exportResults(context: Context, viewModel: ResultScanViewModel, query: String) {
    // A new job for each call; nothing is kept between exports.
    ResultExportJob(context, viewModel, query).run()
}
