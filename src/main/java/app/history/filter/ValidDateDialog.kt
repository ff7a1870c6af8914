/*
 * Shows a notice dialog with a single OK button that closes it. getState builds a TextOnlyBinding
 * from the valid-date layout, and initListeners attaches the close action. The dialog has no
 * listener and handles no arguments.
 */
package app.history.filter

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ads.DialogLauncher
import app.ui.binding.TextOnlyBinding
import com.galtator.qrcode.barcodescanner.R

class ValidDateDialog : DialogLauncher<TextOnlyBinding>() {
    companion object {
        const val defaultValue = 0
    }

    override fun initData() {

    }

    override fun getState(): TextOnlyBinding {
        val inflate: View = this.layoutInflater.inflate(R.layout.fragment_dialog_valid_date, null, false)
        // id names the view under check, so a missing one is reported by its resource name. tvSon
        // must exist, but only tv_ok is kept in the binding, under a ConstraintLayout root.
        var id = R.id.tv_ok
        val tv_ok: TextView? = ViewBindings.findChildViewById(inflate, R.id.tv_ok)
        if (tv_ok != null) {
            id = R.id.tvSon
            val tvSon: TextView? = ViewBindings.findChildViewById(inflate, R.id.tvSon)
            if (tvSon != null) {
                return TextOnlyBinding(inflate as ConstraintLayout, tv_ok)
            }
        }
        val resourceName = inflate.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initListeners() {
        binding.tvOk.setOnClickListener { view: View ->
            closeDialog(false, false)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }
}
