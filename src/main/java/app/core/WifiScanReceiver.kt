/*
 * Routes each received broadcast to a handler chosen by the type code fixed at construction,
 * casting owner to whatever class that branch expects, so type and owner must be paired correctly.
 * Most branches forward straight to the owner. Type 6 works out a network type code from the
 * active connection before reporting it to a jn0 listener. Type 8 checks a measurement trigger
 * intent, and any type outside 0 to 8 handles a Wi-Fi scan result for a barcode activity. The
 * secondary constructors only swap the argument order or fix type 8 for a MeasurementApp.
 */
package app.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager

import com.google.android.gms.internal.ads.ct1
import com.google.android.gms.internal.ads.dc_2
import com.google.android.gms.internal.ads.jn0
import com.google.android.gms.internal.ads.nd_2
import com.google.android.gms.internal.ads.xl0
import com.google.android.gms.internal.ads.ys1
import com.google.android.gms.internal.ads.zs0
import com.google.android.gms.internal.measurement.da_2
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity

import app.measurement.MeasurementApp
import app.measurement.MeasurementFlags
import app.measurement.MeasurementTask

import app.constraints.BroadcastMonitor
import app.constraints.NetworkMonitor
import app.logging.AppLogger
import app.tasks.TaskRunner
import app.tasks.TaskRunnerJob

class WifiScanReceiver(val type: Int, val owner: Any) : BroadcastReceiver() {

    constructor(owner: Any, type: Int) : this(type, owner)

    constructor(app: MeasurementApp) : this(8, app)

