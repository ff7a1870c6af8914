// Stands in for a datatransport store lambda (internal): nothing is stored here, so there is nothing to change.
package store

class StoreAction(private val store: EventStore, private val kind: Int) : StoreFunction {
    override fun apply(store: EventStore): Any? = null
}
