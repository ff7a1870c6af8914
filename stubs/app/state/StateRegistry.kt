// Stands in for AndroidX SavedState's registry as the decompiled app.core.SavedClassesProvider calls
// it: hands on to the served SavedStateRegistry.
package app.state

import androidx.savedstate.SavedStateRegistry

class StateRegistry(private val registry: SavedStateRegistry) {
    fun registerProvider(key: String, provider: SavedStateRegistry.SavedStateProvider) =
        registry.registerSavedStateProvider(key, provider)
}
