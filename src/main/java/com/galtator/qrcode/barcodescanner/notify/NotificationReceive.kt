/*
 * Decides on each broadcast whether a reminder is due, using a timestamp kept in preferences. When
 * it is due, the receiver stores the current time, builds the notification with its channel and a
 * tap intent that opens MainActivity, posts it, and then asks the AlarmScheduler to schedule the
 * next alarm. When it is not due, nothing is shown and no new alarm is set. The settings property
 * reads notificationSetter.messages once, on first use in onReceive, so notificationSetter must be
 * assigned before that read.
 */
package com.galtator.qrcode.barcodescanner.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.galtator.qrcode.barcodescanner.MainActivity
import com.galtator.qrcode.barcodescanner.R
import notify.AlarmScheduler
import notify.NotificationMessage
import reminder.BaseNotificationReceiver

/**
 * Shows a reminder notification once the configured interval has passed
 * and schedules the next one.
 */
class NotificationReceive : BaseNotificationReceiver() {

    val settings: NotificationMessage by lazy { notificationSetter.messages }
    lateinit var notificationSetter: AlarmScheduler

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val notificationStore = settings.settings
        val preferences = notificationStore.preferences
        // A missing stamp reads as 0. Example: last shown at 1,000 ms, now 5,000 ms and interval
        // 3,000 ms gives 4,000 > 3,000, so it fires. The check is strict, so a difference equal to
        // the interval does not fire.
        val shouldStartNotification = System.currentTimeMillis() -
            preferences.getLong("notification_appears", 0L) > notificationStore.intervalMillis
        if (shouldStartNotification) {
            // The stamp is saved before the notification is built, so a failure later in this
            // method still counts as shown.
            preferences.edit().putLong("notification_appears", System.currentTimeMillis()).apply()
            val notificationManagerCompat = NotificationManagerCompat.from(context)
            // 1. Create a RemoteViews object.
            val smallView = RemoteViews(
                context.packageName,
                R.layout.notification_remind
            )
            smallView.setTextViewText(R.id.tv_contents, settings.getNotificationMessage())

            // 2. Expanded layout
            val expandedView = RemoteViews(
                context.packageName,
                R.layout.expaned_notification_remind
            )
            expandedView.setTextViewText(R.id.tv_contents, settings.getNotificationMessage())

            // 3. Build the notification
            val mBuilder = NotificationCompat.Builder(context, "NOTIFICATION_SERVICE_CHANNEL")
                .setSmallIcon(R.drawable.ic_notification_small)
                .setContentTitle(settings.getNotificationMessage())
                .setContentText(context.getString(R.string.app_name))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)

            val resultIntent = Intent(context, MainActivity::class.java)
            resultIntent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // With request code 0 and FLAG_CANCEL_CURRENT, any earlier pending intent for the same
            // target is cancelled and replaced. FLAG_IMMUTABLE satisfies newer Android's
            // requirement to declare mutability.
            val resultPendingIntent = PendingIntent.getActivity(
                context, 0,
                resultIntent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            mBuilder.setContentIntent(resultPendingIntent)
            mBuilder.setAutoCancel(true)

            // 4. Create Notification channel for Oreo and beyond
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating the channel on every run is harmless: an existing channel with this id
                // keeps the user's settings, and only its name is updated.
                val channel = NotificationChannel(
                    "NOTIFICATION_SERVICE_CHANNEL",
                    context.getString(R.string.notification),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                val notificationManager =
                    (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                notificationManager.createNotificationChannel(channel)
                mBuilder.setChannelId("NOTIFICATION_SERVICE_CHANNEL")
            }
            // 5. Notification handling with build
            val notification = mBuilder.build()
            // The fixed id 1 makes each reminder replace the previous one instead of stacking.
            notificationManagerCompat.notify(1, notification)
            // 6. Reset notification for next
            notificationSetter.scheduleAlarm(context)
        }
    }
}
