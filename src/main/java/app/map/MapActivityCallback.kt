/*
 * Single callback whose behavior is chosen by index. With index 0 it treats the argument as a
 * View, posts the activity's current longitude and latitude as a LocationPickedEvent on the
 * default EventBus, and closes the activity. With any other index it treats the argument as a
 * nullable Location, copies it into the activity, and recenters the map at defaultZoom.
 */
package app.map

import android.location.Location
import android.util.Log
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.pickmap.MapActivity
import events.LocationPickedEvent
import org.greenrobot.eventbus.EventBus

class MapActivityCallback(
    private val activity: MapActivity,
    private val index: Int
) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // With index 0 anything other than a View here throws ClassCastException.
                p1 as View
                Log.d("Fewafsdfsdfsdf", "initListener: "+activity.longitude +" + " +activity.latitude)
                EventBus.getDefault().post(
                    LocationPickedEvent(
                        activity.longitude,
                        activity.latitude
                    )
                )
                activity.finish()
            }
            else -> {
                // A null location leaves the stored coordinates and camera unchanged. A null map
                // skips only the camera move.
                val mlocation = p1 as Location?
                if (mlocation != null) {
                    activity.latitude = mlocation.latitude
                    activity.longitude = mlocation.longitude
                    activity.map?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                activity.latitude,
                                activity.longitude
                            ), activity.defaultZoom
                        )
                    )
                }
            }
        }


    }

}
