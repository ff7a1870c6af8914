/*
 * Lets the user type a web address, checks the inflated layout by hand and turns the text into a
 * QR-code barcode item. Setup configures the toolbar and may pre-fill the field from a request
 * extra, in which case it then forwards straight to the host activity. It also keeps the create
 * button enabled only while the text is not blank. Hint labels insert common URL pieces at the
 * cursor. The create button passes the parsed item and the raw text to the shared view model, then
 * replaces the container with a ScanActionFragment.
 */
package app.create.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import app.barcode.model.QRCreateRequest
import app.scan.result.BarcodeSubtypeItem
import com.google.zxing.BarcodeFormat
import app.result.BarcodeResultParser
import extensions.setSafeOnClickListener
import app.ui.binding.CreateQrBinding
import app.ui.binding.ToolbarBinding
import app.widget.TopBarController
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.viewmodel.CreateBarCodeViewModel
import java.io.Serializable

class CreateQrFragment : HiltDialogFragment<CreateQrBinding>() {

    private val activity by lazyActivity<CreateBarcodeActivity>()
    // The host's view model: the host saves and shows the code the form creates.
    private val viewModel by activityViewModels<CreateBarCodeViewModel>()
    private val toolbarController = TopBarController()
    private val title by lazyArgument<String>()
    private val formatArgument by lazyRequestExtra<Serializable>()

    companion object {
        /** A new form whose toolbar shows [titleType]. */
        @JvmStatic
        fun newInstance(titleType: String): CreateQrFragment = CreateQrFragment().apply {
            // The title is stored under title_type, the key that the getters in this package read
            // from their own fragments' arguments.
            arguments = android.os.Bundle().apply { putString("title_type", titleType) }
        }

        const val requestCode = 0
    }

    override fun inflateBinding(): CreateQrBinding {
        val view = layoutInflater.inflate(
            R.layout.frg_create_qr_with_url,
            null,
            false
        )

        // Required views are checked in order; the first missing one is reported below.
        var missingId = R.id.btn_create
        // Each lookup leaves this block when it finds null, so missingId still names the absent
        // view. The return inside the block exits inflateBinding itself, so reaching the throw
        // means a lookup failed.
        run {
            val btnCreate = view.findViewById<TextView>(R.id.btn_create) ?: return@run
            missingId = R.id.edit_text
            val editText = view.findViewById<EditText>(R.id.edit_text) ?: return@run
            missingId = R.id.frCreate
            val frCreate = view.findViewById<FrameLayout>(R.id.frCreate) ?: return@run
            missingId = R.id.frShadow
            val frShadow = view.findViewById<View>(R.id.frShadow) ?: return@run
            missingId = R.id.ivIconShare
            // These three views are only checked for presence and are not kept in the binding.
            view.findViewById<AppCompatImageView>(R.id.ivIconShare) ?: return@run
            missingId = R.id.linearLayout2
            view.findViewById<LinearLayout>(R.id.linearLayout2) ?: return@run
            missingId = R.id.nstScroll
            view.findViewById<ScrollView>(R.id.nstScroll) ?: return@run
            missingId = R.id.toolbar
            val toolbarView = view.findViewById<View>(R.id.toolbar) ?: return@run
            val toolbar = ToolbarBinding.bind(toolbarView)
            missingId = R.id.tvHint1
            val tvHint1 = view.findViewById<TextView>(R.id.tvHint1) ?: return@run
            missingId = R.id.tvHint2
            val tvHint2 = view.findViewById<TextView>(R.id.tvHint2) ?: return@run
            missingId = R.id.tvHint3
            val tvHint3 = view.findViewById<TextView>(R.id.tvHint3) ?: return@run
            missingId = R.id.tvHint4
            val tvHint4 = view.findViewById<TextView>(R.id.tvHint4) ?: return@run
            missingId = R.id.tv_select_app
            val selectAppName = view.findViewById<TextView>(R.id.tv_select_app) ?: return@run

            return CreateQrBinding(
                rootView = view as ConstraintLayout,
                btnCreate = btnCreate,
                editText = editText,
                frCreate = frCreate,
                frShadow = frShadow,
                toolbar = toolbar,
                tvHint1 = tvHint1,
                tvHint2 = tvHint2,
                tvHint3 = tvHint3,
                tvHint4 = tvHint4,
                selectAppName = selectAppName
            )
        }
        // getResourceName gives the full package:type/entry name, so the message names the missing
        // view exactly.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onSetup() {
        // No additional logic
    }

