package com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.pickmap

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.measurement.AppComponent
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.model.LatLng
import navigation.FragmentNavigator

/** The text of this string resource. */
fun Int.strings(): String = AppComponent.getContext().getString(this)

fun Activity.showToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

fun FragmentActivity.replaceFragment(fragment: Fragment, containerId: Int, addToBackStack: Boolean) {
    FragmentNavigator.replaceFragment(this, fragment, containerId, addToBackStack)
}

/** A "latitude,longitude" text read as a point. */
class each_data(text: String) {
    /**
     * Parts are trimmed, so "12.5, 30.1" reads as 12.5 and 30.1; parts after the second are
     * ignored.
     */
    private val parts = text.split(",").map { it.trim() }
    /**
     * A text with no comma throws IndexOutOfBoundsException; a part that is not a number throws
     * NumberFormatException.
     */
    val latitude: Double = parts[0].toDouble()
    val longitude: Double = parts[1].toDouble()

    fun toLatLng(): LatLng = LatLng(latitude, longitude)
}

/** The first address line the geocoder finds at this point, or the point itself when none. */
fun LatLng.latLngToAddress(context: Context): String {
    val line = try {
        // The lookup may block; an exception, a null list or no match all fall back to the
        // coordinates.
        @Suppress("DEPRECATION")
        Geocoder(context).getFromLocation(latitude, longitude, 1)?.firstOrNull()?.getAddressLine(0)
    } catch (_: Exception) {
        null
    }
    return line ?: "$latitude,$longitude"
}

/** Hands the last known location, as a point and as itself, to [onLocation] when there is one. */
@SuppressLint("MissingPermission")
fun FusedLocationProviderClient.requestCurrentLocation(
    activity: Activity,
    onLocation: (LatLng, Location) -> Unit,
) {
    // A null last location calls nothing; the listener is removed when the activity stops.
    lastLocation.addOnSuccessListener(activity) { location ->
        if (location != null) onLocation(LatLng(location.latitude, location.longitude), location)
    }
}
