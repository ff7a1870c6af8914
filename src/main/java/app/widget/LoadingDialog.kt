/*
 * Shows a modal spinner that cannot be cancelled and removes it on request or after a fixed
 * timeout. The dialog is built on the first show and reused after that. Every show and timeout is
 * queued on one main-looper handler, so dismiss clears them all at once.
 */
package app.widget

import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.TextView

import com.mikhaellopez.circularprogressbar.CircularProgressBar

class LoadingDialog(private val context: Context) {
    private var dialog: AlertDialog? = null
    private var progressBar: CircularProgressBar? = null
    private var messageView: TextView? = null

    private val handler = Handler(Looper.getMainLooper())
    private val timeoutMillis = 30000L // 30 seconds

    /** Shows a spinning dialog that nothing can cancel; it closes itself after the timeout. */
    fun show() {
        handler.post {
            if (dialog == null) {
                progressBar = CircularProgressBar(context).apply { indeterminateMode = true }
                dialog = AlertDialog.Builder(context).setView(progressBar).setCancelable(false).create()
            }
            dialog?.show()
            // Each show queues its own timeout, but the first one to fire calls dismiss, and that
            // clears the others.
            handler.postDelayed({ dismiss() }, timeoutMillis)
        }
    }

    fun dismiss() {
        // Clearing every pending message also drops a show still waiting in the queue, so calling
        // dismiss right after show keeps the dialog from appearing.
        handler.removeCallbacksAndMessages(null)
        dialog?.dismiss()
    }
}
