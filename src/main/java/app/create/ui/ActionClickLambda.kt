/*
 * Routes one callback object to several ContactQrFragment actions chosen by mode. As a
 * one-argument function it casts its argument by mode. Modes 0 and 1 treat it as a clicked View.
 * Mode 2 treats it as a nullable BarcodeState whose name, company and job fill the form. Any other
 * mode treats it as a Boolean that picks a contact when true or asks for contacts permission when
 * false. The click path either records the contacts-permission result in the view model or
 * validates the form and hands a ContactData to the fragment's switchFragment.
 */
package app.create.ui

import android.content.pm.PackageManager
import android.view.View
import android.widget.Toast
import app.barcode.model.BarcodeState
import app.contact.ContactData
import androidx.core.content.PermissionChecker
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity

class ActionClickLambda(private val owner: ContactQrFragment, private val mode: Int) : (Any?) -> Any? {

    /**
     * Behaviour depends only on mode: 0 runs the permission check, and every other value runs the
     * submit path.
     */
    fun onClick(i: View) {

        when (mode) {
            0 -> {
                val activity = owner.requireActivity()
                // Only the first entry of contactsPermissions is checked, and its granted state is
                // passed straight to setGradientEnabled.
                val isGranted = PermissionChecker.checkSelfPermission(
                    activity,
                    CreateBarcodeActivity.contactsPermissions[0]
                ) == PackageManager.PERMISSION_GRANTED

                if (isGranted) {
                    owner.getViewModel().setGradientEnabled(true)
                } else {
                    owner.getViewModel().setGradientEnabled(false)
                }
            }
            else -> {

                // validateEmail runs before emailInvalid is read, so the check below sees the flag
                // as that call leaves it.
                owner.validateEmail()
                if (!owner.emailInvalid) {

                    // A ContactData is built only when updateSubmitEnabled returns true.
                    if (ContactQrFragment.updateSubmitEnabled(owner)) {

                        val type = owner.type
                        // A null type drops the submit silently, with no toast.
                        if (type != null) {

                            // The field texts go into their positions of ContactData, and every
                            // other position is null.
                            owner.second.switchFragment(
                                ContactData(
                                    owner.requireBinding().edtFirstName.text.toString(),
                                    owner.requireBinding().edtLastName.text.toString(),
                                    null,
                                    owner.requireBinding().edtPhoneNumber.text.toString(),
                                    owner.requireBinding().edtAdress.text.toString(),
                                    owner.requireBinding().edtCompany.text.toString(),
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    owner.requireBinding().edtJob.text.toString(),
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    owner.requireBinding().edtEmail.text.toString(),
                                    null,
                                    owner.requireBinding().edtWebsite.text.toString()
                                ),
                                type,
                                false
                            )
                        }
                    } else {
                        ContactQrFragment.updateSubmitEnabled(owner)
                    }
                } else {

                    // Shown only when emailInvalid is still set after validation.
                    val context = owner.requireActivity()
                    Toast.makeText(
                        context,
                        context.getString(R.string.invalid_email),
                        Toast.LENGTH_SHORT
                    ).show()

                }
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                onClick(p1 as View)
                // Unit is returned because the function type promises a value of type Any?.
                return Unit
            }
            1 -> {
                onClick(p1 as View)
                return Unit
            }
            2 -> {
                // A null state leaves the form untouched.
                val it = p1 as BarcodeState?
                it?.let { state ->
                    owner.requireBinding().edtFirstName.setText(state.firstName)
                    owner.requireBinding().edtLastName.setText(state.lastName)
                    owner.requireBinding().edtCompany.setText(state.company)
                    owner.requireBinding().edtJob.setText(state.jobTitle)
                }
                return Unit
            }
            else -> {
                // An argument that is not a Boolean throws ClassCastException here.
                val shouldEnableGradient = p1 as Boolean

                if (shouldEnableGradient) {
                    owner.second.pickContact()
                }else{
                    owner.second.requestContactsPermission()
                }
                return Unit
            }
        }
    }
}
