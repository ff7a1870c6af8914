/*
 * Packs many small deferred tasks into one Runnable class. The integer type picks a branch in run,
 * and target and payload carry that branch's two operands, which are cast back to their expected
 * types only when run executes. The branches run work under a worker's thread priority and
 * StrictMode policy, complete a CompletableFuture from a Callable, forward operands to SDK
 * helpers, count down latches for threads waiting elsewhere, and deliver a decoded barcode to the
 * scan screen. The branches share no state, and since type is fixed at construction, an instance
 * runs the same branch every time.
 */
package app.dispatch2

import android.media.MediaPlayer
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.View
import androidx.lifecycle.viewModelScope
import app.concurrent.FutureHolder
import java.util.concurrent.CompletableFuture as WriteFailure
import decoder.AddToHistoryAction
import app.result.BarcodeResultParser
import app.analysis.ScanOverlayState
import app.scan.ui.ScanFragment
import app.ui.binding.ScanFragmentBinding
import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.sdk.controller.v_2
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.store.core.api.Store
import e7.q_2
import e7.s_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vi.m0_2
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

/** Runs one of several captured operations; [type] selects it, [target] and [payload] are its operands. */
class DispatchRunnable(
    val type: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {

    /** Forwards [runnable] to the IronSource thread manager, which counts down [latch]. */
    constructor(runnable: Runnable, latch: CountDownLatch) : this(5, latch, runnable)

    /**
     * Reads target and payload into locals once, then dispatches on type. Where a branch casts to
     * a non-nullable type, a null or wrongly typed operand throws inside run, on whichever thread
     * executes it, not at construction.
     */
    override fun run() {
        val tgt = target
        val pl = payload
        when (type) {
            0 -> { // run with the configured thread priority and strict mode policy
                val worker = tgt as ReadSuccess
                val runnable = pl as Runnable
                // The priority and policy are applied to the current thread before the task runs,
                // so the task sees them, and they stay set on this thread after it returns.
                Process.setThreadPriority(worker.threadPriority)
                val policy = worker.threadPolicy
                // A null policy leaves the thread's existing StrictMode policy in place.
                if (policy != null) StrictMode.setThreadPolicy(policy)
                runnable.run()
            }
            1 -> { // completes the holder's future with the callable's result or failure
                val call = tgt as Callable<*>
                val holder = pl as FutureHolder
                // Only Exception subclasses complete the future exceptionally. An Error thrown by
                // the callable escapes run and leaves the future incomplete.
                try {
                    val result = call.call()
                    (holder.future as WriteFailure<Any?>).complete(result)
                } catch (ex: Exception) {
                    (holder.future as WriteFailure<Any?>).completeExceptionally(ex)
                }
            }
            2 -> {
                val drawer = tgt as za.m_2
                drawer.c(pl as String?, false)
            }
            3 -> {
                val btn = tgt as eb.c_2
                @Suppress("UNCHECKED_CAST")
                val params = pl as List<String>?
                (btn.b as bb.g_2).h(btn.a_5 as String?, params)
            }
            4 -> {
                val sharedSender = tgt as fb.c_2
                val latch = pl as CountDownLatch
                // The try block makes sure any failure during the send still reaches
                // latch.countDown below.
                try {
                    val transport = sharedSender.h
                    val priority = b7.d_2.HIGHEST
                    // Only a q_2 transport has its event, built with priority HIGHEST, passed on.
                    // Any other transport is logged as a warning, under the tag from m0_2.i, and
                    // only when that level is loggable for the tag.
                    if (transport is q_2) {
                        val event = transport.a.c(priority)
                        s_2.a().d.a(event, 1)
                    } else {
                        val instStr = m0_2.i("ForcedSender")
                        if (Log.isLoggable(instStr, Log.WARN)) {
                            Log.w(instStr, String.format("Expected instance of `TransportImpl`, got `%s`.", transport))
                        }
                    }
                } catch (e: Exception) {
                }
                // Runs after the try block on both the success and the failure path, so a thread
                // waiting on the latch is always released.
                latch.countDown()
            }
            5 -> {
                // The secondary constructor stores the latch as target and the runnable as
                // payload, so they are swapped back here to fit this call's parameter order.
                IronSourceThreadManager.b(pl as Runnable?, tgt as CountDownLatch?)
            }
            // Cases 6 to 8 and 10 to 13 pass target and payload straight to static helpers.
            // Because they are cast to nullable types, null operands reach those helpers
            // unchanged.
            6 -> {
                LevelPlayNativeAd.b(tgt as LevelPlayNativeAd?, pl as IronSourceError?)
            }
            7 -> {
                v_2.i(tgt as v_2?, pl as String?)
            }
            8 -> {
                v_2.r_2.a(tgt as v_2.r_2?, pl as String?)
            }
            9 -> { // delivers a decoded scan to the scan screen
                val overlay = tgt as ScanOverlayState
                val rawResult = pl as Ref.ObjectRef<*>
                // The callback is read before it may be cleared, so this delivery still uses it.
                val resolver = overlay.callback
                // Outside continuous mode the callback only receives a single result.
                if (!overlay.continuousMode) overlay.callback = null
                // With a null callback (never set, or cleared by an earlier delivery outside
                // continuous mode), the result is dropped.
                if (resolver != null) {
                    val result = rawResult.element as com.google.zxing.Result
                    // The callback must be the ScanFragment; any other callback type makes this
                    // cast throw.
                    val barcodeResult = resolver as ScanFragment
                    val resultData = BarcodeResultParser.buildResult(result)
                    // Batch mode collects results on the screen instead of leaving it. A null
                    // batchMode value counts as off.
                    if (barcodeResult.viewModel.batchMode.value == true) {
                        // Compares with equals, so a result equal to one already in the batch is
                        // ignored. For example, scanning the same code twice adds it, and its
                        // history entry, only once.
                        var exists = false
                        for (item in barcodeResult.viewModel.batchList) {
                            if (item == resultData) {
                                exists = true
                                break
                            }
                        }
                        if (!exists) {
                            barcodeResult.viewModel.batchList.add(resultData)
                            val vm = barcodeResult.viewModel
                            // The history write runs on the IO dispatcher in the view model's
                            // scope, so it does not block this thread and is cancelled along with
                            // that scope.
                            vm.viewModelScope.launch(
                                Dispatchers.IO,
                                block = { AddToHistoryAction(resultData, vm)() },
                            )
                            (barcodeResult.binding as ScanFragmentBinding)
                                .btnBatchResult.visibility = View.VISIBLE
                            (barcodeResult.binding as ScanFragmentBinding)
                                .tvBatchCount.setText(barcodeResult.viewModel.batchList.size.toString())
                            (barcodeResult.binding as ScanFragmentBinding)
                                .tvLastResult.setText(resultData.formattedText)
                        }
                    } else {
                        // The beep plays only while the "beep" preference is on, which defaults to
                        // true when it was never set. Any failure to load or play the sound is
                        // printed and does not stop the result from being delivered.
                        if (barcodeResult.sharedPref.preferences.getBoolean("beep", true)) {
                            var mediaPlayer: MediaPlayer = MediaPlayer()
                            try {
                                if (mediaPlayer.isPlaying()) {
                                    mediaPlayer.stop()
                                    mediaPlayer.release()
                                    mediaPlayer = MediaPlayer()
                                }
                                // requireActivity throws if the fragment is detached, and that
                                // exception is caught below like any playback failure.
                                val assetFileDescriptor = barcodeResult.requireActivity().getAssets().openFd("sound_beep.mp3")
                                mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength())
                                assetFileDescriptor.close()
                                mediaPlayer.prepare()
                                mediaPlayer.setVolume(1.0f, 1.0f)
                                mediaPlayer.start()
                            } catch (e2: Exception) {
                                e2.printStackTrace()
                            }
                        }
                        // Outside batch mode, the camera stops before the result is handed to the
                        // main activity, so a single scan ends scanning.
                        barcodeResult.stopCamera()
                        barcodeResult.mainActivity.onBarcodeScanned(resultData)
                    }
                }
            }
            10 -> {
                BiddingBaseManager.b(tgt as BiddingBaseManager?, pl as String?)
            }
            11 -> {
                BiddingBaseManager.c(tgt as BiddingBaseManager?, pl as BiddingSignals?)
            }
            12 -> {
                ShowOperationState.a(tgt as ShowOperationState?, pl as UnityAds.UnityAdsShowCompletionState?)
            }
            13 -> {
                ShowOperationState.b(tgt as ShowOperationState?, pl as String?)
            }
            else -> {
                // Every type outside 0 to 13 ends up here, with target cast to Int? and payload to
                // String?.
                Store.a(tgt as Int?, pl as String?)
            }
        }
    }
}
