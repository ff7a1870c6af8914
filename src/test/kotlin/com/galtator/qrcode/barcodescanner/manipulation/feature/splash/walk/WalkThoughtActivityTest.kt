/*
 * Walks the onboarding pager with its next button. Two clicks move the pager from page 0 to page 2
 * without starting any screen. A back press is checked not to finish the activity. A third click,
 * made on page 2, starts MainActivity and finishes the walkthrough.
 */
package com.galtator.qrcode.barcodescanner.manipulation.feature.splash.walk

import android.os.Looper
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.galtator.qrcode.barcodescanner.MainActivity
import com.galtator.qrcode.barcodescanner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalkThoughtActivityTest {
    @Test
    fun nextTurnsThePagesAndTheLastNextOpensTheMainScreen() {
        val activity = Robolectric.buildActivity(WalkThoughtActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        val next = activity.findViewById<View>(R.id.btnNext)
        // The clicks move the pager at once: no looper idle is needed between them and the index
        // check.
        next.performClick()
        next.performClick()
        assertEquals(2, pager.currentItem)
        // Null here proves the first two clicks only turned pages.
        assertNull(shadowOf(activity).nextStartedActivity)
        // Back is swallowed on this screen.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(!activity.isFinishing)

        // Still on page 2 after the swallowed back press, so this click is the one that leaves.
        next.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
