// Stands in for androidx.concurrent's CallbackToFutureAdapter.Resolver (concurrent-futures is runtime-only here): hands the completer to the code that finishes it; the result is a label.
package concurrent

interface TaskCallback {
    fun complete(completer: CompleterCallback): Any?
}
