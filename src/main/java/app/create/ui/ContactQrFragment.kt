/*
 * Builds a contact form whose fields feed a QR code. setupViews sets up the toolbar, a digits-only
 * phone field and text watchers, and leaves the create button disabled. bindListeners wires the
 * toolbar, the create button and one focus listener per field. observeViewModel forwards two
 * LiveData streams of the activity-scoped view model to helper objects. The helpers are each built
 * from this fragment and an integer, and the integer is what tells one helper apart from another.
 */
package app.create.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import app.ui.binding.FragmentCreateContactBinding
import app.util.throttleClick
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity
import app.widget.TopBarController
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.viewmodel.CreateBarCodeViewModel

class ContactQrFragment : BaseBindingFragment<FragmentCreateContactBinding>() {


    /**
     * Both observers are tied to viewLifecycleOwner, so they stop once the view is destroyed and
     * are not added twice when the view is recreated.
     */
    override fun observeViewModel() {
        getViewModel().loadingLive.observe(viewLifecycleOwner, ::visibleLoading)
        getViewModel()
            .gradientEnabledView
            .observe(viewLifecycleOwner, ::handleGradientEnabled)
    }


    /**
     * activityViewModels returns the instance scoped to the host activity, so other fragments of
     * that activity share the same LiveData values.
     */
    private val viewModel: CreateBarCodeViewModel by activityViewModels()
    override fun createView(): FragmentCreateContactBinding {
        return FragmentCreateContactBinding.inflate(layoutInflater)
    }

    private val toolbarHelper = TopBarController()
    /**
     * Stays true until validateEmail first runs. After that it is false for an empty or
     * well-formed email and true otherwise.
     */
    var emailInvalid = true
    private val lazyFirst by lazy {
        binding.edtFirstName.requestFocus()
        binding.edtFirstName.setSelection(ZERO_INDEX)
    }
    private val lazySecond by lazy {
        binding.edtAdress.requestFocus()
        binding.edtAdress.setSelection(ZERO_INDEX)
    }

    override fun bindListeners() {
        // The contact icon picks a contact (handleGradientEnabled), as on the other create forms.
        toolbarHelper.setEndClick(ActionClickLambda(this, 0))
        // The empty result under REQUEST_KEY is posted before the contact step runs, on each click
        // that throttleClick lets through.
        binding.btnCreate.throttleClick {
            setFragmentResult(REQUEST_KEY, bundleOf())
            // The host builds, saves and shows the code of the contact.
            ActionClickLambda(this, 1)(it)
        }
        toolbarHelper.setBackAction(requireActivity(), viewLifecycleOwner) {
            FragmentActivityLambda(this, 1)()
        }
        // Seven fields each get their own listener, which differ only in the integer from 0 to 6.
        // The email field gets none here.
        binding.edtFirstName.onFocusChangeListener = ViewFocusListener(this, 0)
        binding.edtLastName.onFocusChangeListener = ViewFocusListener(this, 1)
        binding.edtJob.onFocusChangeListener = ViewFocusListener(this, 2)
        binding.edtAdress.onFocusChangeListener = ViewFocusListener(this, 3)
        binding.edtWebsite.onFocusChangeListener = ViewFocusListener(this, 4)
        binding.edtPhoneNumber.onFocusChangeListener = ViewFocusListener(this, 5)
        binding.edtCompany.onFocusChangeListener = ViewFocusListener(this, 6)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        toolbarHelper.bind(binding.toolbar, requireActivity()).configure(
            title = getString(R.string.contact),
            endIcon = R.drawable.ic_create_contact,
            startIcon = R.drawable.ic_back_new,
        )
        binding.edtPhoneNumber.inputType = InputType.TYPE_CLASS_NUMBER

        val emailWatcher = InputTextWatcher(this, 0)
        binding.edtEmail.addTextChangedListener(emailWatcher)
        // One watcher instance is shared by three fields, so the same reaction runs whichever of
        // them changes.
        val nameWatcher = InputTextWatcher(this, 1)
        binding.edtFirstName.addTextChangedListener(nameWatcher)
        binding.edtPhoneNumber.addTextChangedListener(nameWatcher)
        binding.edtLastName.addTextChangedListener(nameWatcher)

        binding.btnCreate.isEnabled = false
    }

    /**
     * The JVM name keeps this public method apart from the getter generated for the delegated
     * private viewModel property, which would otherwise also be named getViewModel.
     */
    @JvmName("getViewModelValue")
    fun getViewModel(): CreateBarCodeViewModel = viewModel

    /** The host screen and the form's title, as the contact steps (ActionClickLambda) use them. */
    val second: CreateBarcodeActivity get() = FragmentActivityLambda(this, 0)() as CreateBarcodeActivity
    val type: String? get() = FragmentActivityLambda(this, 2)() as String?

    /** Fills the form from a picked contact; null leaves it as it is. */
    fun visibleLoading(state: Any?) = ActionClickLambda(this, 2)(state)

    /** With the contacts permission a contact is picked, without it the permission is asked. */
    fun handleGradientEnabled(granted: Boolean?) = ActionClickLambda(this, 3)(granted)

    /**
     * Both names are trimmed before the check, so a first name of "  " and a last name of "Li"
     * enable the button, while two blank names disable it. The result is also returned to the
     * caller.
     */
    fun updateSubmitEnabled(): Boolean {
        val hasFirstName = binding.edtFirstName.text.toString().trim().isNotEmpty()
        val hasLastName = binding.edtLastName.text.toString().trim().isNotEmpty()
        val enabled = hasFirstName or hasLastName
        binding.btnCreate.isEnabled = enabled
        return enabled
    }

    fun validateEmail() {
        val email = binding.edtEmail.text.toString().trim()
        emailInvalid = email.isNotEmpty() && !email.matches(
            Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Z|a-z]{2,}$")
        )
        if (emailInvalid) {
            binding.textInputLayout1.error = getString(R.string.invalid_email)
            binding.invalidEmail.visibility = View.VISIBLE
        } else {
            binding.textInputLayout1.setBoxStrokeColorStateList(ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.primary1)
            ))
            binding.textInputLayout1.error = null
            binding.invalidEmail.visibility = View.GONE
        }
    }

    companion object {
        @JvmStatic
        fun updateSubmitEnabled(fragment: ContactQrFragment) = fragment.updateSubmitEnabled()

        /** A new form whose toolbar shows [titleType]. */
        @JvmStatic
        fun newInstance(titleType: String): ContactQrFragment = ContactQrFragment().apply {
            arguments = android.os.Bundle().apply { putString("title_type", titleType) }
        }

        private const val ZERO_INDEX: Int = 0
    }
}
