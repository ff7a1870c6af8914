/*
 * A one-argument callback over a CreatePhoneFragment whose kind picks the action. It can record in
 * the view model whether the contacts permission is held, or go on with the typed phone number. It
 * can also open the contact picker or report a denial, or copy a phone number from a BarcodeState
 * into the input. The argument is cast per kind, so kind 2 needs a Boolean and kinds above 2 need
 * a BarcodeState or null; kinds 0 and 1 ignore it.
 */
package app.create.ui

import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log
import app.barcode.model.BarcodeState
import com.google.android.gms.internal.play_billing.v5_2
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity
import app.scan.result.PhoneData
import androidx.core.content.ContextCompat

class ViewEventFunction(
    private val owner: CreatePhoneFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val ctx = owner.requireActivity()
                // Only the first entry of contactsPermissions is checked.
                val permission = CreateBarcodeActivity.contactsPermissions[0]
                if (ContextCompat.checkSelfPermission(ctx, permission) == PackageManager.PERMISSION_GRANTED) {
                    owner.getViewModel().setGradientEnabled(true)
                } else {
                    owner.getViewModel().setGradientEnabled(false)
                }
            }

            1 -> {
                // The text is not trimmed, so "  " counts as a number; only empty text takes the
                // else branch with the require_phone_number string.
                val nd = owner.binding.phoneInput.text.toString()
                if (!TextUtils.isEmpty(nd)) {
                    // Nothing happens while uiStateLive holds no value; a held value must be a
                    // String, or the cast below throws.
                    val type = owner.uiStateLive.value
                    if (type != null) {
                        (owner.lazyPhoneDigits.value as CreateBarcodeActivity).switchFragment(
                            PhoneData(nd), type as String, false
                        )
                    }
                } else {
                    v5_2.k(owner, R.string.require_phone_number)
                }
            }
            2 -> {
                // Any argument that is not a Boolean throws ClassCastException here.
                p1 as Boolean
                val activityProvider = owner.lazyPhoneDigits.value as CreateBarcodeActivity
                if (p1) {
                    activityProvider.pickContact()
                } else activityProvider.onContactPermissionDenied()
            }

            else -> {
                val state = p1 as BarcodeState?
                Log.d("Fawefsfsdfs", "initObserver: " + state?.phoneNumber)
                // A null state or a null phone number sets the field to empty text.
                owner.binding.phoneInput.setText(state?.phoneNumber)
            }
        }
    }
}
