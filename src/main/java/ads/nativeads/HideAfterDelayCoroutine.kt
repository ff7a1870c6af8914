/*
 * Runs loadAdCoroutine under a ten-second limit and hides the container if the load has not
 * finished by then.
 */
package ads.nativeads

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.withTimeoutOrNull

suspend fun hideAfterDelayCoroutine(
    container: ViewGroup,
    cacheKey: String,
    activity: FragmentActivity,
    layoutId: Int,
    nameSuffix: String?
) {
    val res= withTimeoutOrNull(10_000L) {
        loadAdCoroutine(container, cacheKey, activity, layoutId, nameSuffix)
    }
    // A null result means the limit was hit and the load was cancelled.
    if (res==null)
        container.visibility = View.GONE
}
