package export

// Named so, the library's removePrefix is called, not this package's extension of the same name.
import kotlin.text.removePrefix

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

    /**
     * Case-sensitive; an empty prefix matches every text.
     */
    @JvmStatic
    fun hasPrefix(text: String, prefix: String): Boolean = text.startsWith(prefix)

    /**
     * Removes one leading copy only: "aab" without "a" is "ab"; a text not starting with the
     * prefix comes back unchanged.
     */
    @JvmStatic
    fun removePrefix(text: String, prefix: String): String = text.removePrefix(prefix)

    /** The contacts provider's phone type for a vCard type name (HOME, CELL, WORK, FAX...); other names are OTHER. */
    @JvmStatic
    fun phoneTypeCode(type: String): Int = when (type.uppercase()) {
        "HOME" -> android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_HOME
        "CELL", "MOBILE" -> android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
        "WORK" -> android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_WORK
        "FAX" -> android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK
        else -> android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_OTHER
    }

    /** The contacts provider's email type for a vCard type name (HOME, WORK, CELL); other names are OTHER. */
    @JvmStatic
    fun emailTypeCode(type: String): Int = when (type.uppercase()) {
        "HOME" -> android.provider.ContactsContract.CommonDataKinds.Email.TYPE_HOME
        "WORK" -> android.provider.ContactsContract.CommonDataKinds.Email.TYPE_WORK
        "CELL", "MOBILE" -> android.provider.ContactsContract.CommonDataKinds.Email.TYPE_MOBILE
        else -> android.provider.ContactsContract.CommonDataKinds.Email.TYPE_OTHER
    }

    /** [text] in lower case without accents, so "Café" and "cafe" compare equal. */
    fun normalize(text: String): String =
        java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFD)
            .replace(Regex("\\p{Mn}+"), "")
            .lowercase()
}
