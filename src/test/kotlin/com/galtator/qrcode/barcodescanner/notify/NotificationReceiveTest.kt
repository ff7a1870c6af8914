/*
 * Checks the reminder chain from alarm to notification. App.onCreate schedules nothing until exact
 * alarms are allowed; once they are, scheduleNotifications sets one alarm more than two days ahead
 * whose PendingIntent targets NotificationReceive. The test cancels that alarm, sends the saved
 * broadcast by hand and idles the looper. It then reads notification 1, whose channel must exist,
 * whose title is the first reminder message and whose tap opens MainActivity. A new alarm must be
 * scheduled after the broadcast.
 */
package com.galtator.qrcode.barcodescanner.notify

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.galtator.qrcode.barcodescanner.App
import com.galtator.qrcode.barcodescanner.MainActivity
import com.galtator.qrcode.barcodescanner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

@RunWith(RobolectricTestRunner::class)
class NotificationReceiveTest {
    @Test
    fun theReminderAlarmShowsTheNotificationOpeningTheMainScreenAndSetsTheNextAlarm() {
        val app = RuntimeEnvironment.getApplication() as App
        val alarmManager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarms = shadowOf(alarmManager)
        // Without the exact-alarm grant App.onCreate set nothing.
        assertNull(alarms.nextScheduledAlarm)
        // Makes Robolectric report that exact alarms may be scheduled, which the earlier null
        // check shows the app needs before setting one.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        app.scheduleNotifications()
        val alarm = alarms.nextScheduledAlarm!!
        // 2 * 24 * 3600_000L is two days in milliseconds, with the L keeping the product a Long;
        // the trigger must lie beyond that from now.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis() + 2 * 24 * 3600_000L)
        val broadcast = shadowOf(alarm.operation).savedIntent
        assertEquals(NotificationReceive::class.java.name, broadcast.component!!.className)
        // Cancelled, so the final nextScheduledAlarm check can pass only if handling the broadcast
        // set a new alarm.
        alarmManager.cancel(alarm.operation)

        // Sent directly instead of firing the alarm; the idle runs the receiver on the main
        // looper.
        app.sendBroadcast(broadcast)
        shadowOf(Looper.getMainLooper()).idle()

        val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notifications = shadowOf(notificationManager)
        // Looked up by id 1, and the !! fails the test if nothing was posted under that id.
        val shown = notifications.getNotification(1)!!
        assertEquals("NOTIFICATION_SERVICE_CHANNEL", shown.channelId)
        assertNotNull(notificationManager.getNotificationChannel("NOTIFICATION_SERVICE_CHANNEL"))
        // The message the default content setting picks.
        assertEquals(app.getString(R.string.msg_notification_1), shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        assertNotNull(alarms.nextScheduledAlarm)
    }
}
