package export

/**
 * String helpers for store addresses and prefixes.
 */
object RegexHolder {

    /** A lazy value; the initializer's result is taken as [T]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> deferred(initializer: () -> T?): Lazy<T> = lazy { initializer() as T }

    /** The store address of [packageName] under [prefix], e.g. "market://details?id=" + name. */
    @JvmStatic
    fun buildStoreUrl(packageName: String, prefix: String): String = prefix + packageName

    @JvmStatic
    fun hasPrefix(text: String, prefix: String): Boolean = text.startsWith(prefix)

    @JvmStatic
    fun removePrefix(text: String, prefix: String): String = text.removePrefix(prefix)

    /** [text] in lower case without accents, so "Café" and "cafe" compare equal. */
    fun normalize(text: String): String =
        java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFD)
            .replace(Regex("\\p{Mn}+"), "")
            .lowercase()
}
