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

    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread posts it.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val timeoutMillis = 30000L // 30 seconds
}
