/*
 * Forwards dismissal of the consent form to a ConsentListener, calling onComplete whether or not a
 * FormError was reported.
 */
package consent

import callback.ConsentListener
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

class ConsentDismissedListener(val listener: ConsentListener) : ConsentForm.OnConsentFormDismissedListener {

    override fun onConsentFormDismissed(formError: FormError?) {
        listener.onComplete()
    }
}
