/*
 * Acts on ContactPermissionDialogFragment's buttons. Type 0 reports a cancel, and type 1 reports
 * allow along with the dialog's own request type; both then dismiss, and any other type does
 * nothing.
 */
package app.history.filter

import android.view.View

internal class ContactPermissionClickListener(private val fragment: ContactPermissionDialogFragment, private val type: Int):View.OnClickListener {
    override fun onClick(v: View) {
        when(type){
            0->{
                fragment.listener?.onPermissionCancel()
                fragment.dismiss()
                return
            }
            1->{
                fragment.listener?.onPermissionAllow(fragment.type)
                fragment.dismiss()
                return
            }
        }
    }

}
