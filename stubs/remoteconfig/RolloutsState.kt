// Stands in for Firebase Remote Config's rollouts-state subscription (not served): subscribers, the fetcher and the executor they are told on.
package remoteconfig

import rollouts.RolloutsFetcher
import java.util.concurrent.Executor

class RolloutsState(
    @JvmField val fetcher: RolloutsFetcher,
    @JvmField val executor: Executor,
) {
    @JvmField
    val subscribers: MutableSet<Any?> = java.util.Collections.newSetFromMap(java.util.concurrent.ConcurrentHashMap())
}
