/*
 * Routes callbacks for the SMS form by type. Type 2 copies a BarcodeState's text into the phone
 * number field, and types 0 and 1 treat the argument as a clicked View and pass it to onClick. Any
 * other type reads a Boolean and asks the host activity to pick a contact (true) or a Wi-Fi entry
 * (false).
 */
package app.create.ui

import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import app.barcode.model.BarcodeState
import app.create.content.BarcodeContent
import androidx.core.content.PermissionChecker
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity

class ActionCallback(private val fragment: SmsCreateFragment, val type: Int): Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(type){
            2-> p1.let {
                // A null state is ignored. A non-null value of any other class throws
                // ClassCastException here.
                it as BarcodeState?
                if (it!=null){
                    Log.d("faefwefew443fwe", "initObserver: ${it.text}")
                    fragment.binding().phoneNumber.setText(it.text)
                }
            }
            1->onClick(p1 as View)
            0->onClick(p1 as View)
            else-> {
                if (p1 as Boolean){
                    (fragment.createActivity.value as CreateBarcodeActivity).pickContact()
                }else{
                    (fragment.createActivity.value as CreateBarcodeActivity).pickWifi()
                }
            }

        }

    }
    fun onClick(view: View) {

        // Any type except 0 sends the form's phone and message text to switchFragment. It does so
        // only when bindingHolder holds a non-null String, which is passed along.
        when(type){
            0 ->{
                // This only records whether the first contacts permission is granted. Nothing here
                // asks for it.
                if (PermissionChecker.checkSelfPermission(
                        fragment.requireActivity(),
                        CreateBarcodeActivity.contactsPermissions[0]
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    fragment.viewModel.setPermissionGranted(true)
                } else {
                    fragment.viewModel.setPermissionGranted(false)
                }
            }
            else->{
                (fragment.bindingHolder.value as String?)?.let {
                    (fragment.createActivity.value as CreateBarcodeActivity).switchFragment(
                        BarcodeContent(
                            fragment.binding().phoneNumber.text.toString(),
                            fragment.binding().message.text.toString()
                        ),
                        it, false
                    )
                }
            }

        }




    }

}
