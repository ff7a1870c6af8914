/*
 * A CoroutineScope over a given context that can be closed with use; close passes the context and
 * null to v5_2.b.
 */
package coroutine

import com.google.android.gms.internal.play_billing.v5_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ContextCloseable(override val coroutineContext: CoroutineContext): AutoCloseable, CoroutineScope {
    override fun close() {
        v5_2.b(coroutineContext, null)
    }
}
