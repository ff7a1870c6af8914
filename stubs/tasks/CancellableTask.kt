// Stands in for kotlinx.coroutines' internal CancellableContinuationImpl (its state and flags
// updaters), which is not reachable from outside the library.
package tasks

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation

class CancellableTask(val mode: Int, val delegate: Continuation<*>) {
    @Volatile
    @JvmField
    var state: Any? = TaskStates.INITIAL

    @Volatile
    @JvmField
    var flags: Int = 0

    /** Drops the handle to the parent job. */
    fun detach() {
        // Resets state here, while kotlinx.coroutines disposes the parent handle and leaves state
        // alone.
        state = TaskStates.INITIAL
    }

    companion object {
        @JvmField
        val STATE_UPDATER: AtomicReferenceFieldUpdater<CancellableTask, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(CancellableTask::class.java, Any::class.java, "state")

        @JvmField
        val FLAGS_UPDATER: AtomicIntegerFieldUpdater<CancellableTask> =
            AtomicIntegerFieldUpdater.newUpdater(CancellableTask::class.java, "flags")
    }
}
