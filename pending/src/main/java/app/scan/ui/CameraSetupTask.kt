package app.scan.ui

import app.media.PermissionChecker

/**
 * Runnable whose behaviour is picked by mode, which the constructor used fixes: the (future,
 * fragment) constructor gives 0, the (fragment, future) one gives 1.
 */
class CameraSetupTask : Runnable {
    override fun run() {
        when (mode) {
            // Waits for the provider, then binds the camera on the main thread
            0 -> {
                // Registers a mode 1 copy of this task, so the provider is read only after the
                // future completes and on the main executor.
                cameraProviderFuture.addListener(
                    CameraSetupTask(fragment, cameraProviderFuture),
                    PermissionChecker.getMainExecutor(fragment.requireContext())
                )
            }

            1 -> {
                // The future is already complete here, so get() returns without blocking.
                val provider = cameraProviderFuture.get() as n0.d_2?
                fragment.cameraProvider = provider
                // The provider is stored before binding because bindCamera reads it from the
                // fragment.
                fragment.bindCamera()
            }

            else -> {}
        }
    }

    val mode:Int
    val cameraProviderFuture: la.a_2<*>
    val fragment: ScanFragment

    constructor(fragment: ScanFragment,
                cameraProviderFuture: la.a_2<*>){
        this.fragment = fragment
        this.cameraProviderFuture = cameraProviderFuture
        mode = 1
    }

    constructor(cameraProviderFuture: e0.c_2<*>,
                fragment: ScanFragment){
        this.cameraProviderFuture = cameraProviderFuture
        this.fragment = fragment
        mode = 0
    }
}
