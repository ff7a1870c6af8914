/*
 * Handles taps on the create screen's two shortcut cards, chosen by kind: 0 opens
 * TutorialShareActivity, and any other value reads the clipboard. Non-empty clipboard text is
 * stored on the fragment, firstSave is set to 5 so CreateFragment can replay the clipboard flow
 * after recreation, and then CreateFragment.handleClipboard runs; empty text instead goes to
 * v5_2.k with an error string.
 */
package app.create.ui2

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import app.measurement.AppComponent
import com.google.android.gms.internal.play_billing.v5_2
import com.galtator.qrcode.barcodescanner.App
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.type.TutorialShareActivity
import androidx.core.content.ContextCompat as SystemServices

class CreateClickAction(
    private val fragment: CreateFragment, private val kind: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        TutorialShareActivity::class.java
                    )
                )
            }

            else -> {
                val clipboard = SystemServices.getSystemService(
                    fragment.requireContext(),
                    ClipboardManager::class.java
                )
                // The safe-call chain gives null when there is no clipboard service or no primary
                // clip, and the empty check below treats that the same as empty text.
                fragment.clipboardText =
                    clipboard?.primaryClip?.getItemAt(0)?.text

                if (fragment.clipboardText.isNullOrEmpty()) {
                    v5_2.k(
                        fragment, R.string.unable_to_display_data_as_qr_code
                    )
                } else {
                    App.storePrefixes
                    AppComponent.getInstance().firstSave = 5
                    fragment.handleClipboard()
                }

            }
        }
    }
}
