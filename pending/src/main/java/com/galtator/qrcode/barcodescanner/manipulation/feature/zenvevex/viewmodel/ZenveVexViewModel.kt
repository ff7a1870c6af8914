package com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.barcode.model.BarcodeDb
import app.barcode.type.BarcodeType
import base.BaseViewModel
import convert.ConverterSet
import detail.loadBitmap
import dispatch.MainDispatchers
import kotlinx.coroutines.launch

class ZenveVexViewModel constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * "extra_detail_qr" must be present and hold a BarcodeDb. Otherwise construction fails
     * with NullPointerException or ClassCastException.
     */
    val zenveVex: BarcodeDb = savedStateHandle.get<Any>("extra_detail_qr")!! as BarcodeDb

    val converterSet = ConverterSet()

    val detailLiveData = MutableLiveData<BarcodeDb>()

    val bitmapLiveData = MutableLiveData<Bitmap?>()

    val colorLiveData = MutableLiveData<Int>()

    val typeLiveData = MutableLiveData<BarcodeType>()

    var initialized: Boolean = false

    var content = ""

    var format = ""

    var schema = ""

    var date = ""

    var time = ""

    var errorCorrectionLevel = ""

    var country = ""

    var name = ""

    var colorTop = ""

    var colorBottom = ""

    var colorBackground = ""

    var backgroundTemplate = ""

    var logo = ""

    var formattedText = ""

    var text = ""

    var color = ""

    var extra1 = ""

    var extra2 = ""

    var extra3 = ""

    var extra4 = ""

    var extra5 = ""

    var extra6 = ""

    var extra7 = ""

    var extra8 = ""

    var extra9 = ""

    var extra10 = ""

    var editable = false

    val selectedItems = mutableListOf<Any>()

    val items = ArrayList<Any>()

    init {
        // "type_barcode" is optional. When it is absent, typeLiveData is never set.
        val type = savedStateHandle.get<BarcodeType>("type_barcode")
        // Bitmap loading starts before typeLiveData is assigned, and it receives this view model.
        viewModelScope.launch(MainDispatchers.main) {
            converterSet.loadBitmap(this@ZenveVexViewModel)
        }
        type?.let {
            typeLiveData.value = it
        }
    }

    /**
     * Recycles the loaded bitmap when the view model is cleared. Nothing may draw that bitmap
     * afterwards.
     */
    override fun onCleared() {
        bitmapLiveData.value?.recycle()
    }
}
