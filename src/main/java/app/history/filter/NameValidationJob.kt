/*
 * Checks a new name typed into RenameDialog. On failure it shows the dialog's error text. On
 * success it hides the error, closes the dialog and passes the barcode id and the name to the
 * listener's renameItem.
 */
package app.history.filter

import android.view.View
import com.galtator.qrcode.barcodescanner.R

class NameValidationJob(private val limit: Int,private val input: String,private val fragment: RenameDialog,private val forbiddenPattern: String) {

    fun validate() {
        val binding = (fragment.binding)
        // Any positive limit fails the check on its own. An empty name, a match of the dialog's
        // invalid-character regex, or a trimmed name that starts with forbiddenPattern also fails
        // it, so " \ab" trims to "\ab" and is rejected for "\".
        if (limit > 0 || input.isEmpty() || fragment.invalidCharsRegex.containsMatchIn(input) || input.trim().startsWith(forbiddenPattern)) {
            binding.tevError.visibility = View.VISIBLE

            if (input.isEmpty()) binding.tevError.text =
                fragment.getString(R.string.error_name)
            else binding.tevError.text =
                fragment.getString(R.string.error_name)
            return
        }
        binding.tevError.visibility = View.GONE
        // The dialog is dismissed before renameItem is called.
        fragment.dismiss()
        fragment.listener?.renameItem(
            fragment.barcodeId,
            input
        )
    }

   }
