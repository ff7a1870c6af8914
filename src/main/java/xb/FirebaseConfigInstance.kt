package xb

/** The remote config instance the config listener reads. */
typealias FirebaseConfigInstance = com.google.firebase.remoteconfig.FirebaseRemoteConfig
