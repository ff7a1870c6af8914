package app.create.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.barcode.model.BarcodeState
import app.scan.result.EmailData
import app.ui.binding.FragmentCreateEmailBinding
import app.widget.TopBarController
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.viewmodel.CreateBarCodeViewModel
import views.ViewFinder

/**
 * Form for an e-mail code: address, subject and message; create is enabled once the address is
 * valid. The toolbar's end button fills the address from a picked contact.
 */
class EmailFragment : BaseHiltFragmentE<FragmentCreateEmailBinding>() {

    private val toolbarHelper = TopBarController()
    private val viewModel: CreateBarCodeViewModel by activityViewModels()
    /**
     * Throws if the fragment is hosted by any other activity.
     */
    private val createActivity get() = requireActivity() as CreateBarcodeActivity
    /**
     * Set only by newInstance. Without it the create button does nothing.
     */
    private val titleType get() = arguments?.getString("title_type")

    @JvmName("getViewModelValue")
    fun getViewModel(): CreateBarCodeViewModel = viewModel

    override fun createBinding(): FragmentCreateEmailBinding =
        FragmentCreateEmailBinding.inflate(layoutInflater)

    override fun setupViews(savedInstanceState: Bundle?) {
        toolbarHelper.bind(binding.toolbar, requireActivity()).configure(
            title = getString(R.string.email),
            endIcon = R.drawable.ic_create_contact,
            startIcon = R.drawable.ic_back_new,
        )
        binding.edtEmail.onFocusChangeListener = FocusListener(this, 0)
        binding.edtSubject.onFocusChangeListener = FocusListener(this, 1)
        binding.edtEmail.addTextChangedListener(watchers.PhoneTextWatcher(this, 11))
        // Runs once before any typing, so an empty form starts with create disabled and no error
        // shown.
        updateSubmitEnabled()
    }

    override fun setupListeners() {
        toolbarHelper.setBackAction(requireActivity(), viewLifecycleOwner) {
            requireActivity().finish()
        }
        // The contacts permission decides between picking a contact and asking for it.
        toolbarHelper.setEndClick {
            val granted = ContextCompat.checkSelfPermission(
                requireActivity(),
                CreateBarcodeActivity.contactsPermissions[0]
            ) == PackageManager.PERMISSION_GRANTED
            // The flag goes to the view model. The gradientEnabledView observer below calls
            // pickContact on true and onContactPermissionDenied otherwise.
            viewModel.setPermissionGranted(granted)
        }
        ViewFinder.setOnClick(binding.btnCreate) {
            val title = titleType ?: return@setOnClick
            // Only the address is trimmed; the subject and message are sent as typed.
            createActivity.switchFragment(
                EmailData(
                    binding.edtEmail.text.toString().trim(),
                    binding.edtSubject.text.toString(),
                    binding.edtContent.text.toString()
                ),
                title,
                false
            )
        }
    }

    override fun observeViewModel() {
        viewModel.gradientEnabledView.observe(viewLifecycleOwner) { granted ->
            if (granted == true) createActivity.pickContact() else createActivity.onContactPermissionDenied()
        }
        viewModel.loadingLive.observe(viewLifecycleOwner) { state ->
            (state as? BarcodeState)?.email?.let { binding.edtEmail.setText(it) }
        }
    }

    /** Create is enabled only for a well-formed address; a bad one shows the error line. */
    fun updateSubmitEnabled() {
        val email = binding.edtEmail.text.toString().trim()
        val valid = email.matches(Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$"))
        // An empty field hides the error line but still leaves create disabled.
        binding.invalidEmail.visibility = if (email.isNotEmpty() && !valid) View.VISIBLE else View.GONE
        binding.btnCreate.isEnabled = valid
    }

    companion object {
        /** A new form whose toolbar shows [titleType]. */
        @JvmStatic
        fun newInstance(titleType: String): EmailFragment = EmailFragment().apply {
            // Stored under the same "title_type" key that titleType reads.
            arguments = Bundle().apply { putString("title_type", titleType) }
        }
    }
}
