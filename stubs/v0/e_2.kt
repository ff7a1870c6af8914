// Stands in for AndroidX Core's simple object pool as R8 renamed it (a releases, b acquires), which
// pool.SynchronizedPool extends: hands on to the served Pools.SimplePool.
package v0

import androidx.core.util.Pools

open class e_2(size: Int, kind: Int) {
    private val pool = Pools.SimplePool<Any>(size)

    open fun a(instance: Any): Boolean = pool.release(instance)

    open fun b(): Any? = pool.acquire()
}
