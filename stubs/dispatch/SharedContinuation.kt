// Stands in for kotlinx.coroutines' internal DispatchedContinuation (its slot for a reusable
// cancellable continuation), which is not reachable from outside the library.
package dispatch

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class SharedContinuation(private val delegate: Continuation<Any?>) : Continuation<Any?> by delegate {
    @Volatile
    @JvmField
    var reusable: Any? = null

    override val context: CoroutineContext get() = delegate.context

    companion object {
        @JvmField
        val SLOT_UPDATER: AtomicReferenceFieldUpdater<SharedContinuation, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(SharedContinuation::class.java, Any::class.java, "reusable")
    }
}
