package com.galtator.qrcode.barcodescanner.manipulation.cache

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import basevm.BaseViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import processing.BitmapProcessingBlock

class ShareDataViewModel : BaseViewModel() {
    val boolean = MutableLiveData<Any?>()
    val shareData = MutableLiveData<Any?>()
    val isShowBanner = MutableLiveData(false)
    /**
     * Insertion order is kept, so iterating the selection yields items in the order they were
     * first added; adding an item twice keeps its first position.
     */
    val selectedItems = LinkedHashSet<Any>()
    val listInsertTab = ArrayList<Any>()
    /**
     * Work launched here runs on the IO dispatcher, so any LiveData update from it must use
     * postValue rather than setting value directly.
     */
    val viewModelScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    fun processBitmap(bm: Bitmap, quality: Int, onDataResultListener: (Any?) -> Unit) {
        // The bitmap and result are wrapped in Ref holders so the coroutine block can read and
        // replace them while the caller keeps the original bm.
        val bitmapRef = Ref.ObjectRef<Bitmap>()
        bitmapRef.element = bm
        val resultRef = Ref.ObjectRef<Any?>()
        viewModelScope.launch(
            block = BitmapProcessingBlock(bitmapRef, quality, resultRef, onDataResultListener, this, bm, null)
        )
    }
}
