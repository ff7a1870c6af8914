package app.barcode.history

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider


/**
 * Supplies the default ViewModel factory of the lazily resolved owner,
 * falling back to the fragment's own default factory.
 */
class FragmentViewModelFactoryLambda(
    val fragment: Fragment,
    val owner: Lazy<*>,
    val selector: Int
) : () -> Any {

    /**
     * The selector has only one branch, so every value yields the same factory.
     */
    fun createFactory(): ViewModelProvider.Factory = when (selector) {
        else -> {
            val o = owner.value
            // An owner without a default factory, or a null one, falls back to the fragment's own
            // default factory.
            val lifecycleOwner = o as? HasDefaultViewModelProviderFactory
            lifecycleOwner?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
    }

    override fun invoke(): Any = createFactory()
}
