/*
 * Runs the contact form's email validation each time the watched view gains focus. Every
 * typeFilter value, including unlisted ones, takes this same path, and losing focus does nothing.
 */
package app.create.ui

import android.view.View

class ViewFocusListener(private val fragment: ContactQrFragment, val typeFilter: Int): View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, focus: Boolean) {
        when(typeFilter){
            0-> if (focus) fragment.validateEmail()
            1-> if (focus) fragment.validateEmail()
            2-> if (focus) fragment.validateEmail()
            3-> if (focus) fragment.validateEmail()
            4-> if (focus) fragment.validateEmail()
            5-> if (focus) fragment.validateEmail()
            else-> if (focus) fragment.validateEmail()
        }


    }
}
