package app.coroutines3

import android.net.Uri

/**
 * Forwards the URI to the manager's registerTrigger and returns nothing.
 */
internal suspend fun CoroutineOwner.processUriSuspendLambda(uri: Uri) {
    this.manager.registerTrigger(uri)
}