    override fun setupViews(savedInstanceState: Bundle?) {

        toolbarController.apply {
            // The toolbar binding goes to setActivity and the host goes in as context before
            // configure sets the title.
            setActivity(this@CreateQrFragment.binding.toolbar)
            setContext(requireActivity())
            configure(title = getString(R.string.url))

        }
        binding.selectAppName.text = getString(R.string.select_app_name, getString(R.string.app_name))

        // When a request extra is present, the field is pre-filled with its content. If a title is
        // also present, the host then switches on at once, using the request built from that text.
        // The cast throws for any other Serializable.
        formatArgument?.let {
            binding.editText.setText((it as QRCreateRequest).content)
            title?.let {
                activity.switchFragment(buildRequest(), it, false)
            }
        }


        // bindListeners adds another watcher, so each edit recomputes the button state twice.
        binding.editText.addTextChangedListener(EditTextWatcher(0) { updateButtonState() })
        // This sets the initial state, because the watcher fires only on later edits.
        updateButtonState()
    }

    override fun bindListeners() {
        toolbarController.apply {
            // Back removes only this fragment from the parent manager.
            setBackAction(requireActivity(), viewLifecycleOwner) {
                parentFragmentManager.beginTransaction().remove(this@CreateQrFragment).commit()
            }
            setButton2Click {

            }
        }
        binding.btnCreate.setSafeOnClickListener {
            viewModel.apply {
                // The request is built from the current text before the fragment is replaced.
                createBarcode(
                    buildRequest(),
                    binding.editText.text.toString()
                )
            }
            parentFragmentManager.beginTransaction().replace(R.id.container,
                ScanActionFragment(){_,_ ->}
            ).commit()

        }
        binding.tvHint1.setOnClickListener {
            insertText("WWW.")
        }

        binding.tvHint2.setOnClickListener {
            insertText(".com")
        }
        binding.tvHint3.setOnClickListener {
            insertText("://")
        }
        binding.tvHint4.setOnClickListener {
            insertText("https")
        }
        binding.editText.addTextChangedListener(EditTextWatcher(1) { updateButtonState() })
    }


    // --- Helper Functions ---

    private fun insertText(text: CharSequence) {
        val editText = binding.editText
        val currentText = editText.text
        editText.requestFocus()
        try {
            // With no selection, selectionEnd can be -1 and subSequence throws. The empty catch
            // then leaves the text unchanged.
            val cursorPosition = editText.selectionEnd

            val textBeforeCursor =
                currentText.subSequence(0, cursorPosition)
            val textAfterCursor =
                currentText.subSequence(cursorPosition, binding.editText.text.length)

            val newText = textBeforeCursor.toString() + text + textAfterCursor.toString()
            binding.editText.setText(newText)
            // Both branches put the cursor right after the inserted piece, at the length of the
            // text before the cursor plus the inserted length.
            if (textBeforeCursor.isEmpty()) {
                editText.setSelection((text.length))
            } else {
                val addCursor =
                    "$textBeforeCursor$text"
                editText.setSelection(addCursor.length)
            }
        } catch (_: Exception) {

        }
    }

    private fun buildRequest(): BarcodeSubtypeItem {
        val text = binding.editText.text.toString()
        val urlText: String = if (!text.startsWith("https://") && !text.startsWith("http://")) {
            "https://$text"
        } else {
            text
        }
        return BarcodeResultParser.parseContent(BarcodeFormat.QR_CODE, urlText)
    }

     private fun updateButtonState() {
        // Text made only of whitespace keeps the button disabled.
        binding.btnCreate.isEnabled = binding.editText.text.toString().trim().isNotEmpty()
    }

}
