package app.ads

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding as LayoutBinding

/**
 * The base of dialogs.
 *
 * @param T binding class
 */
abstract class DialogLauncher<T : LayoutBinding>: DialogFragment(),
    LifecycleCallbacks {

    /**
     * Binding
     */
    @Suppress("UNCHECKED_CAST")
    val binding: T by lazy { BindingLambda(this, 2).invoke() as T }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.getRoot()
    }

    final override fun onDestroyView() {
        release()
        super.onDestroyView()
    }
    /**
     * Skips showing when a fragment with this tag is already in the manager, so repeated calls do
     * not stack duplicate dialogs.
     */
    final override fun show(manager: FragmentManager, tag: String?) {
        if (manager.findFragmentByTag(tag) == null) super.show(manager, tag)
    }

    /**
     * dialog is null when the fragment is not shown as a dialog, and then the window is left
     * untouched.
     */
    override fun onStart() {
        super.onStart()
        onDialogStarted()
        val window = dialog?.window

        window?.let {
            // Make window background transparent
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Match the parent's width and wrap the content's height
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Order matters: data is initialised first, then views, then listeners.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onDialogCreated(savedInstanceState ?: Bundle())
        initData(savedInstanceState)
        onRestoreState(savedInstanceState)
        initViews(savedInstanceState)
        setupViews(savedInstanceState)
        setupView(savedInstanceState)
        initListeners()
        setListeners()
        setupListeners()
        bindListeners()
        observeViewModel()
    }

    /** Builds the binding; a subclass overrides this or getState (or createView). */
    @Suppress("UNCHECKED_CAST")
    open fun createBinding(): T = createView()

    @Suppress("UNCHECKED_CAST")
    open fun createView(): T = getState() as T

    override fun getState(): Any = createBinding()

    // Hooks run by onViewCreated, in this order.
    open fun onDialogCreated(savedInstanceState: Bundle) {}
    open fun initData(savedInstanceState: Bundle?) = initData()
    open fun initData() {}
    open fun onRestoreState(savedInstanceState: Bundle?) {}
    open fun initViews(savedInstanceState: Bundle?) {}
    open fun setupViews(savedInstanceState: Bundle?) {}
    open fun setupView(bundle: Bundle?) {}
    open fun initListeners() {}
    open fun setListeners() {}
    open fun setupListeners() {}
    open fun bindListeners() {}
    open fun observeViewModel() {}

    /** Runs when the dialog starts, before its window is sized. */
    open fun onDialogStarted() {}

    /** Runs when the view is destroyed. */
    open fun release() {}

    /** Closes the dialog; [dismiss] true allows it after the host saved its state. */
    open fun closeDialog(dismiss: Boolean, removeFocus: Boolean) {
        if (dismiss) dismissAllowingStateLoss() else this.dismiss()
    }

    /** Closes the dialog, as closeDialog. */
    fun dismissSafely(dismiss: Boolean, removeFocus: Boolean) = closeDialog(dismiss, removeFocus)
}
