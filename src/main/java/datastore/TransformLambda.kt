package datastore

import java.util.Collections

// Copies the preferences into a new mutable instance and lets the transform edit it.
internal suspend fun Preferences.transformLambda(
    transform: suspend (MutablePreferences) -> Unit
): MutablePreferences {
    // Edits a fresh, unfrozen copy, leaving the source map unchanged. The cast throws for other
    // Preferences types.
    return MutablePreferences(
        Collections.unmodifiableMap((this as MutablePreferences).preferencesMap).toMutableMap(),
        false
    ).apply { transform(this) }
}
