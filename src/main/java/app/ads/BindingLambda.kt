/*
 * Builds a binding by calling createBinding on its owner. Kind 0 casts the owner to
 * BaseBindingActivity, 1 to BaseBindingFragment, and any other value to DialogLauncher. An owner
 * of a different type throws ClassCastException.
 */
package app.ads

import kotlin.jvm.internal.Lambda
import androidx.viewbinding.ViewBinding as LayoutBinding

class BindingLambda(val owner: Any, val kind: Int) : Lambda<LayoutBinding>(0), () -> LayoutBinding {
    override fun invoke(): LayoutBinding {
        return when (kind) {
            0 -> (owner as BaseBindingActivity<*>).createBinding() as LayoutBinding
            1 -> (owner as BaseBindingFragment<*>).createBinding() as LayoutBinding
            else -> (owner as DialogLauncher<*>).createBinding() as LayoutBinding
        }
    }
}
