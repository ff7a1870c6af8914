package com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.barcode.model.ContentScanData
import app.barcode.model.IconClick
import app.result.BarcodeResult
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.barcode.model.BarcodeDb
import app.create.model.BarcodeType
import base.BaseViewModel
import convert.ConverterSet
import detail.loadBitmap
import kotlinx.coroutines.Dispatchers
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

    /** The kind of code to draw: linear for a product code ("extra_detail_product"), else QR. */
    val codeType = MutableLiveData<app.codetype.CodeTypeInfo>()

    var initialized: Boolean = false

    var content = zenveVex.text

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

    /** The record shown, under the name the detail steps use. */
    val record: BarcodeDb get() = zenveVex

    /** The record, published for the screen (the title follows it). */
    val recordData: MutableLiveData<BarcodeDb> get() = detailLiveData
    val barcode: LiveData<BarcodeDb> get() = detailLiveData
    val barcodeData: LiveData<BarcodeDb> get() = detailLiveData

    /** True while the rows and actions are being prepared. */
    val loading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = loading

    /** The fields parsed from the record. */
    val resultData = MutableLiveData<BarcodeResult>()

    /** The database access of the detail screen, under the name the actions use. */
    val repository: ConverterSet get() = converterSet

    var website = ""
    var email = ""
    var subject = ""
    var jobTitle = ""
    var body = ""
    var message = ""
    var company = ""
    var address = ""
    var phoneNumber = ""
    var firstName = ""
    var lastName = ""
    var wifiName = ""
    var wifiPassword = ""
    var latitude = ""
    var longitude = ""
    var eventTitle = ""
    var eventSummary = ""
    var location = ""
    var description = ""
    var organizer = ""
    var startDate = ""
    var endDate = ""
    var allDay = false
    var eventName = ""
    var formatName = ""
    var rawText = ""
    var isFavorite = false

    /** The content rows and the quick actions of the record. */
    val contentItems = ArrayList<ContentScanData>()
    val actionItems = ArrayList<IconClick>()
    val dataList: ArrayList<ContentScanData> get() = contentItems
    val quickActions: ArrayList<IconClick> get() = actionItems

    init {
        // "type_barcode" is optional. When it is absent, typeLiveData is never set.
        val type = savedStateHandle.get<BarcodeType>("type_barcode")
        // Bitmap loading starts before typeLiveData is assigned, and it receives this view model.
        viewModelScope.launch(Dispatchers.Main) {
            converterSet.loadBitmap(this@ZenveVexViewModel)
        }
        // The rows and quick actions of the record are prepared off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            app.zenvevex.actions.prepareData(this@ZenveVexViewModel)
        }
        savedStateHandle.get<Boolean>("extra_detail_product")?.let { codeType.value = app.codetype.CodeTypeInfo(it) }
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
