// Stands in for Firebase Remote Config (firebase-config is not served): nothing is fetched, so every value is the in-app default (from the defaults XML when Firebase is initialised, else 0).
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor() {

    private val defaults = HashMap<String, String>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    /** Reads the `<entry><key/><value/></entry>` pairs of the defaults XML resource. */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val context = appContext() ?: return Tasks.forResult(null)
        val parser = context.resources.getXml(resourceId)
        var key: String? = null
        var value: String? = null
        var tag: String? = null
        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            when (event) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text
                    "value" -> value = parser.text
                }
                XmlPullParser.END_TAG -> {
                    if (parser.name == "entry" && key != null && value != null) defaults[key!!] = value!!
                    if (parser.name == "entry") {
                        key = null
                        value = null
                    }
                    tag = null
                }
            }
            event = parser.next()
        }
        return Tasks.forResult(null)
    }

    /** Nothing is fetched here, so nothing new is activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getLong(key: String): Long = defaults[key]?.trim()?.toLongOrNull() ?: 0L

    /** The app's shorter name for [getLong]. */
    fun long(key: String): Long = getLong(key)

    private fun appContext(): Context? = try {
        FirebaseApp.getInstance().applicationContext
    } catch (e: IllegalStateException) {
        null
    }

    companion object {
        private val instance = FirebaseRemoteConfig()

        /**
         * Never throws here; Firebase's getInstance throws IllegalStateException when no
         * FirebaseApp has been initialised.
         */
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
