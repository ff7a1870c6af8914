/*
 * Loads the device's pictures once when created, and decodes a barcode from a bitmap on request
 * with ZXing's multi-format reader. The picture list reaches the screen through LiveData, and each
 * decode result comes back through a callback on the main thread. isLoading is set true at the
 * start of each job and false at its end.
 */
package com.galtator.qrcode.barcodescanner.manipulation.feature.scan.selectimage.viewmodel

import android.graphics.Bitmap
import app.barcode.model.BarcodeDb
import app.barcode.model.Image
import app.media.MediaImageQuery
import app.result.BarcodeResultParser
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.media.MediaStoreSource
import dagger.hilt.android.lifecycle.HiltViewModel
import base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ImageSelectViewModel @Inject constructor(
    val dataSource: MediaStoreSource
) : BaseViewModel() {
    private val _images = MutableLiveData<List<Image>>()
    val images: LiveData<List<Image>> get() = _images
    private val _albums = MutableLiveData<List<Any>>()
    val albums get() = _albums
    /** Whether the album list is shown. */
    val isAlbumListOpen = MutableLiveData(false)
    private val _selectedImages = MutableLiveData<Image>()
    val selectedImages get() = _selectedImages
    private val _isLoading = MutableLiveData<Boolean>(false)
    val isLoading: LiveData<Boolean> get() = _isLoading

    /**
     * Unlike viewModelScope, this scope is not cancelled when the view model is cleared, so a
     * decode that has started still runs on to its listener.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default)
    init {
        // The main-thread scope is created but not kept.
        CoroutineScope(Dispatchers.Main)
        loadAlbums()
    }
    fun loadAlbums() {
        // Runs on an IO thread, hence postValue; setting the value directly off the main thread
        // would throw.
        viewModelScope.launch(Dispatchers.IO) {
            _isLoading.postValue(true)
            _images.postValue(MediaImageQuery(dataSource).query())
            _isLoading.postValue(false)
        }
    }
    fun processImage(
        bm: Bitmap,
        inputType: Int,
        onDataResultListener: (BarcodeDb?) -> Unit
    ) {
        // Decoding runs on a Default dispatcher thread; the listener gets the result on the main
        // thread, as it shows toasts.
        coroutineScope.launch {
            _isLoading.postValue(true)
            // The cropped picture's pixels are decoded; no code found gives null.
            val pixels = IntArray(bm.width * bm.height)
            bm.getPixels(pixels, 0, bm.width, 0, 0, bm.width, bm.height)
            val result = try {
                BarcodeResultParser.buildResult(MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bm.width, bm.height, pixels)))))
            } catch (e: Exception) {
                null
            }
            withContext(Dispatchers.Main) { onDataResultListener(result) }
            _isLoading.postValue(false)
        }
    }
}
