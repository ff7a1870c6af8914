/*
 * Checks the banner slot of the create screen under Robolectric. bannerFrame starts
 * CreateBarcodeActivity with the extras it reads and lets pending main-thread work run, then
 * returns the layoutAds frame. The test builds this frame twice, once for a free user and once
 * after the vip preference is set.
 */
package app.ads2

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import schema.BarcodeSchema

@RunWith(RobolectricTestRunner::class)
class BannerAdManagerTest {
    private fun bannerFrame(): FrameLayout {
        val app = RuntimeEnvironment.getApplication()
        // The schema extra carries the enum's ordinal, so reordering BarcodeSchema would change
        // what the screen receives.
        val intent = Intent(app, CreateBarcodeActivity::class.java)
            .putExtra("barcode_format_key", 11)
            .putExtra("barcode_schema_key", BarcodeSchema.PRODUCT.ordinal)
            .putExtra("default_text_key", app.getString(R.string.barcode))
        val activity = Robolectric.buildActivity(CreateBarcodeActivity::class.java, intent).setup().get()
        // setup() takes the activity through create, start and resume; idling the main looper then
        // runs the posted callbacks, including the failed ad load, before the frame is read.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.findViewById(R.id.layoutAds)
    }

    @Test
    fun theCreateScreenRunsWithAnEmptyBannerAndHidesItForVip() {
        // Unpaid: a banner is asked for; none is served here, so the failed load hides the slot.
        val free = bannerFrame()
        assertTrue(free.getChildAt(0) is AdView)
        assertEquals(View.GONE, free.visibility)

        // commit() writes synchronously, so the second activity built below already reads vip as
        // true.
        RuntimeEnvironment.getApplication().getSharedPreferences("preference_file_key", Context.MODE_PRIVATE)
            .edit().putBoolean("vip", true).commit()
        // Paid: no banner is asked for at all.
        val vip = bannerFrame()
        assertEquals(View.GONE, vip.visibility)
        // No child means that no AdView was added to the frame.
        assertEquals(0, vip.childCount)
    }
}
