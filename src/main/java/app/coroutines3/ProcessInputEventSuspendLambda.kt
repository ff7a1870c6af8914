package app.coroutines3

import android.net.Uri
import android.view.InputEvent

/**
 * Forwards the URI and input event to the manager's registerSource.
 */
internal suspend fun CoroutineOwner.processInputEventSuspendLambda(uri: Uri, event: InputEvent) {
    this.manager.registerSource(uri, event)
}
