/*
 * A bottom-sheet tutorial that closes when its start button is tapped and then tells a ScanScreen
 * host through onTutorialDismissed. onAttach finds that host, trying the activity first and the
 * parent fragment second, so that onDismiss has someone to notify.
 */
package app.history.filter

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import app.ads.BottomDialogLauncher
import com.galtator.qrcode.barcodescanner.databinding.BottomTutorialBinding
import views.safeClick

class BottomTutorialDialog: BottomDialogLauncher<BottomTutorialBinding>(){
    override fun createBinding(): BottomTutorialBinding {
      return BottomTutorialBinding.inflate(layoutInflater)
    }

    override fun release() {

    }

    override fun setListeners() {
      binding.tvStart.safeClick {
          this.dismiss()
      }
    }

    override fun setupViews(savedInstanceState: Bundle?) {

    }
    var listener: ScanScreen? = null
    /**
     * Takes the host activity as the listener first, falling back to the parent fragment; if
     * neither implements ScanScreen the listener stays null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as ScanScreen
        } catch (e: Exception) {
            try {
                // requireParentFragment throws when the dialog has no parent fragment, and that
                // exception is only printed.
                listener = requireParentFragment() as ScanScreen
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * onDismiss runs for every dismissal, not just the start button, so the host hears of each
     * close.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onTutorialDismissed()
    }
}
