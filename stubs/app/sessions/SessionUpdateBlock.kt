// Stands in for Firebase Sessions' session-update coroutine (internal; not served): Firebase
// Sessions does not run here, so no subscriber hears of the update.
package app.sessions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SessionUpdateBlock(
    val sessionUpdate: String,
    continuation: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}
