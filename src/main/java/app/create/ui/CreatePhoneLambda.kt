/*
 * Provides one callable type whose kind field picks one of three handlers for a
 * CreateBarcodeFragment. Kind 0 takes a selected BarcodeType and reconfigures the input field,
 * kind 1 navigates, and every other kind asks the activity to create the barcode. Each branch
 * casts its argument, so the wrong argument type throws ClassCastException.
 */
package app.create.ui

import android.text.InputFilter
import android.view.View
import app.history.filter.PhoneFragmentDirections
import app.create.model.BarcodeType
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity
import launcher.ActivityLauncher
import app.scan.result.BarcodeResultNavigator
import app.ui.binding.CreatePhoneBinding
import kotlin.jvm.internal.Lambda

class CreatePhoneLambda(
    val owner: CreateBarcodeFragment,
    val kind: Int
) : Lambda<Unit>(1),
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The selection is stored on the owner before maxLength is read back from
                // owner.selectedType.
                val type = p1 as BarcodeType?
                owner.selectedType = type
                val id = type?.typeId

                // A null type gives a null id, which counts as not numeric.
                val numeric = id == 2 || id == 3 || id == 4 || id == 5 || id == 10

                if (numeric) {
                    owner.setNumericInput(true)
                    // For example, a maxLength of 13 gives LengthFilter(13), which cuts input
                    // after 13 characters, and a null maxLength gives a filter of 0.
                    val filterMaxLength = owner.selectedType?.maxLength ?: 0
                    val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(filterMaxLength))
                    (owner.binding as CreatePhoneBinding).edtInput.filters = filters
                } else {
                    owner.setNumericInput(false)
                }

                // Update label and hint
                (owner.binding as CreatePhoneBinding).tvLabel.text = type!!.text
                (owner.binding as CreatePhoneBinding).edtInput.hint = type.hint

                // Runs after the label and hint change so that validity reflects the newly chosen
                // type.
                owner.validateInput()
                return
            }

            1 -> {
                p1 as View
                val directions = PhoneFragmentDirections()
                ActivityLauncher.navigate(owner, directions)
            }

            else -> {
                p1 as View
                // Nothing is created when the title type is null.
                val value = owner.titleTypeProvider.value as String?
                if (value != null) {
                    (owner.activityProvider.value as CreateBarcodeActivity).createBarcode(
                        BarcodeResultNavigator(owner.validatedText), value, true)
                }
            }
        }

    }
}
