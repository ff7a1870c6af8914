package l8

import android.net.Uri
import kg.ProductData

/** Reads Play Store links ("market://details?id=app.id"). */
object ImageSelectIntentFactory {
    fun parseProduct(text: String): ProductData? {
        if (!text.startsWith("market://", ignoreCase = true)) return null
        // Any "market:" text gives a ProductData; without an id its name is null.
        return ProductData(Uri.parse(text).getQueryParameter("id") ?: text.substringAfter("id=", "").ifEmpty { null })
    }
}
