/*
 * Sets up Firebase Remote Config from the splash activity: settings first, then XML defaults, then
 * fetch-and-activate, whose result goes to RemoteConfigListener along with the activity's shared
 * preferences.
 */
package app.remoteconfig

import actions.ColorActions
import app.config2.RemoteConfigListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.splash.SplashJoinActivity

class RemoteConfigSetupAction(
    private val activity: SplashJoinActivity
) {

    fun run() {

        val sharedPref = activity.sharedPref

        val config: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        // ColorActions.configSettings fills the builder before build() is called, so its values
        // reach the settings call.
        ColorActions.configSettings.invoke(settingsBuilder)
        config.setConfigSettingsAsync(settingsBuilder.build())

        // Defaults answer lookups until fetched values are activated.
        config.setDefaultsAsync(R.xml.remote_config_defaults)

        config.fetchAndActivate().addOnCompleteListener(RemoteConfigListener(config, sharedPref))
    }
}
