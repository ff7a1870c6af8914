package pc

/** The app-wide flags remote config fills. */
typealias FeatureFlags = config.FeatureFlags
