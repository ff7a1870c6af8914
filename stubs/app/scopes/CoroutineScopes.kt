// Stands in for kotlinx.coroutines' CoroutineScope(context) factory under its R8-merged name.
package app.scopes

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object CoroutineScopes {
    @JvmStatic
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
