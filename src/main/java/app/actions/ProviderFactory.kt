/*
 * Builds the object a provider stands for, choosing the constructor by the id fixed at creation.
 * Ids 0 to 6 are handled, and any other id throws AssertionError carrying the id. Each get() call
 * constructs a new object, except id 5, which goes through ConsentHelper.getInstance. Some ids
 * take their inputs from other providers on the module, such as sharedPref for ids 4 and 6.
 */
package app.actions

import com.bumptech.glide.c_2
import com.google.android.gms.internal.play_billing.v5_2
import consent.ConsentHelper
import inject.Provider as InstanceProvider
import app.ads2.BannerAdManager
import billing.BillingManager
import notify.AlarmScheduler
import notify.NotificationMessage
import notify.NotificationSettings
import app.preferences.AppPreferences

class ProviderFactory<T : Any>(
    private val module: ApplicationComponent,
    private val id: Int
) : InstanceProvider<T> {

    /**
     * The cast to T is unchecked, so pairing an id with the wrong T fails only where the result is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (id) {
        0 -> {
            val application = v5_2.e(module.contextHolder.context)
            c_2.b(application)
            AppPreferences(application)
        }
        1 -> AlarmScheduler(module.notificationRepository.get() as NotificationMessage)
        2 -> NotificationMessage(module.notificationSettings.get() as NotificationSettings)
        3 -> {
            val application = v5_2.e(module.contextHolder.context)
            c_2.b(application)
            NotificationSettings(application)
        }
        4 -> {
            val application = v5_2.e(module.contextHolder.context)
            c_2.b(application)
            BillingManager(application, module.sharedPref.get() as AppPreferences)
        }
        5 -> {
            val context = module.contextHolder.context
            c_2.b(context)
            ConsentHelper.getInstance(context)
        }
        6 -> {
            val context = module.contextHolder.context
            c_2.b(context)
            BannerAdManager(context, module.sharedPref.get() as AppPreferences)
        }
        else -> throw AssertionError(id)
    } as T
}
