/*
 * Shows one of five error toasts on the container activity, chosen by case number: 0 event, 1
 * phone call, 2 link, 3 email, and any other number SMS. invoke calls showError in every branch,
 * so the toast depends only on caseIndex.
 */
package zenvevex

import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.ZenveVexContainerActivity

class ErrorToastLambda(private val activity: ZenveVexContainerActivity, private val caseIndex: Int) : () -> Unit {
    fun showError() {
        when (caseIndex) {
            0 -> {
                launcher.ActivityLauncher.showToast(com.galtator.qrcode.barcodescanner.R.string.add_event_error, activity)
            }
            1 -> {
                launcher.ActivityLauncher.showToast(com.galtator.qrcode.barcodescanner.R.string.msg_call_phone_is_error, activity)
            }
            2 -> {
                launcher.ActivityLauncher.showToast(com.galtator.qrcode.barcodescanner.R.string.msg_open_link_is_error, activity)
            }
            3 -> {
                launcher.ActivityLauncher.showToast(com.galtator.qrcode.barcodescanner.R.string.msg_send_email_is_error, activity)
            }
            else -> {
                // Any number other than 0 to 3, including negative numbers, shows the SMS error.
                launcher.ActivityLauncher.showToast(com.galtator.qrcode.barcodescanner.R.string.msg_send_sms_is_error, activity)
            }
        }
    }
    override fun invoke(): Unit  {
        when (caseIndex) {
            0 -> {
                showError()
            }
            1 -> {
                showError()
            }
            2 -> {
                showError()
            }
            3 -> {
                showError()
            }
            else -> {
                showError()
            }
        }
    }
}
