// Stands in for Firebase Sessions' remote settings (internal; Firebase Sessions is not served):
// no settings are fetched, so a fetch completes at once.
package app.config

import kotlin.coroutines.Continuation

class SessionConfigFetcher {
    fun fetch(continuation: Continuation<Any?>): Any? = Unit
}
