package reflect

import java.lang.reflect.Method

/**
 * Holder for the reflective lookup of Throwable's addSuppressed method.
 */
abstract class SuppressedLookup private constructor() {
    companion object {
        /** static reference to addSuppressed method or `null`.  */
        @JvmField
        val addSuppressedMethod = addSuppressedMethod()

        init {
            // looked up, but the result is not kept
            getSuppressedMethod()
        }

        private fun addSuppressedMethod(): Method? {
            val throwables =
                Throwable::class.java.methods
            // Matching the single Throwable parameter skips any same-named method with another
            // signature.
            return throwables.firstOrNull { it.name == "addSuppressed" && it.parameterTypes.singleOrNull() ==
                Throwable::class.java
            }

        }

        private fun getSuppressedMethod(): Method? =
            Throwable::class.java.methods.firstOrNull { it.name == "getSuppressed" }
    }

}
