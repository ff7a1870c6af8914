package reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.galtator.qrcode.barcodescanner.App
import com.galtator.qrcode.barcodescanner.notify.NotificationReceive

/**
 * Base of the reminder receiver: injects its dependencies from the application on the first
 * broadcast, before the subclass handles it.
 */
abstract class BaseNotificationReceiver : BroadcastReceiver() {

    private var injected = false

    override fun onReceive(context: Context, intent: Intent) {
        // Once per instance; the casts throw unless the application is App and this receiver a
        // NotificationReceive.
        if (!injected) {
            injected = true
            val app = context.applicationContext as App
            (this as NotificationReceive).notificationSetter = app.notificationSetter
        }
    }
}
