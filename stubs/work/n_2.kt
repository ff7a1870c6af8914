// Stands in for WorkManager's job-backed future (internal in the served work-runtime), as
// work.ForegroundInfoAction completes it: b.h sets the value.
package work

import androidx.concurrent.futures.ResolvableFuture

class n_2 {
    @JvmField
    val b = Value()

    class Value {
        val future: ResolvableFuture<Any?> = ResolvableFuture.create()

        fun h(value: Any?) = future.set(value)
    }
}
