/*
 * A four-argument binder callback that takes an item, a binding, a position and a second int.
 * ITEM_UPDATER and HEADER_UPDATER are shared instances of kinds 0 and 1.
 */
package app.ads

import kotlin.jvm.internal.Lambda
import androidx.viewbinding.ViewBinding as LayoutBinding

class BindingUpdater(val kind: Int) : Lambda<Unit>(4), (Any?, LayoutBinding, Int, Int) -> Unit {
    companion object {
        @JvmField
        val ITEM_UPDATER = BindingUpdater(0)

        @JvmField
        val HEADER_UPDATER = BindingUpdater(1)
    }

    // Both kinds leave the binding unchanged.
    override fun invoke(item: Any?, v: LayoutBinding, position: Int, relativeToHeaders: Int) {
    }
}
