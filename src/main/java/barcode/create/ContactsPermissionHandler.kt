/*
 * Acts as a callback that either closes the create screen or reacts to a contacts permission
 * outcome code. With type 0 the argument is ignored and the activity finishes. Otherwise the
 * argument's integer value chooses between opening the contact picker and showing one of two
 * explanatory dialogs that differ only in their request code.
 */
package barcode.create

import app.history.filter.ContactPermissionDialogFragment
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity
import launcher.ActivityLauncher

class ContactsPermissionHandler(
    val type: Int,
    val activity: CreateBarcodeActivity
) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                activity.finish()
            }

            else -> {
                // The argument must be a Number, or this cast throws for null or any other type.
                // Values other than 1, 2 or 3 do nothing.
                val permissionWinner = (p1 as Number).toInt()
                when (permissionWinner) {
                    1 -> activity.pickContact()
                    2 -> {
                        val dialog = ContactPermissionDialogFragment.newInstance(
                            103,
                            activity.getString(R.string.why_do_you_have_to_give_contacts_permissions),
                            activity.getString(R.string.choose_data_from_your_contacts_will_require_permission_to_read_your_contact)
                        )
                        ActivityLauncher.showDialog(activity, dialog)
                    }

                    3 -> {
                        val dialog = ContactPermissionDialogFragment.newInstance(
                            104,
                            activity.getString(R.string.why_do_you_have_to_give_contacts_permissions),
                            activity.getString(R.string.choose_data_from_your_contacts_will_require_permission_to_read_your_contact)
                        )
                        ActivityLauncher.showDialog(activity, dialog)
                    }
                }
            }

        }
    }
}
