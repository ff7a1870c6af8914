/*
 * Handles the camera-move-started binder callback. Code 1 reads one int, requires that the parcel
 * is then fully consumed, and lifts the map marker by 75 pixels with a 250 ms overshoot animation.
 * Any other code returns false. The concrete subclass must also be a CameraMoveStartedHandler.
 */
package app.maps

import android.os.BadParcelableException
import android.os.Parcel
import android.view.animation.OvershootInterpolator
import app.ui.binding.ActivityMapBinding
import ipc.BaseStub
import mapevents.CameraMoveStartedHandler
import util.Messages

abstract class OnCameraMoveStartedListenerStub :
    BaseStub("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener", 3) {
    final override fun dispatchTransaction(i: Int, parcel: Parcel, parcel2: Parcel): Boolean {
        when (i) {
            1 -> {
                // The int is read only to advance the parcel; its value is not used.
                parcel.readInt()
                // Any bytes left after that int mean an unexpected payload, so the transaction is
                // rejected.
                val dataAvail = parcel.dataAvail()
                if (dataAvail > 0) {
                    throw BadParcelableException(
                        Messages.concat("Parcel data not fully consumed, unread size: ", dataAvail)
                    )
                }
                val activity = (this as CameraMoveStartedHandler).listener.activity
                // Lifts only from rest at translationY 0, so a move that starts while the marker
                // is raised or still animating does not restart the lift.
                if ((activity.binding as ActivityMapBinding).marker.translationY == 0.0f) {
                    (activity.binding as ActivityMapBinding).marker.animate().translationY(-75.0f)
                        .setInterpolator(OvershootInterpolator())
                        .setDuration(250L).start()
                }
                parcel2.writeNoException()
                return true
            }

            else -> return false
        }
    }

}
