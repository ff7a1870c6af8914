// Stands in for datatransport's SQLiteEventStore (its fields are private): no events are stored here; a transaction runs its work against this store.
package store

class EventStore(
    @JvmField val clock: Any?,
    @JvmField val config: StoreConfig,
) {
    /**
     * No database transaction here, unlike SQLiteEventStore, which rolls back when the work
     * throws.
     */
    fun runInTransaction(operation: StoreFunction): Any? = operation.apply(this)
}
