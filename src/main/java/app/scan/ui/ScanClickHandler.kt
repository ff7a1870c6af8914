/*
 * Routes the scan screen's click listeners and observers through one function object whose mode
 * selects the action. Modes 0–7 and 11 treat the argument as the clicked View, modes 8–10 as a
 * Boolean state, and any other mode as a nullable Int flash state. Actions reach into the
 * fragment's binding, view model, analyzer and the permission helper. When permission is missing,
 * a request is started, and pendingImageSelect records whether a later mode-9 state change should
 * open the image picker.
 */
package app.scan.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import app.actions.MainActivityCallback
import app.history.filter.BottomTutorialDialog
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.billing.RemoveAdActivity
import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.resultlist.ResultListActivity
import com.galtator.qrcode.barcodescanner.manipulation.feature.scan.selectimage.ImageSelectActivity
import app.ui.binding.ScanFragmentBinding
import app.media.PermissionHelper
import launcher.ActivityLauncher
import androidx.core.content.ContextCompat

class ScanClickHandler : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0,1,2,3,4,5,6,7,11 -> onClick(p1 as View)

            8,9,10 -> onStateChanged(p1 as Boolean)

            // Flash state observer
            else -> {
                // A null value is ignored; 1 means the flash is on, and any other number, such as
                // 0 or 2, means off. The flash button's activated state then mirrors the result.
                val number = p1 as Int?
                if (number != null) {
                    if (number.toInt() == 1) {
                        fragment.isFlashOn = true
                    } else {
                        fragment.isFlashOn = false
                    }
                    (fragment.binding as ScanFragmentBinding).btnFlash.isActivated = fragment.isFlashOn
                }
            }
        }
    }

    val mode:Int
    val fragment:ScanFragment

    constructor(fragment: ScanFragment, mode: Int){
        this.mode = mode
        this.fragment = fragment
    }

    fun onClick(view: View){
        when(this.mode){
            6 -> {
                // Toggles the lens between values 0 and 1 and leaves any other value unchanged,
                // but restarts the camera in every case.
                if (fragment.lensFacing == 0){
                    fragment.lensFacing = 1
                }else if(fragment.lensFacing == 1){

                    fragment.lensFacing = 0
                }
                fragment.startCamera()
            }
            0 -> {
                val context = fragment.requireContext()
                // The selected item ids go to the result list as a long array under "bundle_list",
                // launched through permissionLauncher rather than startActivity.
                val ids = fragment.viewModel.selectedItems.toLongArray()
                val intent = Intent(context, ResultListActivity::class.java)
                intent.putExtra("bundle_list", ids)
                fragment.permissionLauncher.launch(intent)
            }
            3 -> {
                (fragment.binding as ScanFragmentBinding).progressBar.progress = 0

                val context = fragment.requireContext()
                fragment.startActivity(Intent(context, RemoveAdActivity::class.java))
            }
            4 -> {
                (fragment.binding as ScanFragmentBinding).progressBar.progress = 0

                // Without storage permission, this refreshes the permission list, requests it with
                // a callback tagged 5 and sets pendingImageSelect so the picker can open once
                // permission is granted. With permission, the picker opens at once. Mode 2 does
                // the same without resetting the progress bar.
                if (!PermissionHelper.hasStoragePermissions(fragment.mainActivity)) {

                    PermissionHelper.updatePermissionList()

                    PermissionHelper.requestStoragePermissions(
                        MainActivityCallback(fragment.mainActivity,
                            5
                        )
                    )

                    fragment.pendingImageSelect = true

                }else{

                    ImageSelectActivity.defaultConfig.createIntent(fragment.requireActivity()).also {
                        fragment.startActivity(
                            it
                        )
                    }
                }
            }
            2 -> {

                if (!PermissionHelper.hasStoragePermissions(fragment.mainActivity)) {

                    PermissionHelper.updatePermissionList()

                    PermissionHelper.requestStoragePermissions(
                        MainActivityCallback(fragment.mainActivity,
                            5
                        )
                    )

                    fragment.pendingImageSelect = true

                }else{

                    ImageSelectActivity.defaultConfig.createIntent(fragment.requireActivity()).also {
                        fragment.startActivity(
                            it
                        )
                    }
                }
            }
            1 -> {
                val activity = fragment.requireActivity()

                // all() over an empty requiredPermissions list is true, so in that case the camera
                // is initialized directly.
                val hasAllPermissions =
                    fragment.requiredPermissions.all { permission ->
                        ContextCompat.checkSelfPermission(
                            activity,
                            permission
                        ) == PackageManager.PERMISSION_GRANTED
                    }

                if (!hasAllPermissions) {

                    // The list is replaced with just CAMERA, so the storage request helper asks
                    // for the camera here, with a callback tagged 4. pendingImageSelect is cleared
                    // so that this grant does not open the picker.
                    PermissionHelper.permissionList = arrayListOf(Manifest.permission.CAMERA)

                    PermissionHelper.requestStoragePermissions(
                        MainActivityCallback(fragment.mainActivity,
                            4
                        )
                    )

                    fragment.pendingImageSelect = false

                }else{

                    fragment.initCamera()
                }

            }
            // Forwards the click to the hidden button, which runs whatever listener that button
            // has.
            5 -> {
                (fragment.binding as ScanFragmentBinding).hiddenButton.performClick()
            }
            7 -> {

                // Flips batch mode; the !! throws if the current value is null.
                fragment.viewModel.batchMode.let { it.value = !it.value!! }
            }
            11 ->{
                // Requests the opposite torch state. isFlashOn itself changes only when the flash
                // state observer reports back. The !! throws if fragment.camera is null.
                fragment.camera!!.cameraControl.enableTorch(!fragment.isFlashOn)
            }
        }
    }

    fun onStateChanged(state: Boolean) {
        when (mode) {
            8 -> {
                // A false state does nothing.
                if (state) {
                    // The tutorial is shown once before the camera opens
                    if (!fragment.sharedPref.preferences.getBoolean("accept_tutorial", false)) {
                        // On this first pass the camera is not initialized; only a later true
                        // state, with the flag already saved, reaches initCamera.
                        fragment.sharedPref.preferences.edit().putBoolean("accept_tutorial", true).apply()
                        ActivityLauncher.show(fragment, BottomTutorialDialog())
                    } else {
                        fragment.initCamera()
                    }
                }
            }
            9 -> {
                if(state) {
                    if (fragment.pendingImageSelect) {
                        // Clearing the flag before opening the picker makes it open once per
                        // pending request, even if the state turns true again.
                        fragment.pendingImageSelect = false

                        ImageSelectActivity.defaultConfig.createIntent(fragment.requireActivity()).also {
                            fragment.startActivity(
                                it
                            )
                        }
                    }
                }
            }
            10 -> {
                (fragment.binding as ScanFragmentBinding).btnBatch.isActivated = state
                // Continuous analysis follows the batch state, so the analyzer keeps scanning only
                // while batch mode is on.
                fragment.analyzer.continuousMode = state

                if(!state){
                    // Leaving batch mode drops the selected ids and batch results and hides the
                    // result button, so no stale selection is left for the mode-0 click. The batch
                    // button turns white when off and black when on.
                    fragment.viewModel.selectedItems.clear()
                    fragment.viewModel.batchList.clear()

                    (fragment.binding as ScanFragmentBinding).btnBatchResult.visibility = View.GONE

                    (fragment.binding as ScanFragmentBinding).btnBatch.setTextColor(ContextCompat.getColorStateList(fragment.requireContext(), R.color.white))

                    (fragment.binding as ScanFragmentBinding).btnBatch.compoundDrawableTintList =
                        ContextCompat.getColorStateList(fragment.requireContext(), R.color.white)
                }else{
                    (fragment.binding as ScanFragmentBinding).btnBatch.setTextColor(ContextCompat.getColorStateList(fragment.requireContext(), R.color.black))

                    (fragment.binding as ScanFragmentBinding).btnBatch.compoundDrawableTintList =
                        ContextCompat.getColorStateList(fragment.requireContext(), R.color.black)
                }
            }
        }
    }
}
