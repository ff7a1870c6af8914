package app.ads

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import layout.LayoutBinding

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
    val binding: LayoutBinding by lazy(BindingLambda(this, 2))

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        createBinding()
        return binding.getRoot()
    }

    final override fun onDestroyView() {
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
        initData(savedInstanceState)
        initViews()
        initListeners()
    }
}
