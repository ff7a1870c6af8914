/*
 * Turns a target into a cold Flow whose collect the kind picks: unwrap another flow's states, emit
 * target once, or run a builder block.
 */
package app.datastore.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class CollectFlow(val target: Any?, val kind: Int) : Flow<Any?> {

    /**
     * Kind 2 routes collection to the builder branch.
     */
    constructor(
        action: suspend FlowCollector<Any?>.() -> Unit
    ) : this(action, 2)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (target as Flow<Any?>).collect(MappingCollector(collector, 0))
            1 -> collector.emit(this.target)
            else -> {
                // The block runs against a safe collector that is released afterwards
                flow(target as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            }
        }
    }
}
