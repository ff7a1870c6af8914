package datastore

// Runs the block and freezes the preferences it returns.
internal suspend fun Preferences.editBlockLambda(
    block: suspend (Preferences) -> Preferences
): Preferences = block(this).also { (it as MutablePreferences).mutable.set(true) }
