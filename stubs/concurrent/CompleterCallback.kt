// Stands in for androidx.concurrent's CallbackToFutureAdapter.Completer (concurrent-futures is runtime-only here, not on the compile class path): records the first outcome set.
package concurrent

open class CompleterCallback {
    var isDone = false
        private set
    var value: Any? = null
        private set
    var exception: Throwable? = null
        private set
    var isCancelled = false
        private set

    fun set(result: Any?): Boolean = finish { value = result }

    fun setException(t: Throwable): Boolean = finish { exception = t }

    fun setCancelled(): Boolean = finish { isCancelled = true }

    @Synchronized
    private fun finish(record: () -> Unit): Boolean {
        if (isDone) return false
        record()
        isDone = true
        return true
    }
}
