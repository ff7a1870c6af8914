package app.viewcode

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.ads.BaseBindingFragment

/** The base of the code-view screen: the app's binding fragment, whose toolbar step gets the saved state. */
abstract class BaseBarcodeFragment<T : ViewBinding> : BaseBindingFragment<T>() {

    open fun initToolbar(savedInstanceState: Bundle?) {}

    /**
     * Sends the base class's toolbar step to initToolbar, which subclasses override; the default
     * does nothing.
     */
    override fun setupToolbar(savedInstanceState: Bundle?) = initToolbar(savedInstanceState)
}
