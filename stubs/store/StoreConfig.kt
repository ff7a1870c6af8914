// Stands in for datatransport's EventStoreConfig (package-private getters): the maximum age of a stored event, in ms.
package store

class StoreConfig(@JvmField val maxAge: Long)
