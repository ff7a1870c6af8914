// Stand-in for DataStore's internal state holder (Kotlin-internal in the served DataStore): the latest state read.
package app.state

import java.util.concurrent.atomic.AtomicReference

open class StateValue

class StateHolder {
    @JvmField
    val latest = AtomicReference<StateValue>()
}
