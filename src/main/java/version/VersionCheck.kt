/*
 * Tells which Android release is running, by SDK level, with a codename fallback for preview
 * builds one level below. The init block runs once, on first access to the object.
 */
package version

import android.os.Build
import java.util.Locale

object VersionCheck {
    init {

        // All four registrations test the same SDK 30 condition, so they happen together or not at
        // all.
        if (Build.VERSION.SDK_INT >= 30) {
            EmptyExtras.register(30)
        }
        if (Build.VERSION.SDK_INT >= 30) {
            EmptyExtras.register(31)
        }
        if (Build.VERSION.SDK_INT >= 30) {
            EmptyExtras.register(33)
        }
        if (Build.VERSION.SDK_INT >= 30) {
            EmptyExtras.register(1000000)
        }
    }

    fun isCodenameAtLeast(target: String, codename: String): Boolean {
        // Release builds report REL and never count as a preview. Otherwise the codenames are
        // compared upper-cased in string order, so TIRAMISU against S is at least 0 and passes.
        return if ("REL" == codename) {
            false
        } else codename.uppercase(Locale.ROOT).compareTo(target.uppercase(Locale.ROOT)) >= 0
    }

    fun isSdkSOrLater(): Boolean {
        // SDK 31 and up always passes; SDK 30 passes only with a preview codename ordered at or
        // after S.
        return Build.VERSION.SDK_INT >= 31 || (Build.VERSION.SDK_INT >= 30 && isCodenameAtLeast(
            "S",
            Build.VERSION.CODENAME
        )
                )
    }


    fun isTiramisuOrLater(): Boolean {
        // SDK 33 and up always passes; SDK 32 passes only with a codename ordered at or after
        // TIRAMISU.
        return Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 32 && isCodenameAtLeast(
            "Tiramisu",
            Build.VERSION.CODENAME
        )
                )
    }


}
