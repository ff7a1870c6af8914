/*
 * Defers one of several calls as a Runnable: the constructor stores two arguments of any type, a
 * flag and a selector, and run() later dispatches on alt, casting first and second to the types
 * that branch expects and passing flag through. Values 0 to 5 forward to fixed static or instance
 * calls, and every other alt saves the current barcode record of a CreateBarcodeActivity.
 */
package camera

import com.applovin.impl.gc_2
import com.applovin.impl.x1_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRequestListener
import com.applovin.mediation.MaxAdRevenueListener
import com.ironsource.lk
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity
import com.unity3d.mediation.LevelPlayAdInfo
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer as CompleterCallback
import barcode.create.ShowCreatedToast
import launcher.ActivityLauncher

class DelayedNavigation(
    val first: Any,
    val flag: Boolean,
    val second: Any,
    val alt: Int
) : Runnable {

    constructor(first: Any, second: Any, flag: Boolean, alt: Int) : this(first, flag, second, alt)
    /**
     * Delegates through the constructor above, so (true, a, b, 3) becomes (a, b, true, 3) and then
     * reaches the primary constructor as (a, true, b, 3).
     */
    constructor(flag: Boolean, first: Any, second: Any, alt: Int) : this(first, second, flag, alt)


    override fun run() {
        when (alt) {
            0 -> {
                val tracker = first as RequestTracker
                val completer: CompleterCallback<Any?> = second as CompleterCallback<Any?>
                tracker.complete(completer, flag)
            }

            1 -> {
                gc_2.d(flag, first as MaxAdRevenueListener, second as MaxAd);
            }

            2 -> {
                gc_2.H(flag, first as MaxAdRequestListener, second as String)
            }

            3 -> {
                x1_2.a(first  as x1_2, flag, second as Runnable)
            }

            4 -> {
                lk.f( first as lk, flag, second as LevelPlayAdInfo )
            }

            5 -> {
                val sdk = first as com.ironsource.sdk.controller.v_2.r_2
                val exception = second as String
                com.ironsource.sdk.controller.v_2.r_2.b(sdk, flag, exception)
            }

            else -> {
                val activity = first as CreateBarcodeActivity
                val s = second as String

                // A null record leaves nothing to save, so the failure toast is shown and saveCode
                // is never called.
                val qr = activity.barCodeViewModel.record
                if (qr != null) {
                    activity.barCodeViewModel.saveCode(qr, ShowCreatedToast(activity, s, flag))
                } else {
                    ActivityLauncher.showToast(R.string.gen_qr_failed, activity)
                }
            }
        }
    }

}
