/*
 * Adapts emitted values for three consumers chosen by kind: unwrapping read states for a
 * downstream collector, storing the latest state value, or feeding a result list to the scan
 * screen's adapter.
 */
package app.datastore.flow

import app.datastore.flow.b_2
import app.datastore.flow.i_2
import app.datastore.flow.j_2
import app.datastore.flow.m0_2
import app.datastore.flow.n0_2
import app.fragments.ResultScanFragment
import app.state.StateHolder
import app.state.StateValue
import kotlinx.coroutines.flow.FlowCollector
import java.util.ArrayList

class MappingCollector(val target: Any?, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                target as FlowCollector<Any?>
                // A b_2 forwards its field a downstream, while j_2 and i_2 rethrow the throwable
                // they carry, so collection ends with that error.
                when (val read = value as m0_2) {
                    is b_2 -> target.emit(read.a)
                    is j_2 -> throw read.a
                    is i_2 -> throw read.a
                    is n0_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            // Overwrites the holder on each emission, so only the most recent value is kept.
            1 -> {
                (target as StateHolder).latest.set(value as StateValue)
            }
            else -> {
                value as ArrayList<*>
                val adapter = (target as ResultScanFragment).adapter
                // Passes the adapter's current ads setting back in so a new list does not reset
                // it.
                adapter.submitData(value, adapter.adsDisabled)
            }
        }
    }
}
