package app.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The base of bottom-sheet dialogs: the binding comes from [createBinding]; after the view is
 * created the hooks run as in [DialogLauncher].
 *
 * @param T binding class
 */
abstract class BottomDialogLauncher<T : ViewBinding> : BottomSheetDialogFragment() {

    /**
     * Created on first access and then kept, so every later onCreateView returns this same root.
     */
    val binding: T by lazy { createBinding() }

    abstract fun createBinding(): T

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews always runs before setListeners, so listeners can rely on views already set
        // up.
        setupViews(savedInstanceState)
        setListeners()
    }

    /**
     * release runs before the superclass tears the view down, so subclasses can still reach their
     * views.
     */
    override fun onDestroyView() {
        release()
        super.onDestroyView()
    }

    open fun setupViews(savedInstanceState: Bundle?) {}
    open fun setListeners() {}

    /** Runs when the view is destroyed. */
    open fun release() {}
}
