package app.media

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * Hands the outcome of a permission request to [result]: 1 all granted, 3 one denied for good,
 * 2 denied.
 */
class PermissionResultListener(private val result: (Any?) -> Unit) : MultiplePermissionsListener {

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        result(
            when {
                // The order matters: one permanent denial gives 3 even when other permissions were
                // only denied.
                report.areAllPermissionsGranted() -> 1
                report.isAnyPermissionPermanentlyDenied -> 3
                else -> 2
            }
        )
    }

    /** The system asks again; no explanation is shown first. */
    override fun onPermissionRationaleShouldBeShown(requests: List<PermissionRequest>, token: PermissionToken) {
        // Dexter waits on the token; without this call the request stops and onPermissionsChecked
        // is not reached.
        token.continuePermissionRequest()
    }
}
