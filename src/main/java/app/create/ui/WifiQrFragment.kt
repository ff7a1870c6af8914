/*
 * Builds the Wi-Fi QR creation screen: it inflates and checks its layout into a WifiQrBinding,
 * then sets up the toolbar, the password field, text watchers and click listeners. It also
 * observes three values of a CreateBarCodeViewModel scoped to the host activity. The
 * toolbarController receives its binding and activity in setupViews, and setupListeners adds back
 * and end actions to that same controller. The create button's enabled state comes from
 * updateCreateButton, which needs a non-blank network name and, when asked, a non-blank password.
 */
package app.create.ui

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import app.actions.FunctionObserver
import androidx.core.content.ContextCompat as ContextResources
import app.history.filter.RadioCheckedListener
import watchers.PhoneTextWatcher
import app.ui.binding.ToolbarBinding
import app.ui.binding.WifiQrBinding
import views.ViewFinder
import app.widget.TopBarController
import com.applovin.mediation.nativeAds.a_2
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.viewmodel.CreateBarCodeViewModel

class WifiQrFragment :
    HiltPreferenceFragment<WifiQrBinding>() {
    /**
     * The store, factory and extras all come from requireActivity(), so the view model is the one
     * the activity holds. Any other fragment that asks that activity for CreateBarCodeViewModel
     * gets the same instance. It is created on the first read of viewModel and throws if the
     * fragment is not attached at that moment.
     */
    private val viewModelLazy = ViewModelLazy(
        CreateBarCodeViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras }
    )
    val viewModel by viewModelLazy

    /**
     * The property viewModel already compiles to a JVM getter named getViewModel, so this function
     * needs another JVM name to avoid a clashing signature.
     */
    @JvmName("getViewModelValue")
    fun getViewModel(): CreateBarCodeViewModel = viewModel

    /** Enables create once the fields the security mode needs are filled. */
    fun updateCreateButton(isValid: Boolean) = updateCreateButton(this, isValid)
    private val toolbarController = TopBarController()
    val timeFieldLazy = lazy(CreateFragmentGetter(this, 0))
    val dateFieldLazy = lazy(CreateFragmentGetter(this, 2))
    /**
     * Read from arguments in setupViews and applied by updatePasswordVisibility.
     */
    var showPassword: Boolean = false

    // Inflates the layout and binds its views, failing on the first missing required view.
    override fun createBinding(): WifiQrBinding {
        // A null parent with attachToRoot false returns the layout root unattached. That root must
        // be a ConstraintLayout for the cast when the binding is built.
        val view: View = layoutInflater.inflate(R.layout.frg_create_qr_with_wifi, null, false)
        // missingId is moved ahead of each lookup, so when a lookup comes back null it already
        // names that view. For example, if edt_password is absent, the chain falls through with
        // missingId equal to R.id.edt_password.
        var missingId = R.id.btn_create
        val btnCreate = ViewFinder.findView(R.id.btn_create, view) as TextView?
        if (btnCreate != null) {
            missingId = R.id.edt_network_name
            val edtNetworkName = ViewFinder.findView(R.id.edt_network_name, view) as TextInputEditText?
            if (edtNetworkName != null) {
                missingId = R.id.edt_password
                val edtPassword = ViewFinder.findView(R.id.edt_password, view) as TextInputEditText?
                if (edtPassword != null) {
                    missingId = R.id.frCreate
                    val frCreate = ViewFinder.findView(R.id.frCreate, view) as FrameLayout?
                    if (frCreate != null) {
                        missingId = R.id.frShadow
                        val frShadow = ViewFinder.findView(R.id.frShadow, view)
                        if (frShadow != null) {
                            missingId = R.id.ivIconShare
                            // ivIconShare, the three radio buttons and scrollView3 are only
                            // checked for presence; the binding does not keep them.
                            if ((ViewFinder.findView(R.id.ivIconShare, view) as AppCompatImageView?) != null) {
                                missingId = R.id.radio_none
                                if ((ViewFinder.findView(R.id.radio_none, view) as RadioButton?) != null) {
                                    missingId = R.id.radio_wep
                                    if ((ViewFinder.findView(R.id.radio_wep, view) as RadioButton?) != null) {
                                        missingId = R.id.radio_wpa_wpa2
                                        if ((ViewFinder.findView(R.id.radio_wpa_wpa2, view) as RadioButton?) != null) {
                                            missingId = R.id.scrollView3
                                            if ((ViewFinder.findView(R.id.scrollView3, view) as ScrollView?) != null) {
                                                missingId = R.id.security_mode_radio_group
                                                val securityModeRadioGroup =
                                                    ViewFinder.findView(R.id.security_mode_radio_group, view) as RadioGroup?
                                                if (securityModeRadioGroup != null) {
                                                    missingId = R.id.textInputLayout
                                                    val textInputLayout =
                                                        ViewFinder.findView(R.id.textInputLayout, view) as TextInputLayout?
                                                    if (textInputLayout != null) {
                                                        missingId = R.id.toolbar
                                                        val toolbarView = ViewFinder.findView(R.id.toolbar, view)
                                                        if (toolbarView != null) {
                                                            val toolbar = ToolbarBinding.bind(toolbarView)
                                                            return WifiQrBinding(
                                                                view as ConstraintLayout, btnCreate, edtNetworkName,
                                                                edtPassword, frCreate, frShadow, securityModeRadioGroup,
                                                                textInputLayout, toolbar
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, so the message identifies the
        // first view that was not found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // A null bundle and a missing key both give false. newInstance stores only title_type, so
        // fragments made by it start with the password hidden.
        showPassword = arguments?.getBoolean("is_show_password", false) ?: false

        val toolbarBinding = binding.toolbar
        val hostActivity = requireActivity()
        // The controller gets its binding and activity before configure is called on it.
        toolbarController.toolbarBinding = toolbarBinding
        toolbarController.activity = hostActivity
        toolbarController.configure(
            title = getString(R.string.wifi),
            showBackButton = true,
            backIconRes = R.drawable.ic_wifi_1
        )

        updatePasswordVisibility()

        // One watcher instance serves both fields, so edits in either field reach the same object.
        val textWatcher = PhoneTextWatcher(this, 9)
        binding.edtPassword.addTextChangedListener(textWatcher)
        binding.edtNetworkName.addTextChangedListener(textWatcher)

        // An observer added to sixthLive after this call still receives this true once its owner
        // is active, because LiveData delivers its latest value then.
        viewModel.sixthLive.setValue(true)
    }

    /**
     * Picks the input type and end icon from showPassword, then puts the cursor after the last
     * character. Null or empty text gives position 0.
     */
    fun updatePasswordVisibility() {
        var cursorPos: Int
        if (showPassword) {
            binding.edtPassword.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            binding.textInputLayout.endIconDrawable =
                ContextResources.getDrawable(requireContext(), R.drawable.ic_action_show_password)
        } else {
            binding.edtPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.textInputLayout.endIconDrawable =
                ContextResources.getDrawable(requireContext(), R.drawable.ic_action_hide_password)
        }
        val editText = binding.edtPassword
        cursorPos = editText.text?.length ?: 0
        editText.setSelection(cursorPos)
    }

    override fun observeViewModel() {
        // All three observers are tied to viewLifecycleOwner, so they stop and are removed with
        // the fragment's view rather than with the fragment. The handlers differ only in the code
        // passed along with this fragment.
        viewModel.colorLive.observe(
            viewLifecycleOwner,
            FunctionObserver(14, CreateFragmentHandler(this, 2))
        )

        viewModel.sixthLive.observe(
            viewLifecycleOwner,
            FunctionObserver(14, CreateFragmentHandler(this, 3))
        )

        viewModel.tenthView.observe(
            viewLifecycleOwner,
            FunctionObserver(14, CreateFragmentHandler(this, 4))
        )
    }

    override fun setupListeners() {
        // The back action is registered against the view lifecycle, matching the observers above.
        toolbarController.setBackAction(
            fragmentActivity = requireActivity(),
            owner = viewLifecycleOwner,
            onBack = CreateFragmentGetter(this, 1)
        )
        toolbarController.setEndClick(CreateFragmentHandler(this, 0))

        // The listener is built from this fragment with code 1 and fires on each change of the
        // checked security mode.
        binding.securityModeRadioGroup.setOnCheckedChangeListener(RadioCheckedListener(this, 1))

        val clickLambda = CreateFragmentHandler(this, 1)
        ViewFinder.setOnSingleClick(binding.btnCreate, clickLambda)

        binding.textInputLayout.setEndIconOnClickListener(a_2(this, 16))
    }

    companion object {
        /** A new form whose toolbar shows [titleType]. */
        @JvmStatic
        fun newInstance(titleType: String): WifiQrFragment = WifiQrFragment().apply {
            arguments = android.os.Bundle().apply { putString("title_type", titleType) }
        }

        /**
         * Used as a length threshold: a trimmed length greater than 0 means the field is not
         * blank.
         */
        const val DEFAULT_FLAG = 0

        // The network name is always required; the password only when isValid is set.
        @JvmStatic
        fun updateCreateButton(fragment: WifiQrFragment, isValid: Boolean) {
            with(fragment.binding) {
                // Example: name "Home" and a password of three spaces give trimmed lengths 4 and
                // 0. The button is then disabled when isValid is true and enabled when it is
                // false.
                btnCreate.isEnabled = if (isValid) {
                    edtNetworkName.text.toString().trim().length > DEFAULT_FLAG && edtPassword.text.toString().trim().length > DEFAULT_FLAG
                } else {
                    edtNetworkName.text.toString().trim().length > DEFAULT_FLAG
                }
            }
        }
    }
}
