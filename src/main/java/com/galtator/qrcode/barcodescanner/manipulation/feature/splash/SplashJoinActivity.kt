/*
 * Splash screen that counts app launches, shows the splash image, sets up remote config and asks
 * for ad consent through Google's User Messaging Platform, then moves on to the next screen.
 * Navigation is posted on the main looper at every onStart, and any pending post is dropped at
 * onStop, so a screen stopped before the post runs waits for its next start. The consent request
 * runs alongside navigation and does not hold it back.
 */
package com.galtator.qrcode.barcodescanner.manipulation.feature.splash

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.actions.InjectableActivityBase
import app.datastore.flow.ActionLambda
import app.remoteconfig.GifPlayOnceListener
import app.remoteconfig.RemoteConfigSetupAction
import com.bumptech.glide.Glide
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import dagger.hilt.android.AndroidEntryPoint
import consent.ConsentHelper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.binding.FragmentSplashBinding
import consent.ConsentDismissedListener
import app.preferences.AppPreferences

@AndroidEntryPoint
@Suppress("DEPRECATION")
class SplashJoinActivity : InjectableActivityBase<FragmentSplashBinding>(FragmentSplashBinding::inflate) {

    companion object {
        const val defaultValue = 0
    }

    @Inject
    internal lateinit var sharedPref: AppPreferences
    @Inject
    internal lateinit var googleMobileAdsConsentManager: ConsentHelper
    private var handler: Handler? = null
    private var progressValue: Float = 0f
    private var adsLoaded: Boolean = false
    private var navigated: Boolean = false
    private val navigateRunnable = Runnable {
        handler?.removeCallbacks { }
        // Opens the next screen by the select_rule preference and closes this one.
        ActionLambda(this, 14).invoke()
    }

    override fun observeViewModel() {
    }


    override fun setupListeners() {
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        val preferences = sharedPref.preferences
        // Read-then-increment: the first launch stores 1, the next stores 2, and apply writes to
        // disk in the background.
        preferences.edit()
            .putInt("open_app_from_user", preferences.getInt("open_app_from_user", 0) + 1)
            .apply()
        Glide.with(this)
            .asDrawable()
            .load(Uri.parse("file:///android_asset/splash/ic_splash.png"))
            .listener(GifPlayOnceListener())
            .into(binding.ivGif)
        // Remote config: ads, reminder and main-screen values (the defaults until a fetch).
        RemoteConfigSetupAction(this).run()
        CoroutineScope(Dispatchers.Default).launch {
        }
        val onConsentGatheringComplete: (FormError?) -> Unit = {
        }
        val debugSettings = ConsentDebugSettings.Builder(this)
            .addTestDeviceHashedId("TEST-DEVICE-HASHED-ID")
            .build()
        val parameters = ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debugSettings)
            .build()
        googleMobileAdsConsentManager.consentInformation.requestConsentInfoUpdate(
            this,
            parameters,
            {
                // The form appears only when UMP reports that consent is required, and the
                // dismissal lambda passes null to onConsentGatheringComplete whatever happened.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    this, ConsentDismissedListener { onConsentGatheringComplete(null) }
                )
            },
            { requestConsentError ->
                onConsentGatheringComplete(requestConsentError)
            }
        )
    }

    override fun onStart() {
        super.onStart()
        handler = Handler(Looper.getMainLooper())
        // A zero delay still defers the runnable to a later main-looper message, after the current
        // lifecycle callback returns.
        handler?.postDelayed(navigateRunnable, 0L)
    }

    override fun onStop() {
        // Passing null clears every pending message, which removes navigateRunnable if it has not
        // yet run, so a hidden splash does not open the next screen.
        handler?.removeCallbacksAndMessages(null)
        super.onStop()
    }
}
