// Stands in for Android's SdkExtensions as the decompiled version.VersionCheck names it (register =
// getExtensionVersion): hands on to the platform.
package version

import android.os.ext.SdkExtensions

object EmptyExtras {
    @JvmStatic
    fun register(sdk: Int): Int = SdkExtensions.getExtensionVersion(sdk)
}
