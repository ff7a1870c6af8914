// Stands in for a Firebase Remote Config instance (not served): only its rollouts state.
package remoteconfig

class RemoteConfigInstance(@JvmField val rolloutsState: RolloutsState)
