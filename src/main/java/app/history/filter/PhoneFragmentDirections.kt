/*
 * Shows a dialog that offers to create a QR code, with a Cancel button and a create button.
 * getState builds a FrameTextBinding from the creatives_suggestion_dialog layout, and
 * initListeners hands both buttons to SuggestionClickListener with indices 0 and 1. onAttach takes
 * a ContactCallbacks listener from the host context, or else from the parent fragment.
 * SuggestionClickListener reads that listener and calls the closeDialog overridden here.
 */
package app.history.filter

import android.content.Context
import app.history.filter.FilterHost as ContactCallbacks
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.ui.binding.FrameTextBinding
import com.galtator.qrcode.barcodescanner.R

class PhoneFragmentDirections : BaseHiltFragmentWithDialog<FrameTextBinding>() {
    companion object {
        const val defaultValue = 0
    }

    var listener: ContactCallbacks? = null

    /** Closes the dialog; [allowStateLoss] allows it after the host saved its state. */
    override fun closeDialog(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        // fromOnDismiss is not read. Both buttons pass false for allowStateLoss, so they end in a
        // plain dismiss().
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }

    override fun initData() {

    }

    override fun getState(): FrameTextBinding {
        val inflate: View = this.layoutInflater.inflate(R.layout.creatives_suggestion_dialog, null, false)
        // id is updated before each lookup, so the exception names the first missing view.
        // rv_content, tev_error and tv_title must be present, but only tvCancel and tvCreaterQr
        // are kept in the binding.
        var id = R.id.rv_content
        val rv_content: TextView? = ViewBindings.findChildViewById(inflate, R.id.rv_content)
        if (rv_content != null) {
            id = R.id.tev_error
            val tev_error: TextView? = ViewBindings.findChildViewById(inflate, R.id.tev_error)
            if (tev_error != null) {
                id = R.id.tvCancel
                val tvCancel: TextView? = ViewBindings.findChildViewById(inflate, R.id.tvCancel)
                if (tvCancel != null) {
                    id = R.id.tvCreaterQr
                    val tvCreaterQr: TextView? = ViewBindings.findChildViewById(inflate, R.id.tvCreaterQr)
                    if (tvCreaterQr != null) {
                        id = R.id.tv_title
                        val tv_title: TextView? = ViewBindings.findChildViewById(inflate, R.id.tv_title)
                        if (tv_title != null) {
                            val frame_layout = inflate as FrameLayout
                            return FrameTextBinding(frame_layout, tvCancel, tvCreaterQr)
                        }
                    }
                }
            }
        }
        val resourceName = inflate.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initListeners() {
        binding.tvCancel.setOnClickListener(SuggestionClickListener(this, 0))
        binding.tvCreaterQr.setOnClickListener(SuggestionClickListener(this, 1))
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The is checks cannot throw, unlike a cast. Only requireParentFragment can throw here,
        // when the dialog has no parent fragment, and the listener then stays null.
        if (context is ContactCallbacks) {
            listener = context
        } else {
            try {
                val parentFragment = requireParentFragment()
                if (parentFragment is ContactCallbacks) {
                    listener = parentFragment
                }
            } catch (e: Exception) {
                // Without a parent fragment the listener stays unset
            }
        }
    }
}
