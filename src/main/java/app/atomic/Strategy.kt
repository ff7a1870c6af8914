/*
 * Declares abstract atomic update operations on an AsyncResult's listener, value and waiter slots
 * and on WaiterNode links, which subclasses implement, while kind picks how toString renders the
 * object. The companion converts amounts between kotlin.time duration units through
 * java.util.concurrent.TimeUnit.
 */
package app.atomic

import app.futures.AsyncResult
import app.futures.ListenerNode
import app.futures.WaiterNode
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

public abstract class Strategy(var kind: Int) {

    // The second argument is not used.
    constructor(kind: Int, extra: Int) : this(kind)

    constructor() : this(1, 0)

    abstract fun casNext(ctx: AsyncResult, oldNext: ListenerNode?, newNext: ListenerNode): Boolean
    abstract fun casValue(ctx: AsyncResult, oldValue: Any?, newValue: Any): Boolean
    abstract fun casNode(ctx: AsyncResult, oldNode: WaiterNode?, newNode: WaiterNode): Boolean
    abstract fun linkNode(node: WaiterNode, next: WaiterNode)
    abstract fun setWaiter(node: WaiterNode, waiter: Thread)
    abstract fun value(): Any

    companion object {

        @JvmStatic
        fun convertDuration(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
            // TimeUnit.convert truncates toward zero and clamps at the Long bounds on overflow, so
            // 1500 milliseconds to seconds gives 1; convertTimeUnit below computes exactly the
            // same thing.
            return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
        }

        @JvmStatic
        fun convertTimeUnit(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
            return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
        }
    }


    /**
     * Only kind 2 renders value(); any other kind, including the default 1, falls back to the
     * inherited identity form.
     */
    override fun toString(): String = when (kind) {
        2 -> value().toString()
        else -> super.toString()
    }
}
