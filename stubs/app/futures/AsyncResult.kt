// Stands in for AndroidX concurrent-futures' AbstractResolvableFuture as app.atomic.Strategy's
// compare-and-set helpers name it (they reach its private fields, which the served class keeps).
package app.futures

class AsyncResult
