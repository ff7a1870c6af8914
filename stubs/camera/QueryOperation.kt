// Stands in for datatransport's client-metrics query transaction (internal lambda): no events are stored here, so the metrics are the defaults.
package camera

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import shared.CallbackHolder
import store.EventStore
import store.StoreFunction

class QueryOperation(
    private val store: EventStore,
    private val query: String,
    private val counts: HashMap<Any?, Any?>,
    private val holder: CallbackHolder,
) : StoreFunction {
    override fun apply(store: EventStore): Any? = ClientMetrics.getDefaultInstance()
}
