/*
 * Acts as one callback object for the location form, choosing its behaviour by the type code fixed
 * at construction. Types 0 and 5 or above take a Boolean, types 1 and 2 take the clicked View, and
 * types 3 and 4 take a nullable Double for a coordinate field; a wrong argument type fails its
 * cast with ClassCastException. The type 1 click checks permissions, then the GPS provider, then
 * either opens the map or checks permission again through a new type 0 instance, which opens the
 * map on grant. The type 2 click hands both coordinate texts to the host as a GeoResult.
 */
package app.create.ui

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.core.content.PermissionChecker
import app.scan.result.GeoResult
import com.google.android.gms.internal.play_billing.v5_2
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity

class ActionCallback2(val fragment: CreateLocationFragment, val type: Int) : (Any?) -> Unit{
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // On grant the map opens; a refusal, or a failed location check (its exception),
                // only shows the require_map message.
                val isGranted = p1 == true
                // Only a Boolean true passes; null or any other value takes the refusal branch.
                if (isGranted) {
                    fragment.openMap()
                } else {
                    v5_2.k(
                        fragment,
                        R.string.require_map
                    )
                }
                Unit
            }

            1 -> {
                onClickAction(p1 as View)
                Unit
            }

            2 -> {
                onClickAction(p1 as View)
                Unit
            }

            3 -> {
                onValueChanged(p1 as Double?)
                Unit
            }

            4 -> {
                onValueChanged(p1 as Double?)
                Unit
            }

            else -> {
                // Reached for every type other than 0 to 4; true checks the permission with the
                // shared default callback, while false asks for it with request code 101.
                val it = p1 as Boolean
                if (it) {
                    fragment.getCreateActivity()
                        .checkLocationPermission(ColorActions.defaultCallback)
                } else {
                    fragment.getCreateActivity()
                        .requestLocationPermission(101)
                }
                Unit
            }
        }
    }
    fun onClickAction(
        view: View
    ) {
        when (type) {
            1 -> {
                val activity = fragment.requireActivity()
                val locationPermissions = CreateBarcodeActivity.locationPermissions
                var isGranted = true
                // Stops at the first permission not granted; an empty permission list leaves
                // isGranted true and goes on to the GPS check.
                for (value in locationPermissions) {
                    if (PermissionChecker.checkSelfPermission(
                            activity,
                            value
                        ) != 0
                    ) isGranted = false
                    if (!isGranted) break
                }
                if (!isGranted) {
                    fragment.activityLazy.value
                        .requestLocationPermission(101)
                } else {
                    val locationManager =
                        (fragment.activityLazy.value as? CreateBarcodeActivity)?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    // With GPS off, only the system location settings screen opens and the map is
                    // not shown, so the user must tap again after enabling it.
                    if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        val createActivity = (fragment.activityLazy.value as? CreateBarcodeActivity)
                        createActivity?.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    } else {
                        // If either coordinate field is blank, the permission is checked once more
                        // and a type 0 callback opens the map on grant; with both fields filled,
                        // the map opens at once.
                        if (TextUtils.isEmpty(fragment.binding.edtLatitude.getText().toString()) ||
                            TextUtils.isEmpty(fragment.binding.edtLongitude.getText().toString())
                        ) {
                            fragment.activityLazy.value
                                .checkLocationPermission(
                                    ActionCallback2(
                                        fragment,
                                        0
                                    )
                                )
                        } else {
                            fragment.openMap()
                        }
                    }
                }
            }

            else -> {
                // With no title_type argument, this click does nothing.
                val appTitle = fragment.titleLazy.value
                if (appTitle != null) {
                    fragment.activityLazy.value.switchFragment(
                        GeoResult(
                            fragment.binding.edtLatitude.getText().toString(),
                            fragment.binding.edtLongitude.getText()
                                .toString()
                        ), appTitle, false
                    )
                }
            }
        }
    }

    fun onValueChanged(
        latLongCallback: Double?
    ) {
        when (type) {
            // Type 3 fills longitude and every other type reaches latitude; a null value sets null
            // text, which leaves the field empty.
            3 -> fragment.binding.edtLongitude.setText(latLongCallback?.toString())
            else -> fragment.binding.edtLatitude.setText(latLongCallback?.toString())
        }
    }
}
