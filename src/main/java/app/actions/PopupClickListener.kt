package app.actions

import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.viewModelScope
import com.galtator.qrcode.barcodescanner.MainActivity
import com.galtator.qrcode.barcodescanner.R
import launcher.ActivityLauncher
import app.barcode.model.QrGroup
import kotlinx.coroutines.launch
import app.measurement.AppComponent
import app.measurement.LayoutSpec

class PopupClickListener(
    private val activity: MainActivity,
    private val data: QrGroup,
    private val popupWindow: PopupWindow,
    private val action: Int
) : View.OnClickListener {

    /**
     * Action 0 toggles favourite, 1 shares this single group, anything else opens the
     * rename dialog.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val item = data.barcodeDb
                item?.let { myGen ->
                    activity.historyViewModel.apply {
                        // The toggle runs asynchronously, so the toast below reads isFavorite
                        // before this toggle has finished: a record that was not a favourite is
                        // added.
                        viewModelScope.launch {
                            toggleFavorite(myGen)
                        }
                    }
                }
                val message = if (!activity.isFavorite) {
                    R.string.add_favorite_successfully
                } else {
                    R.string.delete_favorite_successfully
                }
                val color = if (!activity.isFavorite) {
                    R.color.primary1
                } else {
                    R.color.color_edt_hint
                }
                LayoutSpec.makeToast(activity, message, color).show()
                popupWindow.dismiss()
            }

            1 -> {
                val list = ArrayList<QrGroup>()
                list.add(data)
                // Sharing takes a list, so the single group is wrapped in a one-item list.
                activity.deleteViewModel.invoke(activity, list)
                popupWindow.dismiss()
            }

            else -> {
                val item = data.barcodeDb

                if (item != null) {
                    // An empty or null name falls back to the schema's label string and is written
                    // back onto the item.
                    if (item.name.isNullOrEmpty()) {
                        item.name = activity.getString(item.schema.nameRes)
                    }
                    val text = item.name
                    // The dialog opens only when the name is still non-empty after that fallback.
                    if (!text.isNullOrEmpty()) {
                        ActivityLauncher.showDialog(
                            activity,
                            AppComponent.toNewApp(text, item.id)
                        )
                    }
                }
                // The popup is dismissed even when there is no item or no text.
                popupWindow.dismiss()
            }
        }
    }
}
