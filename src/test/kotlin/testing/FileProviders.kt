package testing

import androidx.core.content.FileProvider

/**
 * Robolectric keeps static state between tests, and FileProvider caches the roots of each authority:
 * they would point into an earlier test's data folder, so files of this test could not be shared.
 */
fun forgetFileProviderRoots() {
    val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
    (cache.get(null) as MutableMap<*, *>).clear()
}
