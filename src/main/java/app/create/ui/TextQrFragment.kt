/*
 * Builds a plain-text form that turns its text into a QR code. setupViews configures the toolbar,
 * attaches a watcher to the text field and syncs the create button. If a create request came with
 * the fragment, its content is filled in and converted at once. Both that path and the create
 * button go through createCode, which only goes ahead when the title lookup returns a value.
 */
package app.create.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.barcode.model.QRCreateRequest
import app.result.BarcodeResultParser
import com.google.zxing.BarcodeFormat
import app.ui.binding.FragmentCreateTextBinding
import app.util.throttleClick
import watchers.PhoneTextWatcher
import app.widget.TopBarController
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity

class TextQrFragment : BaseHiltFragmentJ<FragmentCreateTextBinding>() {
    override fun observeViewModel() {}

    override fun createView(): FragmentCreateTextBinding {
        return FragmentCreateTextBinding.inflate(layoutInflater)
    }

    private val toolbarHelper = TopBarController()
    private val createRequest by lazyRequestExtra<QRCreateRequest>()
    private val lazyFirst by lazy {
        binding.editText.requestFocus()
        binding.editText.setSelection(ZERO_INDEX)
    }
    private val lazySecond by lazy {
        updateButtonState()
    }

    override fun bindListeners() {
        toolbarHelper.setBackAction(requireActivity(), viewLifecycleOwner) {
            FragmentTitleLambda(this, 1)()
        }
        binding.btnCreate.throttleClick {
            // The empty result is posted under REQUEST_KEY before the code is created, on each
            // click that throttleClick lets through.
            setFragmentResult(REQUEST_KEY, bundleOf())
            createCode(binding.editText.text.toString())
        }
    }

    /** The host builds, saves and shows the code, as the other create forms have it do. */
    private fun createCode(text: String) {
        (FragmentTitleLambda(this, 2)() as String?)?.let {
            (FragmentTitleLambda(this, 0)() as CreateBarcodeActivity)
                .switchFragment(BarcodeResultParser.parseContent(BarcodeFormat.QR_CODE, text), it, false)
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        toolbarHelper.bind(binding.toolbar, requireActivity()).configure(
            title = getString(R.string.create_text),
            startIcon = R.drawable.ic_back_new,
        )
        binding.editText.addTextChangedListener(
            PhoneTextWatcher(this, 8)
        )
        // This runs before any request text is set, so the button first reflects the field's
        // current text.
        updateButtonState()
        // Text from the clipboard (the Create tab) is filled in and made into its code at once.
        createRequest?.let {
            binding.editText.setText(it.content)
            createCode(it.content)
        }
    }

    /**
     * The text is trimmed, so a field holding only spaces keeps the button disabled.
     */
    fun updateButtonState() {
        val hasText = binding.editText.text.toString().trim().isNotEmpty()
        binding.btnCreate.isEnabled = hasText
    }
    companion object {
        /** A new form whose toolbar shows [titleType]. */
        @JvmStatic
        fun newInstance(titleType: String): TextQrFragment = TextQrFragment().apply {
            arguments = android.os.Bundle().apply { putString("title_type", titleType) }
        }

        private const val ZERO_INDEX: Int = 0
    }
}
