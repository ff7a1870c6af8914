/*
 * Defers camera binding until the camera provider future completes. A mode-0 task registers a
 * mode-1 copy of itself as the future's listener on the main executor, and that mode-1 task reads
 * the provider, stores it on the fragment and calls startCamera. The two constructors differ only
 * in argument order, and that order alone picks the mode.
 */
package app.scan.ui

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.google.common.util.concurrent.ListenableFuture

class CameraSetupTask : Runnable {
    override fun run() {
        when (mode) {
            // Waits for the provider, then binds the camera on the main thread
            0 -> {
                cameraProviderFuture.addListener(
                    CameraSetupTask(fragment, cameraProviderFuture),
                    ContextCompat.getMainExecutor(fragment.requireContext())
                )
            }

            1 -> {
                // get() does not block here because listeners run only after the future completes;
                // a future that failed makes get throw.
                val provider = cameraProviderFuture.get() as ProcessCameraProvider?
                fragment.cameraProvider = provider
                fragment.startCamera()
            }

            else -> {}
        }
    }

    val mode:Int
    val cameraProviderFuture: ListenableFuture<*>
    val fragment: ScanFragment

    constructor(fragment: ScanFragment,
                cameraProviderFuture: ListenableFuture<*>){
        this.fragment = fragment
        this.cameraProviderFuture = cameraProviderFuture
        mode = 1
    }

    constructor(cameraProviderFuture: ListenableFuture<*>,
                fragment: ScanFragment){
        this.cameraProviderFuture = cameraProviderFuture
        this.fragment = fragment
        mode = 0
    }
}
