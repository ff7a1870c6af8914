/*
 * Focus listener for EmailFragment. Whenever its view gains focus it calls updateSubmitEnabled on
 * the fragment, and losing focus does nothing.
 */
package app.create.ui

import android.view.View

class FocusListener(
    private val fragment: EmailFragment, private val mode: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(
        v: View?, hasFocus: Boolean
    ) {
        // Both branches do the same, so mode has no effect.
        when (mode) {
            0 -> {
                if (hasFocus) {
                    fragment.updateSubmitEnabled()
                    Unit
                } else Unit
            }

            else -> {
                if (hasFocus) {
                    fragment.updateSubmitEnabled()
                    Unit
                } else Unit
            }
        }
    }
}
