/*
 * Supplies values for the SMS form by type. Type 0 returns the host CreateBarcodeActivity, type 1
 * finishes the activity, and any other type returns the "title_type" argument.
 */
package app.create.ui

import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity

class FragmentAccessor(val fragment: SmsCreateFragment, val type: Int): Function0<Any?> {
    override fun invoke(): Any? {
        return when(type){
          0 ->   fragment.requireActivity() as CreateBarcodeActivity
           1->       fragment.requireActivity().finish()
            else -> fragment.arguments?.getString("title_type")
        }
    }

}
