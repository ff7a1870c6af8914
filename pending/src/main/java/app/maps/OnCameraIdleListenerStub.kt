/*
 * Handles the map's camera-idle callback, which arrives as a binder transaction. Code 1 drops the
 * pin marker back into place and reads the current camera position from the map delegate. It then
 * stores the coordinates on the MapActivity and reverse-geocodes them into the address field. Any
 * other code returns false as unhandled. It pairs with OnCameraMoveStartedListenerStub, which
 * lifts the marker to -75 when a move begins; this handler animates it back to 0.
 */
package app.maps

import android.location.Address
import android.location.Geocoder
import android.os.Parcel
import android.os.RemoteException
import android.view.animation.OvershootInterpolator
import app.ui.binding.ActivityMapBinding
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.pickmap.MapActivity
import ipc.BaseStub
import java.util.ArrayList
import java.util.Locale
import mapevents.CameraIdleHandler

abstract class OnCameraIdleListenerStub : BaseStub("com.google.android.gms.maps.internal.IOnCameraIdleListener", 3)
{

    /**
     * Returns true only for code 1, after writing a no-exception header into the reply. The
     * incoming parcel is not read for this code.
     */
    final override fun dispatchTransaction(i: Int, parcel: Parcel, parcel2: Parcel): Boolean {
        when (i) {
            1 -> {
                // The cast requires every concrete subclass to implement CameraIdleHandler, whose
                // listener supplies the activity; otherwise this throws ClassCastException.
                val activity: MapActivity = (this as CameraIdleHandler).listener.activity
                (activity.binding as ActivityMapBinding).marker.animate().translationY(0.0f)
                    .setInterpolator(OvershootInterpolator())
                    .setDuration(250L).start()

                // Read the current camera position straight from the map delegate
                val map = activity.googleMap!!
                val cameraPosition: CameraPosition?
                try {
                    val proxy = map.delegate as MapDelegateProxy
                    val reply = proxy.transactAndReadException(proxy.obtainAndWriteInterfaceToken(), 1)
                    // The reply starts with an int presence flag: 0 means no position, and any
                    // other value is followed by a parcelled CameraPosition.
                    cameraPosition = if (reply.readInt() == 0) null else CameraPosition.CREATOR.createFromParcel(reply)
                    reply.recycle()
                } catch (e: RemoteException) {
                    // Wraps the checked RemoteException in the unchecked RuntimeRemoteException so
                    // dispatchTransaction can keep its signature.
                    throw RuntimeRemoteException(e)
                }

                cameraPosition!!.let {
                    val latitude = it.target.latitude
                    // Coordinates are stored on the activity before geocoding, so they are updated
                    // even if the lookup below fails.
                    activity.lat = latitude
                    val longitude = it.target.longitude
                    activity.long = longitude


                    val geocoder = Geocoder(activity, Locale.getDefault())
                    try {
                        // Asks for at most one address. A null result throws through the !! and is
                        // handled by the catch below.
                        val placeList: List<Address> = geocoder.getFromLocation(latitude, longitude, 1)!!
                        activity.placeList = placeList
                        if (placeList.size != 0) {
                            // The first address line goes through formatLatLng and is then trimmed
                            // of leading and trailing characters at or below space. For example, "
                            // Main St\n" would become "Main St".
                            activity.address = (MapActivity.formatLatLng(
                                (placeList[0]).getAddressLine(0)
                            )?.trim { ch -> ch <= ' ' }).toString()
                            (placeList[0]).countryCode
                        } else {
                            activity.address = ""
                        }
                        (activity.binding as ActivityMapBinding).lat.setText(latitude.toString())
                        (activity.binding as ActivityMapBinding).lng.setText(longitude.toString())
                        (activity.binding as ActivityMapBinding).etMapAddressSearch.setText(activity.address)
                    } catch (e: java.lang.Exception) {
                        // On any failure the address is cleared. The lat, lng and search fields
                        // keep their previous text, because the setText calls above are skipped.
                        activity.address = ""
                        ArrayList<Any>()
                        e.printStackTrace()
                    }
                }
                parcel2.writeNoException()
                return true
            }

            else -> return false
        }
    }
}
