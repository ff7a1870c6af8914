// Stands in for datatransport's WorkInitializer (fields private): the store and the scheduler it wires together.
package scheduling

class WorkInitializer(@JvmField val store: Any?, @JvmField val scheduler: Any?)
