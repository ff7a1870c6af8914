/*
 * Puts the fragment's one-argument callbacks in one class keyed by an integer. Kinds 0 to 3 are
 * button clicks, 4 and 5 take observed view model values, and any other kind handles a
 * storage-permission result. The permission path loops back: a download click requests permissions
 * with a kind-6 handler. A result of 2 or 3 records shareMode and shows the rationale dialog, and
 * confirming that dialog makes the fragment act on shareMode, again with a kind-6 handler when it
 * re-requests.
 */
package app.viewcode

import android.view.View
import app.barcode.model.BarcodeDb
import app.codetype.CodeTypeInfo
import launcher.ActivityLauncher
import app.media.ImageFileUtils
import app.media.PermissionHelper
import files.ContextUtils
import com.google.android.gms.internal.play_billing.v5_2
import com.galtator.qrcode.barcodescanner.R

/** One-argument callbacks of [ViewCodeFragment]; [kind] selects the action. */
class ViewCodeClickHandler(private val kind: Int, private val fragment: ViewCodeFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // Copy button
            0 -> {
                // The cast only checks that a View was passed; the view itself is not used.
                p1 as View
                val activity = fragment.zenveVexActivity
                // Copies the text held by the activity's view model, not fragment.qrData.
                ActivityLauncher.copyToClipboard(activity, activity.viewModel.zenveVex.text)
                ActivityLauncher.showToast(R.string.copied, activity)
            }

            // Share button
            1 -> {
                p1 as View
                val activity = fragment.zenveVexActivity
                val file = fragment.savedFile
                // savedFile exists only once initView has produced an image. Until then the click
                // does nothing.
                if (file != null) {
                    try {
                        ContextUtils.shareImageFile(activity, file)
                    } catch (e: Exception) {
                        ActivityLauncher.showToast(R.string.msg_share_image_qr_is_error, activity)
                    }
                }
            }

            // Download button
            2 -> {
                p1 as View
                try {
                    // The permission list is refreshed before every request. An exception from
                    // either call goes to v5_2.k with the enable-storage-permission string.
                    PermissionHelper.updatePermissionList()
                    PermissionHelper.requestStoragePermissions(ViewCodeClickHandler(6, fragment))
                } catch (e: Exception) {
                    v5_2.k(fragment, R.string.you_should_enable_storage_permission)
                }
            }

            // Custom button
            3 -> {
                p1 as View
                fragment.executeAction(ViewCodeAction(2, fragment))
            }

            4 -> {
                fragment.typeData = p1 as CodeTypeInfo
            }

            // Stores the barcode and redraws with whatever typeData holds at that moment, so the
            // chosen layout depends on which observed value arrived first.
            5 -> {
                fragment.qrData = p1 as BarcodeDb
                fragment.initView()
            }

            // Result of the storage permission request
            else -> {
                // The result must be a Number. 1 saves displayBitmap, 2 and 3 set shareMode and
                // show the rationale, and other codes are ignored.
                when ((p1 as Number).toInt()) {
                    1 -> {
                        val activity = fragment.zenveVexActivity
                        val bitmap = fragment.displayBitmap
                        if (bitmap != null) {
                            // The current epoch milliseconds keep repeated saves from sharing a
                            // name. A null return is reported as an error.
                            if (ImageFileUtils.saveJpegToGallery(bitmap, "QrFile_" + System.currentTimeMillis()) != null) {
                                ActivityLauncher.showToast(R.string.save_done, activity)
                            } else {
                                ActivityLauncher.showToast(R.string.error_occurred, activity)
                            }
                        }
                    }

                    2 -> {
                        // shareMode 1 makes a confirmed dialog request the permissions again. The
                        // branch below sets 2, which opens the app settings instead.
                        fragment.shareMode = 1
                        ViewCodeFragment.showPermissionRationale(fragment)
                    }

                    3 -> {
                        fragment.shareMode = 2
                        ViewCodeFragment.showPermissionRationale(fragment)
                    }
                }
            }
        }
    }
}
