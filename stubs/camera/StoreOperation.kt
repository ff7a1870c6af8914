// Stands in for datatransport's clean-up transaction (internal lambda): no events are stored here, so none is older than the cutoff.
package camera

import store.EventStore
import store.StoreFunction

class StoreOperation(private val store: EventStore, private val cutoff: Long, private val kind: Int) : StoreFunction {
    override fun apply(store: EventStore): Any? = 0
}
