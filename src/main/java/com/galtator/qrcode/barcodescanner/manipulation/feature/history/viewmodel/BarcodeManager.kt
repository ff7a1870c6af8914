package com.galtator.qrcode.barcodescanner.manipulation.feature.history.viewmodel

import android.content.Context
import app.measurement.AppComponent

/** Removes history records by their content. */
object BarcodeManager {
    /** Deletes every stored record whose text is [text]; call off the main thread. */
    fun deleteEntries(context: Context, text: String) {
        val dao = AppComponent.getInstance().database.dao
        // Reads the whole table and deletes each exact text match singly; with no match nothing
        // changes.
        dao.getAll().filter { it.text == text }.forEach { dao.delete(it) }
    }
}
