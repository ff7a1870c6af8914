/*
 * Holds a map link, which is returned unchanged as both display text and contents. MAPS_PREFIXES
 * lists the http and https forms of the map host prefix.
 */
package app.scan.result

import schema.BarcodeSchema

data class MapsResult(val url: String) : BarcodeSubtypeItem {
    override fun getDisplayText(): String {
        return url
    }

    override fun getType(): BarcodeSchema {
        return BarcodeSchema.GOOGLE_MAPS
    }

    override fun getContents(): String {
        return url
    }

    override fun toString(): String {
        return "GoogleMaps(url=$url)"
    }

    companion object {
        val MAPS_PREFIXES: List<String> =
            listOf("http://maps.google.com/", "https://maps.google.com/")
    }
}
