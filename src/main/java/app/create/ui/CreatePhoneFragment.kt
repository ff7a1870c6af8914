/*
 * Builds the form for entering a phone number and turning it into a barcode. It inflates its
 * layout by hand and fails fast with the resource name when a required view is missing. It shares
 * a CreateBarCodeViewModel with its activity and observes two of its LiveData streams while the
 * view is alive. setupToolbar wires the toolbar, the numeric input and a text watcher, and keeps
 * the create button enabled only while the field holds text.
 */
package app.create.ui

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import app.actions.FunctionObserver
import app.widget.TopBarController
import app.ui.binding.CreatePhoneFragmentBinding
import app.ui.binding.ToolbarBinding
import watchers.PhoneTextWatcher
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.viewmodel.CreateBarCodeViewModel
import views.ViewFinder

class CreatePhoneFragment : BaseHiltFragmentG<CreatePhoneFragmentBinding>() {
    /**
     * Has no binding or context until setupToolbar assigns them, and setupListeners also registers
     * its back and end-click actions on it.
     */
    val toolbarHelper = TopBarController()

    /**
     * Uses the activity's store, factory and creation extras, so this fragment gets the same
     * instance as the activity and every other fragment scoped to it, created on first access.
     */
    val viewModel by ViewModelLazy(
        CreateBarCodeViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras }
    )

    /**
     * The viewModel property already compiles to a JVM getter named getViewModel, so this function
     * needs another JVM name to avoid a signature clash.
     */
    @JvmName("getViewModelValue")
    fun getViewModel(): CreateBarCodeViewModel = viewModel

    /**
     * Both values are computed only on their first .value read, each by the same function class
     * selected by a different integer kind.
     */
    val lazyPhoneDigits = lazy(ActivityOrFinishFunction(this, 0))
    val uiStateLive = lazy(ActivityOrFinishFunction(this, 2))

    override fun observeViewModel() {
        // Observing with viewLifecycleOwner detaches both observers when the view is destroyed,
        // even if the fragment itself survives.
        viewModel.gradientEnabledView.observe(viewLifecycleOwner, FunctionObserver(12, ViewEventFunction(this, 2)))
        viewModel.loadingLive.observe(viewLifecycleOwner, FunctionObserver(12, ViewEventFunction(this, 3)))
    }

    override fun createBinding(): CreatePhoneFragmentBinding {// Manual binding creation
        // Passing a null parent with attachToRoot false returns the inflated root unattached, and
        // that root must be a ConstraintLayout or the cast throws ClassCastException.
        val view = layoutInflater.inflate(R.layout.frg_create_qr_with_phone, null, false)
        val constraintLayout = view as ConstraintLayout // Root binding cast

        // View finding with exception handling
        val btnCreate =
            ViewFinder.findChildViewById(R.id.btn_create, view) as TextView? ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.btn_create
                    )
                )
            )

        val edtLu2 =
            ViewFinder.findChildViewById(R.id.edtLu2, view) as TextInputLayout? ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.edtLu2
                    )
                )
            )

        val edtPhoneNumber =
            ViewFinder.findChildViewById(R.id.edtPhoneNumber, view) as TextInputEditText?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            R.id.edtPhoneNumber
                        )
                    )
                )

        val frCreate =
            ViewFinder.findChildViewById(R.id.frCreate, view) as FrameLayout? ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.frCreate))
            )

        val frShadow = ViewFinder.findChildViewById(R.id.frShadow, view) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.frShadow))
        )

        val ivIconShare =
            ViewFinder.findChildViewById(R.id.ivIconShare, view) as AppCompatImageView? ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ivIconShare))
            )

        val scrollView3 = ViewFinder.findChildViewById(R.id.scrollView3, view) as ScrollView? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.scrollView3))
        )

        val toolbarView: View = ViewFinder.findChildViewById(R.id.toolbar, view) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.toolbar))
        )
        // The toolbar is an included layout, so its own binding is created from the found view.
        val toolbar = ToolbarBinding.bind(toolbarView)

        // The binding holds the root, the button, the text field, both frames and the toolbar
        // binding.
        return CreatePhoneFragmentBinding(constraintLayout, btnCreate, edtPhoneNumber, frCreate, frShadow, toolbar)
    }

    fun updateCreateEnabled() {
        // An empty field disables the button, while any character, even a space, enables it.
        binding.btnCreate.isEnabled = binding.edtPhoneNumber.text.toString().length > 0
    }

    override fun setupListeners() {
        // Tying the back action to viewLifecycleOwner limits it to the lifetime of the current
        // view.
        toolbarHelper.setBackAction(
            requireActivity(),
            viewLifecycleOwner,
            ActivityOrFinishFunction(this, 1)
        )

        toolbarHelper.setEndClick(ViewEventFunction(this, 0))

        ViewFinder.setOnClick(binding.btnCreate, ViewEventFunction(this, 1))

    }

    override fun setupToolbar(savedInstanceState: Bundle?) {
        // Configure toolbar
        val toolbar = binding.toolbar
        val activity = requireActivity()
        // Binding and context must be assigned before configure runs, since the helper only
        // receives them here.
        toolbarHelper.binding = toolbar
        toolbarHelper.context = activity
        toolbarHelper.configure(
            getString(R.string.phone),
            true,
            R.drawable.ic_create_contact,
            R.drawable.ic_back_new
        )
        val phoneTextWatcher = PhoneTextWatcher(this, 6)
        binding.edtPhoneNumber.addTextChangedListener(phoneTextWatcher)
        // Runs once after the watcher is attached so the button state matches any text already in
        // the field.
        updateCreateEnabled()
        // The value 2 is InputType.TYPE_CLASS_NUMBER, which makes the keyboard numeric.
        binding.edtPhoneNumber.inputType = 2
    }

    companion object {
        /** A new form whose toolbar shows [titleType]. */
        @JvmStatic
        fun newInstance(titleType: String): CreatePhoneFragment = CreatePhoneFragment().apply {
            // Stored under "title_type", the key under which the title type is kept.
            arguments = android.os.Bundle().apply { putString("title_type", titleType) }
        }

        const val DEFAULT_INDEX = 0

    }

}
