/*
 * Acts on ConfirmRemoveDialog's buttons. Type 0 calls the listener's onConfirm and then dismisses,
 * type 1 only dismisses, and other types do nothing.
 */
package app.history.filter

import android.view.View

internal class DialogClickListener(private val fragment: ConfirmRemoveDialog, private val type: Int):View.OnClickListener {
    override fun onClick(v: View) {
       when(type){
           0->{
               fragment.listener?.onConfirm()
               fragment.dismiss()
               return
           }
           1->{
               fragment.dismiss()
               return
           }
       }
    }

}
