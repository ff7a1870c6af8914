package app.map

import android.view.View
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.pickmap.MapActivity

/**
 * Opens place search as an overlay and returns the result to the activity.
 */
class PlaceAutocompleteLauncher(
    private val activity: MapActivity
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Set the fields to specify which types of place data to
        // return after the user has made a selection.
        val PLACE_ID = Place.Field.ID
        val PLACE_NAME = Place.Field.NAME
        val PLACE_LATLG = Place.Field.LAT_LNG
        val PLACE_ADDRESS = Place.Field.ADDRESS_COMPONENTS
        val PLACE_TYPE = Place.Field.TYPES
        val fields = arrayOf(PLACE_ID, PLACE_NAME, PLACE_LATLG, PLACE_ADDRESS, PLACE_TYPE).asList()

        // Start the autocomplete intent.
        val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
            .build(activity)
        // Results come back through onActivityResult with request code 1, which the activity must
        // match.
        activity.startActivityForResult(intent, 1)

    }
}
