/*
 * Shows a dialog for renaming a saved barcode. initViews reads the current name and the barcode id
 * from the arguments and puts the name in the input field. getState builds the binding from
 * dialog_rename, and initListeners hands Cancel and Rename to TextInputClickListener with indices
 * 0 and 1. onAttach looks for a KeyValueCallback on the host context and then on the parent
 * fragment, and leaves listener null if neither matches.
 */
package app.history.filter

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.ui.binding.RenameDialogBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galtator.qrcode.barcodescanner.R

class RenameDialog : BaseHiltFragmentWithCallbacks<RenameDialogBinding>() {
    companion object {
        const val defaultValue = 0
    }

    var listener: KeyValueCallback? = null
    /**
     * Matches any single one of < > ? / " : | *, so for example "a/b" contains a match and "ab"
     * does not.
     */
    val invalidCharsRegex = Regex("[<>?/\":|*]")
    var initialName: String = ""
    var barcodeId: Long = -1L

    override fun initData() {

    }

    override fun getState(): RenameDialogBinding {
        val inflate: View = this.layoutInflater.inflate(R.layout.dialog_rename, null, false)
        // id tracks the view under check, so the exception names the first missing one. edtName,
        // looked up as a TextInputLayout, and tv_title must exist but are not kept in the binding.
        var id = R.id.edtName
        val text_input_layout: TextInputLayout? = ViewBindings.findChildViewById(inflate, R.id.edtName)
        if (text_input_layout != null) {
            id = R.id.tev_error
            val tev_error: TextView? = ViewBindings.findChildViewById(inflate, R.id.tev_error)
            if (tev_error != null) {
                id = R.id.tvCancel
                val tvCancel: TextView? = ViewBindings.findChildViewById(inflate, R.id.tvCancel)
                if (tvCancel != null) {
                    id = R.id.tvInput
                    val text_input_edit_text: TextInputEditText? = ViewBindings.findChildViewById(inflate, R.id.tvInput)
                    if (text_input_edit_text != null) {
                        id = R.id.tvRename
                        val tv_ok: TextView? = ViewBindings.findChildViewById(inflate, R.id.tvRename)
                        if (tv_ok != null) {
                            id = R.id.tv_title
                            val tv_title: TextView? = ViewBindings.findChildViewById(inflate, R.id.tv_title)
                            if (tv_title != null) {
                                val frame_layout = inflate as FrameLayout
                                return RenameDialogBinding(frame_layout, tev_error, tvCancel, text_input_edit_text, tv_ok)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = inflate.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initListeners() {
        binding.tvCancel.setOnClickListener(TextInputClickListener(this, 0))
        binding.tvRename.setOnClickListener(TextInputClickListener(this, 1))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initialName = arguments?.getString("bundle_data") ?: ""
        // Bundle.getLong returns 0 for a missing key. With arguments present but no bundle_id, the
        // id therefore becomes 0; it stays -1 only when there are no arguments at all.
        barcodeId = arguments?.getLong("bundle_id") ?: -1L
        binding.tvInput.setText(initialName)
        val handler = Handler(Looper.getMainLooper())
        // The posted work runs on the main thread about 500 ms after initViews.
        handler.postDelayed(com.applovin.exoplayer2.ui.k_2(this, 17), 500)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as KeyValueCallback
        } catch (e: Exception) {
            try {
                listener = requireParentFragment() as KeyValueCallback
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
