package com.galtator.qrcode.barcodescanner.manipulation.feature.scan.selectimage.viewmodel

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.media.MediaStoreSource as u5_2
import dagger.hilt.android.lifecycle.HiltViewModel
import base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ImageSelectViewModel @Inject constructor(
    val dataSource: u5_2
) : BaseViewModel() {
    private val _images = MutableLiveData<List<Uri>>()
    val images: LiveData<List<Uri>> get() = _images
    private val _albums = MutableLiveData<List<Any>>()
    val albums: LiveData<List<Any>> get() = _albums
    private val _selectedImages = MutableLiveData<Uri>()
    /**
     * Exposed as the mutable LiveData itself, so callers can set values directly.
     */
    val selectedImages get() = _selectedImages
    private val _isLoading = MutableLiveData<Boolean>(false)
    val isLoading: LiveData<Boolean> get() = _isLoading

    /**
     * This scope is not tied to viewModelScope, so work launched here is not cancelled when the
     * ViewModel is cleared.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default)
    init {
        // The main-thread scope is created but not kept.
        CoroutineScope(Dispatchers.Main)
        loadAlbums()
    }
    private fun loadAlbums() {
        viewModelScope.launch {
            // postValue may coalesce values, so observers can see only the final false and never
            // the true.
            _isLoading.postValue(true)
            _isLoading.postValue(false)
        }
    }
    fun processImage(
        bm: Bitmap,
        inputType: Int,
        onDataResultListener: (String?) -> Unit
    ) {
        // The listener runs on a Default dispatcher thread, not the main thread; callers touching
        // views must switch threads.
        coroutineScope.launch {
            _isLoading.postValue(true)
            onDataResultListener(null)
            _isLoading.postValue(false)
        }
    }
}
