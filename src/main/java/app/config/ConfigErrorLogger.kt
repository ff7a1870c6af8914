/*
 * Keeps one fetch error message and writes it to the Android error log on log().
 */
package app.config

import android.util.Log

class ConfigErrorLogger {
    private val errorMessage : String

    constructor(error: String) {
        this.errorMessage = error
    }

    fun log() {
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: ${this.errorMessage}")
    }
}
