/*
 * Checks the main screen's bottom navigation under Robolectric. The activity is built and the main
 * looper runs a simulated second, so posted set-up work for the pager and its first page finishes.
 * Each bottom button is then clicked and followed by another idle second. After each click the
 * test reads back the pager's current index, the fragment tagged for that index and the buttons'
 * selected states.
 */
package com.galtator.qrcode.barcodescanner

import android.os.Looper
import android.view.View
import app.create.ui2.CreateFragment
import app.scan.ui.ScanFragment
import app.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun theMainScreenOpensOnScanAndTheBottomButtonsSwitchPages() {
        // setup() runs the activity through create, start, resume and visible, so the binding and
        // the pager's adapter exist before anything is read.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofSeconds(1))
        val pager = activity.binding.vpData
        // The start page is index 2, and its fragment carries the tag f2; each later lookup pairs
        // an index with the tag f plus that index in the same way.
        assertEquals(2, pager.currentItem)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("f2") is ScanFragment)
        assertTrue(activity.binding.btnScan.isSelected)

        // The idle second after each click also clears the tab buttons' half-second click guard
        // before the next click.
        activity.binding.btnSetting.performClick()
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(4, pager.currentItem)
        assertTrue(activity.binding.btnSetting.isSelected)
        assertFalse(activity.binding.btnScan.isSelected)
        // A cast rather than an is-check, so a wrong page type fails here with a
        // ClassCastException before the rate button is looked for in the inflated view.
        val settings = activity.supportFragmentManager.findFragmentByTag("f4") as SettingsFragment
        assertNotNull(settings.view?.findViewById<View>(R.id.btnRate))

        activity.binding.btnCreate.performClick()
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(0, pager.currentItem)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("f0") is CreateFragment)
    }
}
