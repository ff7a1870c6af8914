package ads.nativeads

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Ad listener shared by the single native-ad load and the banner; [kind] selects the target.
 * Kind 0: [first] is the NativeAdState being loaded and [second] the continuation waiting for it.
 * Kind 3: [first] is the banner's container, shown only once an ad has loaded.
 */
class AdListenerCallback(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : AdListener() {

    @Suppress("UNCHECKED_CAST")
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        // Other kinds do nothing. Kind 0 resumes the continuation on failure too, so the waiting
        // load always ends and reads FAILED from the state.
        when (kind) {
            0 -> {
                val state = first as NativeAdState
                state.state = AdState.FAILED
                (second as Continuation<NativeAdState?>).resume(state)
            }

            // A failed banner leaves no empty gap, because its container is taken out of the
            // layout.
            3 -> (first as View).visibility = View.GONE
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onAdLoaded() {
        super.onAdLoaded()
        when (kind) {
            0 -> {
                val state = first as NativeAdState
                state.state = AdState.LOADED
                (second as Continuation<NativeAdState?>).resume(state)
            }

            3 -> (first as View).visibility = View.VISIBLE
        }
    }
}
