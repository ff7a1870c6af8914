/*
 * Exercises the feedback form. After a simulated second of idling the send button starts disabled,
 * and typing text enables it. A click then starts a chooser, whose wrapped EXTRA_INTENT must be an
 * ACTION_SEND carrying the typed text. The activity must also record the send as successful in
 * sendFeddBackSuccess.
 */
package com.galtator.qrcode.barcodescanner.manipulation.feature.create.feedback

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    @Test
    fun writtenFeedbackIsSentThroughTheChosenApp() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofSeconds(1))
        val send = activity.binding.btnSendFeedback
        // The button state follows the text field directly: setText alone, with no looper idle, is
        // enough to enable it.
        assertFalse(send.isEnabled)
        activity.binding.edtFeedback.setText("Please add dark mode")
        assertTrue(send.isEnabled)
        send.performClick()

        // nextStartedActivity takes the intent off the shadow's queue of started activities.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The untyped getParcelableExtra is deprecated from API 33; the suppression covers the
        // call on the next line.
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("Please add dark mode", mail.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(activity.sendFeddBackSuccess)
    }
}
