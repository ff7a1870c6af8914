/*
 * Reacts to edits in a ContactQrFragment's fields, and only onTextChanged acts. Kind 0 handles the
 * e-mail input: it clears the error when the text is emptied and calls validateEmail when the text
 * matches an address pattern. Any other kind re-runs updateSubmitEnabled.
 */
package app.create.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View

// Kind 0 watches the e-mail field, any other kind refreshes the submit state.
class InputTextWatcher(
    private val owner: ContactQrFragment,
    private val kind: Int,
) : TextWatcher {
    override fun beforeTextChanged(
        charSequence: CharSequence?,
        i: Int,
        i2: Int,
        i3: Int,
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        i: Int,
        i2: Int,
        i3: Int,
    ) {
        when (kind) {
            0 -> {
                // An empty string can never match the pattern below, so for empty text only the
                // error clearing runs.
                if (charSequence.toString().isEmpty()) {
                    owner.requireBinding().invalidEmail.visibility = View.GONE
                    owner.requireBinding().emailLayout.error = null
                }
                if (Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Z|a-z]{2,}$").matches(charSequence.toString())) {
                    owner.emailInvalid = true
                    owner.validateEmail()
                }
            }

            else -> ContactQrFragment.updateSubmitEnabled(owner)
        }
    }

    override fun afterTextChanged(editable: Editable?) {}
}
