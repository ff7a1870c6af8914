package actions

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/** Settings the remote config is set up with. */
object ColorActions {
    /** Fetches at most once an hour. */
    val configSettings: (FirebaseRemoteConfigSettings.Builder) -> Unit = {
        it.setMinimumFetchIntervalInSeconds(3600)
    }
}
