// Stands in for the waiter node of AndroidX concurrent-futures' AbstractResolvableFuture
// (package-private in the served library), as app.atomic.Strategy names it.
package app.futures

class WaiterNode
