/*
 * Saved state for SessionConfigFetcher.fetch across suspension. It carries the lock, value and
 * state fields between calls, and each resume re-enters fetch with this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.config

import kotlinx.coroutines.sync.Mutex as FetchLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ConfigFetchContinuation(
    private val fetcher: SessionConfigFetcher,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {

    var result: Any? = null
    var state: Int = 0
    var lock: FetchLock? = null
    var value: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit is set on every resume.
        this.state = this.state or Int.MIN_VALUE
        return fetcher.fetch(this)
    }
}
