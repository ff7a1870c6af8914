/*
 * Picks the notification text from the stored notificationContent preference, defaulting to
 * FeatureFlags.defaultNotificationContent. Values 1 to 4 select the matching msg_notification
 * string, and any other value selects msg_notification_5.
 */
package notify

import com.galtator.qrcode.barcodescanner.R
import config.FeatureFlags

class NotificationMessage(val settings: NotificationSettings) {

    fun getNotificationMessage(): String {
        return settings.run {
            // The preference is read on every call, so a changed setting applies to the next
            // message without a new instance.
            when (preferences.getInt(
                "notificationContent",
                FeatureFlags.defaultNotificationContent
            )) {
                4 -> {
                    context.getString(R.string.msg_notification_4)
                }
                3 -> {
                    context.getString(R.string.msg_notification_3)
                }
                2 -> {
                    context.getString(R.string.msg_notification_2)
                }
                1 -> {
                    context.getString(R.string.msg_notification_1)
                }
                /* default */
                else -> {
                    context.getString(R.string.msg_notification_5)
                }
            }
        }
    }
}
