/*
 * Shows a purchase-success dialog on top of DialogLauncher, with the layout bound by hand in
 * createView. initData and onRestoreState are empty, so the dialog's only behaviour is the OK
 * button listener attached in bindListeners.
 */
package purchase

import android.os.Bundle
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import app.ads.DialogLauncher

import app.ui.binding.CardBinding

import com.applovin.mediation.nativeAds.a_2
import com.galtator.qrcode.barcodescanner.R

import androidx.viewbinding.ViewBindings

class PurchaseSuccessDialog : DialogLauncher<CardBinding>() {

    override fun initData() {
    }

    // Binds dialog_purchase_success by hand, failing on a missing child view
    override fun createView(): CardBinding {
        val view = layoutInflater.inflate(R.layout.dialog_purchase_success, null, false)
        // id tracks which view is being looked up, so the exception names the first missing one:
        // btn_ok, then tv_title.
        var id = R.id.btn_ok
        val card = ViewBindings.findChildViewById<CardView>(view, R.id.btn_ok)
        if (card != null) {
            id = R.id.tv_title
            if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_title) != null) {
                // tv_title is only checked for presence; the binding keeps just the root and the
                // button card.
                return CardBinding(view as ConstraintLayout, card)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bindListeners() {
        // bindListeners reads binding.btnBt, so createView must have run first.
        binding.btnBt.setOnClickListener(a_2(this, 8))
    }

    public override fun onRestoreState(savedInstanceState: Bundle?) {
    }

    companion object {
        const val requestCode = 0
    }

}
