package app.scan.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base of the scan screen: makes the binding in onCreateView, then sets up the views, the click
 * listeners and the observers once the view exists.
 */
abstract class VersionInfo<T : ViewBinding> : Fragment() {
    lateinit var binding: T

    abstract fun createBinding(): T

    /**
     * This one-argument overload is separate from Fragment's onViewCreated and is called from it
     * below.
     */
    abstract fun onViewCreated(savedInstanceState: Bundle?)

    abstract fun setupClickListeners()

    abstract fun observeViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is set only here, so reading it before onCreateView throws
        // UninitializedPropertyAccessException.
        binding = createBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before listeners, and listeners before observers, so an observer firing
        // at once finds the views ready.
        onViewCreated(savedInstanceState)
        setupClickListeners()
        observeViewModel()
    }
}
