// Stands in for AndroidX core's private map of views to their property animators (ViewCompat),
// which is not reachable from outside the library.
package views

import android.view.View
import java.util.WeakHashMap

object ViewRegistry {
    @JvmField
    val viewMap = WeakHashMap<View, Any>()
}
