/*
 * Keeps the locals and resume point of ConverterSet.loadItems while it is suspended. When resumed,
 * it re-enters loadItems with itself as the continuation and a null first argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutines

import converter.ConverterSet
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of ConverterSet.loadItems between resumptions.
class SuspendStateMachine(
    @JvmField val owner: ConverterSet,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField var savedOwner: ConverterSet? = null
    @JvmField var items: ArrayList<Any?>? = null
    @JvmField var values: LongArray? = null
    @JvmField var index: Int = 0
    @JvmField var count: Int = 0
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label and keeps its low bits, then hands control back to loadItems.
        label = label or Int.MIN_VALUE
        return owner.loadItems(null, this)
    }
}
