/*
 * Builder block for a store: reads its current state, then emits everything from the flow built
 * from store.g and that state, unwrapped by CollectFlow kind 0.
 */
package app.datastore.flow

import app.datastore.flow.b_2
import app.datastore.flow.l0_2
import app.datastore.flow.m0_2
import app.datastore.flow.n_2
import app.datastore.flow.u_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ReadStateLambda : suspend (FlowCollector<Any?>) -> Unit {
    val store: l0_2

    constructor(store: l0_2) {
        this.store = store
    }

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val state = store.g.i() as m0_2
        // Only a state that is not b_2 is wrapped in n_2 and passed to store.i.u before collection
        // starts.
        if (state !is b_2) {
            store.i.u(n_2(state))
        }
        val callback = u_2(state, null)
        collector.emitAll(CollectFlow(yi.w_2(store.g, callback, 0), 0))
    }
}
