package testing

import androidx.core.content.FileProvider
import com.karumi.dexter.Dexter

/**
 * Robolectric keeps static state between tests, unlike a new app process: FileProvider's cached
 * roots would point into an earlier test's data folder, and a permission request that an earlier
 * test left open would make Dexter refuse the next one.
 */
fun forgetOtherTestsState() {
    // The fields are read by name; a library that renames them makes these lines throw
    // NoSuchFieldException.
    val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
    (cache.get(null) as MutableMap<*, *>).clear()
    Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}

/** The next screen [activity] started, past Dexter's permission request (a system dialog on a device). */
fun nextScreen(activity: android.app.Activity): android.content.Intent? {
    val started = org.robolectric.Shadows.shadowOf(activity)
    while (true) {
        // Each call takes one intent off the queue; Dexter's own screens are skipped, and null
        // comes back once the queue is empty.
        val next = started.nextStartedActivity ?: return null
        if (next.component?.className != "com.karumi.dexter.DexterActivity") return next
    }
}