    override fun onReceive(context: Context, intent: Intent?) {
        when (type) {
            0 -> {

                (owner as PhoneCallbackFactory).onBroadcast();

                return
            }
            1 -> {

                // A null intent is ignored rather than forwarded to the monitor.
                if (intent != null) {

                    (owner as BroadcastMonitor).onBroadcast(intent)
                }
            }
            2 -> {

                if (intent != null) {
                    val action = intent.action
                    // Only connectivity-change actions refresh the monitor; its state is re-read
                    // from the owner itself and pushed back through updateState.
                    if (action != null && action.equals("android.net.conn.CONNECTIVITY_CHANGE")
                    ) {
                        AppLogger.get().debug(NetworkMonitor.TAG, "Network broadcast received")
                        (owner as NetworkMonitor).updateState(owner.readState())
                    }
                }
            }
            3 -> {

                val runner = owner as TaskRunner
                // The work is handed to the shared executor instead of running inside onReceive.
                TaskRunner.EXECUTOR.execute(TaskRunnerJob(runner, 2))

                return
            }
            4 -> {

                (owner as dc_2).d()

                return
            }
            5 -> {

                (owner as nd_2).c(3)

                return
            }
            6 -> {

                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                // Network type code reported to the listener; 0 when it cannot be determined.
                var exoPlayerNetworkType = 0
                // Mapping: no active network or not connected gives 1, Wi-Fi 2, WiMAX 5, Ethernet
                // 7, and any other type 8. Mobile types go by subtype: GPRS or EDGE 3, the listed
                // UMTS, CDMA and HSPA family 4, LTE 5, IWLAN 2, NR 9 when zs0.a is at least 29
                // (else 0), and anything else 6. A SecurityException gives 0. For example, a
                // connected mobile network with subtype LTE yields 5.
                if (connectivityManager != null) {
                    exoPlayerNetworkType = try {
                        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            1
                        } else {
                            when (activeNetworkInfo.type) {
                                ConnectivityManager.TYPE_WIFI -> 2
                                ConnectivityManager.TYPE_MOBILE,
                                ConnectivityManager.TYPE_MOBILE_DUN,
                                ConnectivityManager.TYPE_MOBILE_HIPRI -> when (activeNetworkInfo.subtype) {
                                    TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE -> 3
                                    TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> 4
                                    TelephonyManager.NETWORK_TYPE_LTE -> 5
                                    TelephonyManager.NETWORK_TYPE_IWLAN -> 2
                                    TelephonyManager.NETWORK_TYPE_NR -> if (zs0.a >= 29) 9 else 0
                                    else -> 6
                                }
                                ConnectivityManager.TYPE_WIMAX -> 5
                                ConnectivityManager.TYPE_ETHERNET -> 7
                                else -> 8
                            }
                        }
                    } catch (e: SecurityException) {
                        0
                    }
                }
                // Code 5 with zs0.a at least 31 first tries to register an xl0 callback for the
                // listener; if fetching the service or registering throws, the listener is told 5
                // directly.
                if (zs0.a >= 31 && exoPlayerNetworkType == 5) {
                    val listener = owner as jn0
                    run registration@{
                        val systemService = try {
                            context.getSystemService(Context.TELEPHONY_SERVICE)
                        } catch (e: RuntimeException) {
                            // This leaves only the run block, so execution falls through to
                            // jn0.f(listener, 5).
                            return@registration
                        }
                        val telephonyManager = systemService as TelephonyManager
                        try {
                            val telephonyCallback = xl0(listener)
                            telephonyManager.registerTelephonyCallback(
                                context.mainExecutor,
                                telephonyCallback
                            )
                            telephonyManager.unregisterTelephonyCallback(telephonyCallback)
                            // This return exits onReceive, so the fallback report below is skipped
                            // on success.
                            return
                        } catch (e2: RuntimeException) {
                            // Callback registration failed; report the plain type below.
                        }
                    }
                    jn0.f(listener, 5)
                } else {
                    jn0.f(owner as jn0, exoPlayerNetworkType)
                }

                return
            }
            7 -> {

                // The initial sticky broadcast delivered on registration is skipped; later ones
                // are converted by ys1.c using the owner's h and g fields and passed to owner.b.
                if (!isInitialStickyBroadcast()) {
                    (owner as ct1).b(ys1.c(context, intent, owner.h, owner.g))
                }

                return
            }
            8 -> {


                // A null intent, a null action and any action other than TRIGGERS_AVAILABLE each
                // only log a warning, and checkInitialized is called on the logger before each
                // use.
                if (intent == null) {
                    val logger = (owner as MeasurementApp).logger
                    MeasurementApp.checkInitialized(logger)
                    logger.warning.log("App receiver called with null intent")
                } else {
                    val action = intent.action
                    if (action == null) {
                        val logger = (owner as MeasurementApp).logger
                        MeasurementApp.checkInitialized(logger)
                        logger.warning.log("App receiver called with null action")
                    } else {
                        if (!action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                            val logger = (owner as MeasurementApp).logger
                            MeasurementApp.checkInitialized(logger)
                            logger.warning.log("App receiver called with unknown action")
                        } else {
                            val app = owner as MeasurementApp
                            da_2.a()
                            // Even a matching action does nothing unless the trigger-notification
                            // flag is enabled; in that case a MeasurementTask for the app is
                            // posted to its scheduler.
                            if (app.config.isEnabled(null, MeasurementFlags.TRIGGER_NOTIFICATIONS)) {
                                val logger = app.logger
                                MeasurementApp.checkInitialized(logger)
                                logger.verbose.log("App receiver notified triggers are available")
                                val scheduler = app.scheduler
                                MeasurementApp.checkInitialized(scheduler)
                                scheduler.post(MeasurementTask(app, 0))
                            }
                        }
                    }
                }
            }
            else ->{

                // intent!! throws a NullPointerException on a null intent. When the results were
                // updated, the scan list is posted to firstLive and the receiver unregisters
                // itself, so each registration handles one updated scan.
                if (intent!!.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false)) {
                    val results = (owner as CreateBarcodeActivity).wifiManager.scanResults
                    owner.barCodeViewModel.firstLive.postValue(results as ArrayList<ScanResult?>)
                    owner.unregisterReceiver(this)
                }

            }
        }


    }

}
