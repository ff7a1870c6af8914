// Stands in for Crashlytics' Remote Config rollouts subscriber (not served): told the rollouts state.
package crashlytics

interface RolloutsSubscriber {
    fun onRolloutsStateChanged(state: Any?)
}
