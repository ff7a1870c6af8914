package app.datastore.flow

import android.content.Intent
import android.view.View
import com.android.billingclient.api.SkuDetails
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.billing.RemoveAdActivity
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.feedback.FeedbackActivity

/**
 * A callback of a screen; [kind] selects it: 3 shows the remove-ads price from the product
 * details, 4 sends the written feedback.
 */
class ActivityCallback(private val activity: Any, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            3 -> {
                // Any other activity with kind 3 throws ClassCastException.
                val screen = activity as RemoveAdActivity
                // Only the product vip_feature is used. A null list, or one without it, leaves the
                // price text unchanged.
                val details = (value as List<*>?)?.firstOrNull { (it as? SkuDetails)?.sku == "vip_feature" } as SkuDetails?
                if (details != null) screen.binding.tvPrice.text = details.price
            }
            4 -> {
                val screen = activity as FeedbackActivity
                val text = screen.binding.edtFeedback.text.toString()
                // The feedback goes out through the user's choice of app.
                val intent = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, screen.getString(R.string.feedback))
                    .putExtra(Intent.EXTRA_TEXT, text)
                // The chooser makes the user pick the app every time, instead of a remembered
                // default.
                screen.startActivity(Intent.createChooser(intent, screen.getString(R.string.feedback)))
                // The flag is set once the chooser opens; nothing here confirms the text was sent.
                screen.sendFeddBackSuccess = true
            }
        }
    }
}
