// Stands in for the kotlinx-coroutines internal that app.coroutines2.CancellationHandler resumes
// (internal in the served library): resume takes the item; updater stores it on the owner.
package app.coroutines2

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class CancellableOwner {
    @Volatile
    @JvmField
    var owner: Any? = null

    abstract fun resume(item: Any?)

    companion object {
        @JvmField
        val updater: AtomicReferenceFieldUpdater<CancellableOwner, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(CancellableOwner::class.java, Any::class.java, "owner")
    }
}
