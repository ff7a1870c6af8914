/*
 * Shows a yes/no dialog for deleting the selected history item. getState builds a
 * FrameTitleBinding from the dialog_delete layout, and initListeners gives tvNo index 0 and tvYes
 * index 1 on DeleteClickListener. onAttach finds the Refreshable that the Yes button will call,
 * looking first on the host context and then on the parent fragment.
 */
package app.history.filter

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.ui.binding.FrameTitleBinding
import com.galtator.qrcode.barcodescanner.R

class DeleteDialog : BaseHiltDeleteDialog<FrameTitleBinding>() {
    companion object {
        const val defaultValue = 0
    }

    var listener: Refreshable? = null
    override fun initData() {

    }

    override fun getState(): FrameTitleBinding {
        val inflate: View = this.layoutInflater.inflate(R.layout.dialog_delete, null, false)
        // id tracks the view under check, so the thrown message names the first one that is
        // missing. edtName, tev_error and tv_title must exist in the layout even though only tvNo
        // and tvYes go into the binding.
        var id = R.id.edtName
        val edtName: TextView? = ViewBindings.findChildViewById(inflate, R.id.edtName)
        if (edtName != null) {
            id = R.id.tev_error
            val tev_error: TextView? = ViewBindings.findChildViewById(inflate, R.id.tev_error)
            if (tev_error != null) {
                id = R.id.tvNo
                val tvNo: TextView? = ViewBindings.findChildViewById(inflate, R.id.tvNo)
                if (tvNo != null) {
                    id = R.id.tv_title
                    val tv_title: TextView? = ViewBindings.findChildViewById(inflate, R.id.tv_title)
                    if (tv_title != null) {
                        id = R.id.tvYes
                        val tvYes: TextView? = ViewBindings.findChildViewById(inflate, R.id.tvYes)
                        if (tvYes != null) {
                            val frame_layout = inflate as FrameLayout
                            return FrameTitleBinding(frame_layout, tvNo, tvYes)
                        }
                    }
                }
            }
        }
        val resourceName = inflate.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initListeners() {
        binding.tvNo.setOnClickListener(DeleteClickListener(this, 0))
        binding.tvYes.setOnClickListener(DeleteClickListener(this, 1))

    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If both casts fail, the stack trace is printed and listener stays null, so tapping
            // Yes then only closes the dialog.
            listener = context as Refreshable
        } catch (e: Exception) {
            try {
                listener = requireParentFragment() as Refreshable
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }
}
