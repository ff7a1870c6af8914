// Stands in for an R8-merged static helper class: launch = kotlinx.coroutines' launch with its
// defaults, recordError = a media codec enqueuer's first-error record (ads SDK's player).
package app.coroutines

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineLauncher {
    /** Keeps only the first error; later ones are dropped. */
    @JvmStatic
    fun recordError(firstError: AtomicReference<Throwable?>, error: Throwable) {
        firstError.compareAndSet(null, error)
    }

    /**
     * Unlike launch$default, the bits of defaults are ignored; a null argument takes the default.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        defaults: Int
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT,
        block as suspend CoroutineScope.() -> Unit)
}
