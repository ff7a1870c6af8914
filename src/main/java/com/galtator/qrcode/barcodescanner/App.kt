/*
 * Application object that sets up app-wide state when the process starts: it sets the static app
 * reference, forces light mode, picks the locale from settings, watches network changes, starts ad
 * setup, may schedule a notification alarm, builds the Room database and starts Adjust. The static
 * reportAdRevenue sends ad revenue to Adjust. The lateinit fields must be assigned before onCreate
 * calls scheduleNotifications. Reading database before onCreate has built it throws
 * UninitializedPropertyAccessException.
 */
package com.galtator.qrcode.barcodescanner

import app.datastore.flow.ActionLambda
import android.app.AlarmManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import android.util.Log
import app.actions.AdsInitAction
import app.actions.InjectedApplication
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdapterResponseInfo
import com.galtator.qrcode.barcodescanner.manipulation.setupqr.dao.AppDatabase
import androidx.appcompat.app.AppCompatDelegate
import schema.BarcodeSchema
import kg.BarcodeSubtypeItem
import export.RegexHolder
import androidx.room.Room
import me.AppInfo
import network.NetworkStateCallback
import notify.AlarmScheduler
import notify.NotificationMessage
import app.measurement.AppComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.CursorUtil
import java.util.Locale

class App : InjectedApplication(), AppInfo, BarcodeSubtypeItem {
    var counter = 0
    lateinit var notificationRepository: NotificationMessage
    lateinit var database: AppDatabase

    /** The Room database, for callers that ask for it by call. */
    fun database(): AppDatabase = database
    lateinit var notificationSetter: AlarmScheduler
    override val appKind = BarcodeSchema.APP
    override var appPackageName = ""
    val lazyHolder: Lazy<Any> = RegexHolder.deferred(ActionLambda(this, 5))

    /** The screen that opened the detail screen. */
    var openSource = 0
    /** Which saved create state the create tab replays. */
    var firstSave = 0
    var mode = 0
    /** The language the screens use: the one saved in settings, else the device's. */
    var locale: Locale = Locale.getDefault()

    companion object {
        // Set in onCreate, so reading it before that throws UninitializedPropertyAccessException.
        lateinit var app: App

        @JvmField
        val storePrefixes =
            listOf(
                "market://details?id=",
                "market://search",
                "http://play.google.com/",
                "https://play.google.com/",
            )

        @JvmStatic
        fun reportAdRevenue(
            adValue: AdValue,
            responseInfo: AdapterResponseInfo,
        ) {
            // For example, a valueMicros of 2500000 is reported as a revenue of 2.5 in adValue's
            // currency.
            val adRevenue =
                AdjustAdRevenue("admob_sdk").apply {
                    // Ad value is reported in micros of the currency unit
                    setRevenue(adValue.valueMicros * 1.0 / 1000000, adValue.currencyCode)
                    setAdRevenueNetwork(responseInfo.adSourceName)
                }

            Adjust.trackAdRevenue(adRevenue)

            Log.d("dsssssssssssssssssssssss", "setUpAdjust: ${adRevenue.revenue}")
        }
    }

    override val storeUrl get() = RegexHolder.buildStoreUrl(this.appPackageName, storePrefixes[0])

    override fun onCreate() {
        super.onCreate()
        app = this
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        CursorUtil.app = app
        // A missing language key leaves locale as the device default taken when the field was set
        // up.
        getSharedPreferences("preference_file_key", MODE_PRIVATE).getString("language_setting", null)
            ?.let { locale = Locale(it) }
        val connectivity =
            AppComponent.context().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkRequest =
            NetworkRequest.Builder()
                .build()
        connectivity.registerNetworkCallback(networkRequest, NetworkStateCallback())
        // Launching on Dispatchers.Main from the main thread posts the block, so ad setup starts
        // only after onCreate returns.
        CoroutineScope(Dispatchers.Main).launch { AdsInitAction(this@App).run() }
        scheduleNotifications()
        // Built after scheduleNotifications, so that method must not use database.
        database = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "database-qr").build()
        val config =
            AdjustConfig(
                applicationContext,
                "YOUR_ADJUST_APP_TOKEN",
                AdjustConfig.ENVIRONMENT_PRODUCTION,
            )
        config.setLogLevel(LogLevel.WARN)
        Adjust.initSdk(config)
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    /**
     * Reads notificationRepository and notificationSetter, so both must be set before this runs.
     */
    fun scheduleNotifications() {
        val alarmManager: AlarmManager = (this.getSystemService(ALARM_SERVICE)) as AlarmManager
        // On API 31 and above, without permission to schedule exact alarms, the method returns
        // before reading or writing the stored time. The next call then checks again.
        if (Build.VERSION.SDK_INT >= 31) {
            if (!alarmManager.canScheduleExactAlarms()) {
                return
            }
        }

        val toggler: NotificationMessage = notificationRepository
        // The schedule time is written only when more than intervalMillis ms have passed since the
        // last stored time; a missing key reads as 0, so the first run always schedules.
        val pref =
            System.currentTimeMillis() -
                    toggler.settings.preferences
                        .getLong("preferences_scheduled", 0L) > toggler.settings.intervalMillis
        if (pref) {
            toggler.settings.preferences.edit()
                .putLong("preferences_scheduled", System.currentTimeMillis()).apply()
        }
        // pref is computed once, so the stored time and the alarm are only ever updated together.
        // For example, if the last stored time is older than intervalMillis, both happen. If it is
        // newer, neither does.
        if (pref) {
            val setter: AlarmScheduler = notificationSetter
            setter.scheduleAlarm(this)
        }
    }
}
