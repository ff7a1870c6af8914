package com.galtator.qrcode.barcodescanner.manipulation.cache

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.barcode.model.BarcodeDb
import base.BaseViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import decoder.BitmapProcessingBlock
import app.result.BarcodeResultParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result

class ShareDataViewModel : BaseViewModel() {
    val boolean = MutableLiveData<Any?>()
    val shareData = MutableLiveData<Any?>()
    val isShowBanner = MutableLiveData(false)
    /**
     * Insertion order is kept, so iterating the selection yields items in the order they were
     * first added; adding an item twice keeps its first position.
     */
    val selectedItems = LinkedHashSet<Long>()
    val listInsertTab = ArrayList<Any>()
    /** Camera permission answered: true when granted. */
    val liveResult = MutableLiveData<Boolean>()
    /** Storage (pictures) permission answered: true when granted. */
    val liveLoading = MutableLiveData<Boolean>()
    /** Batch scanning on or off. */
    val batchMode = MutableLiveData(false)
    /** The codes found in the current batch, in scan order. */
    val batchList = ArrayList<BarcodeDb>()
    /**
     * Work launched here runs on the IO dispatcher, so any LiveData update from it must use
     * postValue rather than setting value directly.
     */
    val viewModelScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    fun processBitmap(bm: Bitmap, quality: Int, onDataResultListener: (BarcodeDb?) -> Unit) {
        // The bitmap and result are wrapped in Ref holders so the coroutine block can read and
        // replace them while the caller keeps the original bm.
        val bitmapRef = Ref.ObjectRef<Bitmap?>()
        bitmapRef.element = bm
        val resultRef = Ref.ObjectRef<BarcodeDb?>()
        viewModelScope.launch {
            BitmapProcessingBlock(bitmapRef, quality, resultRef, onDataResultListener, this@ShareDataViewModel, bm)()
        }
    }

    /** Reads shared [text] as a code of [format], as if it had been scanned, and hands the record to [onResult]. */
    fun parseBarcodeManual(text: String, format: BarcodeFormat, onResult: (BarcodeDb) -> Unit) {
        onResult(BarcodeResultParser.buildResult(Result(text, null, null, format)))
    }
}
