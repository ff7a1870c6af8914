/*
 * Builds and runs the SMS form of the create-barcode flow. inflateBinding inflates the layout and
 * checks each required view. setupUi configures the toolbar, attaches a phone text watcher and
 * sets the initial button state. setupViews wires the back, toolbar-end and create clicks to
 * callbacks. observeViewModel subscribes to two view-model streams, and updateSubmitButton enables
 * create only when the message has non-blank text.
 */
package app.create.ui

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import app.actions.FunctionObserver
import app.ui.binding.FragmentCreateSmsBinding
import app.ui.binding.ToolbarBinding
import app.widget.TopBarController
import watchers.PhoneTextWatcher
import views.ViewFinder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.viewmodel.CreateBarCodeViewModel

class SmsCreateFragment : BaseBindingFragment3<FragmentCreateSmsBinding>() {

    val bindingHolder = lazy(FragmentAccessor(this, 2))
    private val toolbarHelper = TopBarController()

    /**
     * Uses requireActivity()'s store, factory and extras, so the instance is shared with the host
     * activity and is created on first access; reading it before the fragment is attached throws.
     */
    val viewModel: CreateBarCodeViewModel by ViewModelLazy(
        CreateBarCodeViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras }
    )

    val createActivity = lazy(FragmentAccessor(this, 0))

    override fun observeViewModel() {
        // Both observers use the view lifecycle owner, so they are removed when the fragment's
        // view is destroyed.
        getViewModel().loadingLive.observe(getViewLifecycleOwner(), FunctionObserver(13,ActionCallback(this,2)))
        getViewModel().gradientEnabledView.observe(getViewLifecycleOwner(), FunctionObserver(13,ActionCallback(this,3)))
    }

    override fun inflateBinding(): FragmentCreateSmsBinding {
        // Inflated without a parent, so no layout params from a container are applied.
        val root = getLayoutInflater().inflate(R.layout.frg_create_qr_with_sms, null, false)
        // missingId always holds the ID being looked up, so the exception below names the first
        // view not found. For example, if edt_message is absent, the message ends with that ID's
        // resource name.
        var missingId = R.id.btn_create
        val btn_create = ViewFinder.findChildViewById(R.id.btn_create, root) as TextView?
        if (btn_create != null) {
            missingId = R.id.edtLu2
            // edtLu2, ivIconShare and scrollView3 must exist for the binding to be built, even
            // though they are not passed into it.
            val edtLu2 = ViewFinder.findChildViewById(R.id.edtLu2, root) as TextInputLayout?
            if (edtLu2 != null) {
                missingId = R.id.edt_message
                val edt_message = ViewFinder.findChildViewById(R.id.edt_message, root) as TextInputEditText?
                if (edt_message != null) {
                    missingId = R.id.edtPhoneNumber
                    val edtPhoneNumber = ViewFinder.findChildViewById(R.id.edtPhoneNumber, root) as TextInputEditText?
                    if (edtPhoneNumber != null) {
                        missingId = R.id.frCreate
                        val frCreate = ViewFinder.findChildViewById(R.id.frCreate, root) as FrameLayout?
                        if (frCreate != null) {
                            missingId = R.id.frShadow
                            val frShadow: View? = ViewFinder.findChildViewById(R.id.frShadow, root)
                            if (frShadow != null) {
                                missingId = R.id.ivIconShare
                                val ivIconShare = ViewFinder.findChildViewById(R.id.ivIconShare, root) as AppCompatImageView?
                                if (ivIconShare != null) {
                                    missingId = R.id.scrollView3
                                    val scrollView3 = ViewFinder.findChildViewById(R.id.scrollView3, root) as ScrollView?
                                    if (scrollView3 != null) {
                                        missingId = R.id.toolbar
                                        val toolbarView = ViewFinder.findChildViewById(R.id.toolbar, root)
                                        if (toolbarView != null) {
                                            // The toolbar view gets its own ToolbarBinding, which
                                            // the form binding holds.
                                            val toolbar = ToolbarBinding.bind(toolbarView)

                                            // The root is cast to ConstraintLayout; any other root
                                            // type throws ClassCastException.
                                            return FragmentCreateSmsBinding(
                                                root as ConstraintLayout,
                                                btn_create,
                                                edt_message,
                                                edtPhoneNumber,
                                                frCreate,
                                                frShadow,
                                                toolbar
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

        throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(missingId)))
    }

    override fun setupViews() {
        toolbarHelper.setBackAction(
            requireActivity(),
            getViewLifecycleOwner(),
            FragmentAccessor(this, 1)
        )
        toolbarHelper.setEndClick(ActionCallback(this,0))
        ViewFinder.setOnClickAction(requireBinding().btnCreate, ActionCallback(this,1))
    }

    override fun setupUi(savedInstanceState: Bundle?) {
        val toolbar = requireBinding().toolbar
        toolbarHelper.binding= toolbar
        toolbarHelper.context=requireActivity()
        toolbarHelper.configure(
            getString(R.string.sms),
            true,
            R.drawable.ic_create_contact,
            R.drawable.ic_back_new,
            null,
            null,
        )
        // One watcher instance is shared by the phone and message fields, so edits to either field
        // reach it.
        val watcher = PhoneTextWatcher(this, 7)
        requireBinding().edtPhoneNumber.addTextChangedListener(watcher)
        requireBinding().edtMessage.addTextChangedListener(watcher)
        // Evaluated once here so the button matches the message text before any edit; with an
        // empty message, create starts disabled.
        updateSubmitButton()
        requireBinding().edtPhoneNumber.inputType = InputType.TYPE_CLASS_NUMBER
    }

    /**
     * Renamed on the JVM because the viewModel property already generates a getter named
     * getViewModel.
     */
    @JvmName("getViewModelValue")
    fun getViewModel(): CreateBarCodeViewModel = viewModel

    fun updateSubmitButton() {
        // Only the message counts, after trimming: "  " disables create and " hi " enables it; the
        // phone number is not checked.
        requireBinding().btnCreate.isEnabled = requireBinding().edtMessage.text.toString().trim().isNotEmpty()
    }


    companion object {
        /** A new form whose toolbar shows [titleType]. */
        @JvmStatic
        fun newInstance(titleType: String): SmsCreateFragment = SmsCreateFragment().apply {
            // The title type is stored under "title_type" in the fragment arguments.
            arguments = android.os.Bundle().apply { putString("title_type", titleType) }
        }
    }
}
