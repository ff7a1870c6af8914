package com.galtator.qrcode.barcodescanner.manipulation.feature.create.viewmodel

import androidx.lifecycle.MutableLiveData

/** Values handed to a screen by its arguments, each kept in a live value under its key. */
class ArgumentStore {
    private val values = HashMap<String, MutableLiveData<Any?>>()

    /**
     * Created on first ask, so an observer registered before put still gets the value.
     */
    fun liveData(key: String): MutableLiveData<Any?> = values.getOrPut(key) { MutableLiveData() }

    fun put(value: Any?, key: String) {
        liveData(key).value = value
    }
}
