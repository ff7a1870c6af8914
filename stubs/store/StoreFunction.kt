// Stands in for datatransport's SQLiteEventStore.Function (package-private): work run inside a store transaction.
package store

fun interface StoreFunction {
    fun apply(store: EventStore): Any?
}
