// Stands in for the holder of Android's ad-services measurement manager inside a served library's
// futures adapter (internal there), as the suspend lambdas in app.coroutines3 call it.
package app.coroutines3

import android.net.Uri
import android.view.InputEvent

abstract class CoroutineOwner {
    abstract val manager: Manager

    interface Manager {
        suspend fun registerSource(uri: Uri, event: InputEvent)

        suspend fun registerTrigger(uri: Uri)

        suspend fun getApiStatus(): Int
    }
}
