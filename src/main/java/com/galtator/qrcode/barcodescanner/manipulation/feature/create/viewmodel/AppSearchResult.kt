package com.galtator.qrcode.barcodescanner.manipulation.feature.create.viewmodel

/** A search of the app list as the app screen observes it; [text] is the query that was searched. */
class AppSearchResult(private val query: String?) {
    /** False while no search has been made. */
    fun hasValue(): Boolean = query != null

    /**
     * Empty when no search was made; hasValue tells that apart from an empty query.
     */
    val text: String get() = query.orEmpty()
}
