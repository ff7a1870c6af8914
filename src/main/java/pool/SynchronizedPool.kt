/*
 * Wraps the base pool's a and b calls in one private lock.
 */
package pool

import v0.e_2

class SynchronizedPool(size: Int) : e_2(size, 1) {
 private val  lock: Any = Any()

    override fun a( instance: Any): Boolean {
        synchronized(lock) { return super.a(instance) }
    }

    override fun b()  : Any? {
        synchronized(lock) { return super.b()}
    }
}
