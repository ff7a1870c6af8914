package flags

typealias FeatureFlags = config.FeatureFlags
