/*
 * Handles a result for one of two activities, chosen by the public constructor used. With
 * MainActivity (mode 0), requestCode is a pager page index and the callback switches to that page.
 * With CreateBarcodeActivity (mode 1), requestCode names a location permission request: 101 for
 * geo coordinates or 102 for the Wi-Fi list. In that mode the value is the permission outcome. The
 * activity casts in each branch rely on mode matching the constructor used.
 */
package app.actions

import android.app.Activity
import com.galtator.qrcode.barcodescanner.MainActivity
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity
import launcher.ActivityLauncher
import com.galtator.qrcode.barcodescanner.databinding.ActivityMainBinding
import app.measurement.AppComponent

/**
 * Kept private so mode can only be set together with an activity of the matching type.
 */
class PermissionRequestAction private constructor(
    private val activity: Activity,
    private val requestCode: Int,
    private val mode: Int
) : (Any?) -> Unit {

    constructor(activity: MainActivity, requestCode: Int) : this(activity, requestCode, 0)

    constructor(requestCode: Int, activity: CreateBarcodeActivity) : this(activity, requestCode, 1)

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // In mode 0 the value is ignored and only requestCode matters.
                val activity = activity as MainActivity
                val pagerBinding = activity.requireBinding() as ActivityMainBinding

                // Nothing happens if that page is already shown. Otherwise the page changes
                // without smooth scrolling, and then the tab and fragment are updated for the same
                // index; for example, requestCode 2 while on page 0 moves to page 2.
                if (pagerBinding.vpData.currentItem != requestCode) {
                    pagerBinding.vpData.setCurrentItem(requestCode, false)
                    activity.updateTabSelection(requestCode)
                    activity.updateFragmentForTab(requestCode)
                }
            }

            else -> {
                // Permission result: 1 granted, 2 denied, 3 denied permanently
                val perm = (value as Number).toInt()

                // Outcomes other than 1, 2 or 3, and request codes other than 101 or 102, have no
                // effect.
                if (perm == 1) {
                    // On a grant, 101 publishes true to the view model's locationPermissionGranted
                    // and 102 starts the Wi-Fi scan directly.
                    when (requestCode) {
                        101 -> {
                            val activity = activity as CreateBarcodeActivity
                            activity.barCodeViewModel.locationPermissionGranted.value = true
                        }

                        102 -> {
                            val activity = activity as CreateBarcodeActivity
                            with(activity) {
                                startWifiScan()
                            }
                        }
                    }
                } else if (perm == 2) {
                    // On a denial the dialog id repeats the request code, so 101 and 102 each get
                    // their own dialog with the message that fits the request.
                    when (requestCode) {
                        101 -> {
                            val activity = activity as CreateBarcodeActivity
                            with(activity) {
                                val dialog = AppComponent.permissionDialog(
                                    101,
                                    getString(R.string.why_do_you_have_to_give_location_permissions),
                                    getString(R.string.using_the_current_location_as_geo_coordinates_will_require_permission_to_access_the_current_location)
                                )
                                ActivityLauncher.showDialog(activity, dialog)
                            }
                        }

                        102 -> {
                            val activity = activity as CreateBarcodeActivity
                            with(activity) {
                                val dialog = AppComponent.permissionDialog(
                                    102,
                                    getString(R.string.why_do_you_have_to_give_location_permissions),
                                    getString(R.string.using_your_wifi_list_will_require_permission_to_access_your_location)
                                )
                                ActivityLauncher.showDialog(activity, dialog)
                            }
                        }
                    }
                } else if (perm == 3) {
                    // On a permanent denial both requests use dialog id 104 and differ only in
                    // message. For example, requestCode 102 with outcome 3 shows dialog 104 with
                    // the Wi-Fi list text.
                    when (requestCode) {
                        101 -> {
                            val activity = activity as CreateBarcodeActivity
                            with(activity) {
                                val dialog = AppComponent.permissionDialog(
                                    104,
                                    getString(R.string.why_do_you_have_to_give_location_permissions),
                                    getString(R.string.using_the_current_location_as_geo_coordinates_will_require_permission_to_access_the_current_location)
                                )
                                ActivityLauncher.showDialog(activity, dialog)
                            }
                        }

                        102 -> {
                            val activity = activity as CreateBarcodeActivity
                            with(activity) {
                                val dialog = AppComponent.permissionDialog(
                                    104,
                                    getString(R.string.why_do_you_have_to_give_location_permissions),
                                    getString(R.string.using_your_wifi_list_will_require_permission_to_access_your_location)
                                )
                                ActivityLauncher.showDialog(activity, dialog)
                            }
                        }
                    }
                }
            }
        }
    }
}
