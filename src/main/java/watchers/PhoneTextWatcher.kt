package watchers

import android.text.Editable
import android.text.TextWatcher
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.feedback.FeedbackActivity
import survey.SurveyDialogFragment

/**
 * Watches a text field of [owner]; [kind] selects what a change updates.
 */
class PhoneTextWatcher(private val owner: Any, private val kind: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Unlisted kinds do nothing; a listed kind casts owner and throws ClassCastException if
        // owner has another type.
        when (kind) {
            // Feedback: sending is possible only once something is written.
            0 -> (owner as FeedbackActivity).feedbackSendFeedback(!s.isNullOrBlank())
            // Create forms: an edit re-checks whether the form can be submitted.
            2 -> (owner as app.create.ui.CreateBarcodeFragment).validateInput()
            // These kinds only trigger a refresh; the text itself is not passed.
            5 -> (owner as app.create.ui.CreateLocationFragment).updateButtonState()
            6 -> (owner as app.create.ui.CreatePhoneFragment).updateCreateEnabled()
            7 -> (owner as app.create.ui.SmsCreateFragment).updateSubmitButton()
            8 -> (owner as app.create.ui.TextQrFragment).updateButtonState()
            11 -> (owner as app.create.ui.EmailFragment).updateSubmitEnabled()
            // Wi-Fi: a password is needed unless the network is open.
            9 -> (owner as app.create.ui.WifiQrFragment).let {
                // Any mode but radio_none, including no selection (-1), asks for a password.
                app.create.ui.WifiQrFragment.updateCreateButton(
                    it,
                    it.binding.securityModeRadioGroup.checkedRadioButtonId != com.galtator.qrcode.barcodescanner.R.id.radio_none
                )
            }
            // Survey: the written text counts towards what can be sent.
            10 -> (owner as SurveyDialogFragment).viewModel.apply {
                // A null Editable counts as empty text.
                surveyText = s?.toString() ?: ""
                refreshSelection()
            }
        }
    }
}
