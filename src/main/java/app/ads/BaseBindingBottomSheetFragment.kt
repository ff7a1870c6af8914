/*
 * A base bottom sheet fragment whose view is the root of the binding returned by the abstract
 * createBinding. A new binding is stored in the nullable binding field on each onCreateView. After
 * the view is created, only initListeners runs. On a configuration change, if container is set, it
 * installs a show listener that resizes that container to half the current screen height.
 */
package app.ads

import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding as LayoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseSheetDialogFragment

abstract class BaseBindingBottomSheetFragment<T: LayoutBinding> : BaseSheetDialogFragment(), LifecycleCallbacks {
    companion object {
        const val DEFAULT_THEME = 0
    }

    var binding: LayoutBinding? = null
    var container: ViewGroup? = null

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Nothing happens on a configuration change until a subclass assigns container.
        if (container == null) return
        try {
            container?.let { container = it }
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            val screenHeight = displayMetrics.heightPixels
            // The listener acts on the dialog's next show, not immediately. Any failure in this
            // block is printed and ignored.
            dialog?.setOnShowListener(HalfHeightShowListener(this, screenHeight))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    final override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding() as LayoutBinding
        return binding!!.getRoot()
    }

    final override fun onDestroyView() {
        super.onDestroyView()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    /** The binding of this sheet's layout. */
    abstract fun createBinding(): T

    open fun initListeners() {}

    override fun getState(): Any = lifecycle.currentState
}
