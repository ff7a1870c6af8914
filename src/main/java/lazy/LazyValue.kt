/*
 * Computes a value on first read and caches it; double-checked locking on the instance makes
 * concurrent first reads run the initializer once. A private sentinel marks the uninitialized
 * state.
 */
package lazy

import java.io.Serializable

private object UNINITIALIZED_VALUE

class LazyValue<out T>(initializer: () -> T) : Lazy<T>, Serializable {

    private var initializer: (() -> T)? = initializer

    @Volatile
    private var storedValueOrMarker: Any? = UNINITIALIZED_VALUE

    private val lockObject: Any = this

    override fun isInitialized(): Boolean = storedValueOrMarker !== UNINITIALIZED_VALUE

    override val value: T
        get() {
            var currentValue: Any?
            val initialValue = storedValueOrMarker
            // Lock-free fast path when already initialized
            if (initialValue !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return initialValue as T
            }
            // Synchronize and double-check within the lock
            synchronized(lockObject) {
                currentValue = storedValueOrMarker
                if (currentValue === UNINITIALIZED_VALUE) {
                    val initIfAny = initializer
                    // If the initializer throws, the sentinel stays and a later read runs it
                    // again.
                    val produced = initIfAny!!.invoke()
                    storedValueOrMarker = produced
                    currentValue = produced
                    // Cleared only after success, so the lambda is no longer referenced here once
                    // the value exists.
                    initializer = null
                }
            }
            @Suppress("UNCHECKED_CAST")
            return currentValue as T
        }

    override fun toString(): String {
        // Reads value only once initialized, so toString never triggers the initializer.
        return if (storedValueOrMarker !== UNINITIALIZED_VALUE) value.toString() else "Lazy value not initialized yet."
    }
}
