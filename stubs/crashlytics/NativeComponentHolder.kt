// Stands in for Crashlytics' CrashlyticsNativeComponentDeferredProxy (not served): keeps the native component once it is available.
package crashlytics

import java.util.concurrent.atomic.AtomicReference

class NativeComponentHolder {
    @JvmField
    val component = AtomicReference<NativeComponent?>(null)
}
