/*
 * Walks the location create form through its map icon under Robolectric. Without permission it
 * starts the permission screen. With permission but GPS off it opens location settings. With both
 * it opens the map at the typed point. A point picked on the map fills the form, and Create saves
 * it as a geo code that the Complete screen lists.
 */
package app.create.ui

import android.Manifest
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.awaitSavedCodes
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.form
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.openCreateForm
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.pickmap.MapActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import schema.BarcodeSchema
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CreateLocationFragmentTest {
    @Before
    fun setUp() = testing.forgetOtherTestsState()

    @Test
    fun aPointPickedOnTheMapIsSavedAsALocationCode() {
        val activity = openCreateForm(BarcodeSchema.GOOGLE_MAPS, "Location")
        val form = activity.form<CreateLocationFragment>()
        // Empty coordinate fields keep Create disabled.
        assertFalse(form.binding.btnCreate.isEnabled)

        // The map icon asks for the location permission first, then for GPS.
        form.binding.toolbar.btnEnd.performClick()
        val app = RuntimeEnvironment.getApplication()
        // Only the class name of the started permission screen is checked. The grant then goes
        // straight through the shadow app.
        assertEquals("com.karumi.dexter.DexterActivity", shadowOf(app).nextStartedActivity.component!!.className)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val gps = shadowOf(activity.getSystemService(LocationManager::class.java))
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        form.binding.toolbar.btnEnd.performClick()
        // The second tap has permission but finds GPS off, so it sends the user to location
        // settings instead of the map.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        // With both, the map opens at the point in the fields.
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        form.binding.edtLatitude.setText("1")
        form.binding.edtLongitude.setText("2")
        form.binding.toolbar.btnEnd.performClick()
        val mapIntent = shadowOf(activity).nextStartedActivity
        // The typed latitude "1" arrives as the extra 1.0, compared with zero tolerance.
        assertEquals(1.0, mapIntent.getDoubleExtra("key_latitude_key", 0.0), 0.0)
        assertEquals(MapActivity::class.java.name, mapIntent.component!!.className)

        // The map's Pick hands its point on (the map itself does not render here).
        val map = Robolectric.buildActivity(MapActivity::class.java, mapIntent).setup().get()
        // The point is written straight to the activity's fields, as a map tap would set it.
        map.latitude = 48.8584
        map.longitude = 2.2945
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The search icon opens the place search.
        shadowOf(map).clearNextStartedActivities()
        map.findViewById<View>(R.id.ivLocation).performClick()
        assertTrue(shadowOf(map).nextStartedActivityForResult != null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        map.findViewById<View>(R.id.btnPick).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(map.isFinishing)

        // The test delivers no activity result itself, so the picked point reaches the form
        // through the app's own path once Pick finishes the map.
        assertEquals("48.8584", form.binding.edtLatitude.text.toString())
        assertEquals("2.2945", form.binding.edtLongitude.text.toString())
        assertTrue(form.binding.btnCreate.isEnabled)
        form.binding.btnCreate.performClick()
        val row = activity.awaitSavedCodes().single()
        assertEquals(BarcodeSchema.GOOGLE_MAPS, row.schema)
        // Latitude and longitude are saved as one geo URI, latitude first.
        assertEquals("geo:48.8584,2.2945", row.text)
        // The Complete screen lists the point.
        assertTrue("48.8584,2.2945" in activity.barCodeViewModel.contentItems.map { it.content })
    }
}
