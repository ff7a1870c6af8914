/*
 * Turns fragment events into actions on a GenerateQrFragment. Each instance holds an action code,
 * and invoke dispatches on it: codes 0 to 3 go to onClick, codes 6, 8, 9 and 10 go to accept, and
 * codes 4, 5, 7 and every other code are handled in place. The argument is cast to the type its
 * code expects, so a mismatch throws ClassCastException. State is shared through host fields: code
 * 7 stores barcodeData, which code 0 later toggles as a favorite, and hasPendingDownload, set by
 * code 6, picks which image frame is shown and which bitmap is saved or shared.
 */
package app.generate

import android.content.Context
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import app.barcode.model.BarcodeDb
import app.history.tasks.SetFavoriteCodeAction as ToggleFavoriteCoroutine
import app.media.PermissionHelper
import app.result.BarcodeResult
import app.measurement.LayoutSpec as ToastUtils
import files.ContextUtils
import com.google.android.gms.internal.play_billing.v5_2
import com.galtator.qrcode.barcodescanner.R
import createbarcode.LoadBarCodeCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// One callback class for several fragment events; the action code selects which one is handled.
class ResultActionListener(
    private val host: GenerateQrFragment,
    private val action: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (action) {
            0, 1, 2, 3, -> {
                onClick(p1 as View)
            }

            4 -> {
                val text = p1 as String
                host.requireBinding().tvContent.text = text.toString()
            }

            5 -> {
                val barcodeId = p1 as Long
                val viewModel = host.createViewModel
                // Loading runs in the view model's scope, so it is cancelled when that view model
                // is cleared.
                viewModel.viewModelScope.launch { LoadBarCodeCoroutine(viewModel, barcodeId).load() }
            }

            6, 8, 9, 10 -> {
                accept(p1 as Boolean)
            }

            7 -> {
                // The record is stored first because the favorite flag, the display text and the
                // favorite toggle in onClick all read host.barcodeData.
                host.barcodeData = p1 as BarcodeDb
                val historyViewModel = host.historyViewModelLazy.value
                historyViewModel.favoriteLive.value = host.barcodeData.isFavorite
                val barcode = BarcodeResult(host.barcodeData)
                Log.d("fawefsfsese", "initView: $barcode")
                host.createViewModel.buildContentList(barcode).clear()
                // The ArrayList copy gives the fragment its own list rather than the one
                // buildContentList returned.
                host.setContentList(ArrayList<Any>(host.createViewModel.buildContentList(barcode)))


                var displayTextAppended = false
                for (i in host.createViewModel.buildContentList(barcode)) {
                    if (i.content.isNotEmpty()) {
                        // viewBottom is set on every item, so its final visibility follows the
                        // last item in the list: shown if that item has content, hidden if not,
                        // and left unchanged for an empty list.
                        host.requireBinding().viewBottom.isVisible = true
                        for (j in host.createViewModel.contentItems) {
                            // The first empty entry in contentItems appends the display text plus
                            // a newline, and only once however many items and empty entries there
                            // are.
                            if (j.content.isEmpty() && !displayTextAppended) {
                                displayTextAppended = true
                                val text = barcode.buildDisplayText(host.requireContext())
                                host.textBuilder.append(text).append("\n")
                            }
                        }
                    } else {
                        host.requireBinding().viewBottom.isVisible = false
                    }
                }

                // Without a pending download, the barcode is drawn in frImage right away; with
                // one, frImageType2 is shown and the image loads in a main-thread coroutine.
                // Either failure path hides imageViewBarcode.
                if (!host.hasPendingDownload) {
                    try {
                        host.requireBinding().frImage.isVisible = true
                        host.requireBinding().frImageType2.isVisible = false
                        host.generateBarcodeImage()
                    } catch (e: Exception) {
                        host.requireBinding().imageViewBarcode.visibility = View.INVISIBLE
                    }
                } else {
                    try {
                        host.requireBinding().frImageType2.isVisible = true
                        host.requireBinding().frImage.isVisible = false
                        // The catch covers only starting the coroutine; an exception thrown inside
                        // load is not caught here.
                        CoroutineScope(Dispatchers.Main).launch { LoadBarcodeImageCoroutine(host).load() }
                    } catch (e: Exception) {
                        host.requireBinding().imageViewBarcode.visibility = View.INVISIBLE
                    }
                }
            }

            else -> {
                // Storage permission result: 1 saves the bitmap, 2 and 3 store the pending action first.
                when (p1 as Int) {
                    1 -> {
                        // On permission granted, hasPendingDownload chooses customBitmap via
                        // SaveQrBitmapCoroutine, otherwise barcodeBitmap via
                        // SaveBarcodeBitmapCoroutine; both write on the IO dispatcher, and Int
                        // codes other than 1, 2 and 3 do nothing.
                        if (host.hasPendingDownload) {
                            CoroutineScope(Dispatchers.IO).launch {
                                SaveQrBitmapCoroutine(host).saveQrBitmap()
                            }

                        } else {
                            CoroutineScope(Dispatchers.IO).launch {
                                SaveBarcodeBitmapCoroutine(host).saveBarcodeBitmap()
                            }

                        }
                    }

                    2 -> {
                        // Code 2 records 1 and code 3 records 2 in resultActionPermission before
                        // the rationale is shown.
                        host.resultActionPermission = 1
                        host.showPermissionRationale()
                    }

                    3 -> {
                        host.resultActionPermission = 2
                        host.showPermissionRationale()
                    }
                }
            }
        }
    }

    fun onClick(v: View) {
        when (action) {
            0 -> {
                val historyViewModel = host.historyViewModelLazy.value
                historyViewModel.viewModelScope.launch {
                    ToggleFavoriteCoroutine(historyViewModel, host.barcodeData)()
                }
                // The toast reads hasRequestedPermission as it stands at the click, the flag that
                // code 9 keeps matched to the favorite icon, not the result of the toggle launched
                // above.
                host.requireContext().showCustomToast(host.hasRequestedPermission)
            }

            1 -> {
                try {
                    PermissionHelper.updatePermissionList()
                    // A new listener with code 11 receives the permission result, which invoke
                    // routes to its Int branch; any exception passes the enable-storage string to
                    // v5_2.k.
                    PermissionHelper.requestStoragePermissions(ResultActionListener(host, 11))

                } catch (e: Exception) {
                    v5_2.k(host, R.string.you_should_enable_storage_permission)
                }

            }

            2 -> {
                // With a pending download, downloadFile is shared first; the imageFile share below
                // runs in both cases, and a null file is skipped by let.
                if (host.hasPendingDownload) {
                    try {
                        host.downloadFile?.let {
                            ContextUtils.shareImageFile(host.requireActivity(), it)
                        }
                    } catch (e: Exception) {
                        v5_2.k(host, R.string.msg_share_image_qr_is_error)
                    }
                }
                try {
                    host.imageFile?.let {
                        ContextUtils.shareImageFile(host.requireActivity(), it)
                    }
                } catch (e: Exception) {
                    v5_2.k(host, R.string.msg_share_image_qr_is_error)
                }
            }

            else -> {
                Log.d("fawefaewasse", "initListener: " + host.hasPendingDownload)
                // Code 3, and any code not matched above, hands a FragmentActionCallback with code
                // 1 to the fragment.
                host.runWithCallback(FragmentActionCallback(host, 1))
            }
        }
    }


    /**
     * True picks the added-to-favorites text on primary1, false the removed-from-favorites text on
     * the hint color.
     */
    private fun Context.showCustomToast(favorite: Boolean) {
        val message = if (favorite) {
            R.string.add_favorite_successfully
        } else {
            R.string.delete_favorite_successfully
        }
        val colorBackground = if (favorite) {
            R.color.primary1
        } else {
            R.color.color_edt_hint
        }
        ToastUtils.makeToast(this, message, colorBackground).show()
    }

    /**
     * Stores the Boolean into the host field chosen by the code: 6 sets hasPendingDownload, 8 sets
     * isBackHandlerAdded, 9 sets hasRequestedPermission plus the favorite icon, and any other code
     * sets the visibility of tvCopy.
     */
    fun accept(it: Boolean) {
        when (action) {
            6 -> {
                host.hasPendingDownload = it
            }

            8 -> {
                host.isBackHandlerAdded = it
            }

            9 -> {
                host.hasRequestedPermission = it
                host.requireBinding().layoutHeader.ivFavorite.isSelected = host.hasRequestedPermission
            }

            else -> {
                if (it) {
                    host.requireBinding().tvCopy.isVisible = true
                } else {
                    host.requireBinding().tvCopy.isVisible = false
                }
            }
        }
    }
}
