package app.datastore.flow

import app.barcode.history.DeleteFragment
import app.barcode.model.QrGroup
import com.galtator.qrcode.barcodescanner.R
import events.RemoveBarcodeEvent
import navigation.FragmentNavigator
import org.greenrobot.eventbus.EventBus
import android.widget.Toast

/**
 * End of a delete on the selection screen: on success every deleted row is announced to the lists
 * (and kept in [removed]), a toast confirms, and the screen closes.
 */
class DeleteCompleteLambda(
    private val deleted: ArrayList<QrGroup>,
    private val fragment: DeleteFragment,
    private val removed: MutableList<QrGroup>,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        // On failure the lists and removed stay untouched and the screen stays open.
        if (!success) return
        for (group in deleted) {
            // Each row goes into removed before its event is posted.
            removed.add(group)
            EventBus.getDefault().post(RemoveBarcodeEvent(group))
        }
        // The rows are announced even if the fragment is already detached. Only the toast and the
        // pop need it attached, or requireContext would throw.
        if (fragment.isAdded) {
            Toast.makeText(fragment.requireContext(), R.string.delete_successfully, Toast.LENGTH_SHORT).show()
            FragmentNavigator.popBack(fragment)
        }
    }
}
