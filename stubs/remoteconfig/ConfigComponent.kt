// Stands in for the Firebase Remote Config component (not served): its default instance, which has no rollouts.
package remoteconfig

interface ConfigComponent {
    fun defaultConfig(): RemoteConfigInstance
}
