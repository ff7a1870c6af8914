/*
 * Shows a confirmation dialog for removing either one saved code or all of them, chosen by a
 * boolean argument. getState inflates the layout and builds the binding, initViews picks the title
 * and message text, and initListeners passes the OK and Cancel buttons to DialogClickListener with
 * indices 0 and 1. onAttach looks for a ContactFocusListener on the host context first and then on
 * the parent fragment; when neither matches, listener stays null.
 */
package app.history.filter

import android.content.Context
import app.history.filter.HistoryItemListener as ContactFocusListener
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ads.DialogLauncher
import app.ui.binding.ConfirmRemoveBinding
import com.galtator.qrcode.barcodescanner.R

class ConfirmRemoveDialog : DialogLauncher<ConfirmRemoveBinding>() {
    companion object {
        const val defaultValue = 0
    }

    var listener: ContactFocusListener? = null

    override fun initData() {

    }

    override fun getState(): ConfirmRemoveBinding {
        val inflate: View =
            this.layoutInflater.inflate(R.layout.fragment_dialog_confirm_remove, null, false)
        // id always holds the view being looked up, so a null lookup makes the exception below
        // name that view; for example, if tv_ok is missing, id is R.id.tv_ok when the nested
        // checks fall through.
        var id = R.id.tvCancel
        val tvCancel: TextView? = ViewBindings.findChildViewById(inflate, R.id.tvCancel)
        if (tvCancel != null) {
            id = R.id.tv_ok
            val tv_ok: TextView? = ViewBindings.findChildViewById(inflate, R.id.tv_ok)
            if (tv_ok != null) {
                id = R.id.tvSon
                val tvSon: TextView? = ViewBindings.findChildViewById(inflate, R.id.tvSon)
                if (tvSon != null) {
                    id = R.id.tv_title
                    val tv_title: TextView? = ViewBindings.findChildViewById(inflate, R.id.tv_title)
                    if (tv_title != null) {
                        // The root is cast to ConstraintLayout, and a root of any other type
                        // throws ClassCastException.
                        return ConfirmRemoveBinding(
                            inflate as ConstraintLayout,
                            tvCancel,
                            tv_ok,
                            tvSon,
                            tv_title
                        )
                    }
                }
            }
        }
        val resourceName = inflate.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initListeners() {
        binding.tvOk.setOnClickListener(DialogClickListener(this, 0))
        binding.tvCancel.setOnClickListener(DialogClickListener(this, 1))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Missing arguments and a missing key both give false, so in either case the dialog shows
        // the wording for a single code.
        val isRemoveAll: Boolean = arguments?.getBoolean("key_remove") == true
        if (isRemoveAll) {
            binding.tvTitle.text = getString(R.string.remove_all_code)
            binding.tvSon.text = getString(R.string.remove_all_sure)
        }
        if (!isRemoveAll) {
            binding.tvTitle.text = getString(R.string.remove_this_code)
            binding.tvSon.text = getString(R.string.are_you_sure_delete)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The cast throws ClassCastException when the host does not implement
            // ContactFocusListener, and the search moves to the parent fragment.
            // requireParentFragment throws IllegalStateException when there is no parent. That
            // failure only prints a stack trace and leaves listener null.
            listener = context as ContactFocusListener
        } catch (e: Exception) {
            try {
                listener = requireParentFragment() as ContactFocusListener
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
