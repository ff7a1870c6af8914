/*
 * Runs one deferred action chosen by the integer kind, casting the three stored values to the
 * types that branch needs. A value of the wrong type for its kind fails with ClassCastException
 * when run is called, not when the object is built. The branches cover camera zoom and surface
 * requests, LiveData observer swaps, image processing that completes a future, view transitions,
 * emoji font loading, personalization logging and calls into ad SDK helpers. Two longer branches
 * sit in private methods, kinds 9 and 16. The object keeps no state beyond its four constructor
 * values; any locking is on the objects those values refer to.
 */
package camera

import analytics.AnalyticsHandle
import analytics.AnalyticsLogger
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.os.Bundle
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.camera.core.CameraControl.OperationCanceledException
import androidx.camera.core.ProcessingException
import androidx.fragment.app.FragmentHolder
import androidx.fragment.app.FragmentOwner
import androidx.fragment.app.ImplHolder
import androidx.fragment.app.ViewAnimationEffect
import androidx.lifecycle.MutableLiveData
import camera2.CameraHolder
import camera2.CameraSupport
import capture.FragmentCallback
import capture.ObserverAdapter
import com.applovin.impl.adview.AdWebBridge
import com.applovin.impl.sdk.network.PostbackRequest
import com.applovin.impl.sdk.network.PostbackService
import com.applovin.sdk.AppLovinPostbackListener
import com.ironsource.AdContext
import com.ironsource.AdLoadTask
import com.ironsource.AdPresenter
import com.ironsource.AdResponse
import com.ironsource.AdUnitPresenter
import com.ironsource.BannerLayout
import com.ironsource.EventHub
import com.ironsource.ImpressionDispatcher
import com.ironsource.LevelPlayInitializer
import com.ironsource.NativeAdLoader
import com.ironsource.SdkInitializer
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.ironsource.mediationsdk.logger.IronSourceError
import com.unity3d.ads.UnityAds
import com.unity3d.ironsourceads.InitListener
import com.unity3d.ironsourceads.InitRequest
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest
import com.unity3d.services.ads.operation.load.LoadOperationState
import core.SurfaceRequest
import core.ZoomRequest
import deferred.ConsumerArgs
import effects.RenderCallbacks
import emoji.FetcherHolder
import emojicompat.FontLoadCallback
import emojicompat.FontState
import experiments.ExperimentFetchTask
import font.FontCallback
import fontprovider.ContextUtils
import futures.CompleterCallback
import images.ProcessorUtil
import logging.Logger
import observable.LiveDataHolder
import preview.ViewHolder
import processing.ImageProcessorTask
import remoteconfig.RemoteConfigSettings
import state.CameraState
import surface.OutputSurface
import surface.RunnableHolder
import surface.SurfaceListener
import util.Consumer
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

/**
 * Runnable form of the same dispatch: kind picks the branch, and first, second and third are that
 * branch's captured arguments.
 */
class DispatchRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Runnable {

    /**
     * Any failure, including a missing provider config, goes to onFailed and shuts the pool down,
     * so the executor is never left running after an error.
     */
    private fun loadEmojiFont() {
        // These casts sit outside the try, so wrong argument types reach the caller of run instead
        // of onFailed, and the pool is not shut down on that path.
        val fetcherHolder = first as FetcherHolder
        val fontCallback = second as FontCallback
        val threadPoolExecutor = third as ThreadPoolExecutor
        try {
            val fontConfig = ContextUtils.findFontConfig(fetcherHolder.source)
            if (fontConfig == null) {
                throw RuntimeException("EmojiCompat font provider not available on this device.")
            }
            // A loader that is not a FontState throws ClassCastException inside the try, so it
            // takes the same onFailed and shutdown path as a missing config.
            val fontState = fontConfig.loader as FontState
            // The loader's executor is set under its lock before load starts, so callbacks from
            // load see it.
            synchronized(fontState.lock) {
                fontState.executor = threadPoolExecutor
            }
            // Both the caller's callback and the pool go into the load callback. On success this
            // method leaves the pool running.
            fontConfig.loader.load(FontLoadCallback(fontCallback, threadPoolExecutor))
        } catch (error: Throwable) {
            fontCallback.onFailed(error)
            // shutdown lets tasks already submitted finish but rejects any new ones.
            threadPoolExecutor.shutdown()
        }
    }

    /**
     * Logs a personalization assignment only when analytics is present, both personalization and
     * configs are non-empty, and the key has an assignment with a non-empty choiceId.
     */
    private fun recordExperimentAssignment() {
        val experimentFetchTask = first as ExperimentFetchTask
        val armKey = second as String
        val remoteConfigSettings = third as RemoteConfigSettings
        val fetchState = experimentFetchTask.state
        // The provider can yield null, and the nullable cast lets that case reach the early return
        // below without an exception.
        val analyticsHandle = (fetchState.analyticsProvider as ConsumerArgs).get() as AnalyticsHandle?
        if (analyticsHandle == null) {
            return
        }
        val personalization = remoteConfigSettings.personalization
        if (personalization.length() < 1) {
            return
        }
        val configs = remoteConfigSettings.configs
        if (configs.length() < 1) {
            return
        }
        // optJSONObject gives null both when armKey is absent and when it maps to something other
        // than an object, so both cases end here.
        val assignment = personalization.optJSONObject(armKey)
        if (assignment == null) {
            return
        }
        // optString gives an empty string for a missing choiceId, so the isEmpty test below also
        // filters out assignments that have none.
        val choiceId = assignment.optString("choiceId")
        if (!choiceId.isEmpty()) {
            // Each choice is logged only once per key.
            synchronized(fetchState.choices as Map<*, *>) {
                // The lock is the map object itself, so any other code that writes these choices
                // must lock the same map.
                val map = fetchState.choices as MutableMap<String, String>
                // Example: the first call for key k with choice c stores k→c and logs. A repeat
                // with c returns here. A later call with c2 replaces the entry and logs again.
                if (choiceId == map.get(armKey)) {
                    return
                }
                map.put(armKey, choiceId)
            }
            val bundle = Bundle()
            bundle.putString("arm_key", armKey)
            // If configs has no value for armKey, arm_value is logged as an empty string.
            bundle.putString("arm_value", configs.optString(armKey))
            bundle.putString("personalization_id", assignment.optString("personalizationId"))
            // -1 marks an assignment without an armIndex.
            bundle.putInt("arm_index", assignment.optInt("armIndex", -1))
            bundle.putString("group", assignment.optString("group"))
            val analyticsLogger = analyticsHandle as AnalyticsLogger
            // Logging happens after the map is updated and outside the lock. If logging throws,
            // the choice still counts as logged and a later call with it is skipped.
            analyticsLogger.logEvent("fp", bundle, "personalization_assignment")
            val bundle2 = Bundle()
            bundle2.putString("_fpid", choiceId)
            // A second event carries only the choiceId, under its own event name.
            analyticsLogger.logEvent("fp", bundle2, "_fpc")
        }
    }

    /**
     * A kind with no branch of its own, such as a negative number or one above 27, runs the else
     * branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // The callback is added to the listener set and mapped to its executor.
                // Registering the same callback again keeps one set entry and replaces its
                // executor.
                val productQueryCallback = first as ProductQueryCallback
                val executor = second as Executor?
                val fragmentCallback = third as FragmentCallback?
                val registry = productQueryCallback.callbackRegistry
                (registry.listeners as MutableSet<Any?>).add(fragmentCallback)
                (registry.listenerExecutors as MutableMap<Any?, Any?>).put(fragmentCallback, executor)
            }
            1 -> {
                val contactFocusListener = first as ContactFocusListener
                val completerCallback = second as CompleterCallback
                val zoomRequest = third as ZoomRequest
                // An inactive camera never gets the zoom: its zoom state is reset, the new state
                // is posted, and the caller's future fails with OperationCanceledException.
                if (contactFocusListener.active) {
                    (contactFocusListener.zoomImpl as Dispatcher).setZoom(zoomRequest.linearZoom(), completerCallback)
                    (contactFocusListener.control as ProductQueryCallback).refresh()
                } else {
                    // Reset and snapshot share one lock so the posted state is the reset one.
                    val cameraState = synchronized(contactFocusListener.stateHolder as CameraStateHolder) {
                        (contactFocusListener.stateHolder as CameraStateHolder).reset()
                        CameraState.from(contactFocusListener.stateHolder as CameraStateHolder)
                    }
                    // postState runs after the lock is released, using the snapshot taken inside
                    // it.
                    contactFocusListener.postState(cameraState)
                    completerCallback.fail(OperationCanceledException("Camera is not active."))
                }
            }
            2 -> {
                val cameraHolder = first as CameraHolder
                // The session may be null. The surface and the holder's state callback are passed
                // on as they are.
                CameraSupport.onSurfacePrepared(cameraHolder.stateCallback, second as CameraCaptureSession?, third as Surface)
            }
            4 -> {
                // An observer added with observeForever stays attached until it is removed, so the
                // next call must pass this one as previous. A null previous means nothing was
                // attached before. next must be non-null.
                val liveDataHolder = first as LiveDataHolder
                val previous = second as ObserverAdapter?
                val next = third as ObserverAdapter?
                if (previous != null) {
                    (liveDataHolder.liveData as MutableLiveData<*>).removeObserver(previous)
                }
                (liveDataHolder.liveData as MutableLiveData<*>).observeForever(next!!)
            }
            5 -> {
                val runnableHolder = first as RunnableHolder
                val firstRunnable = second as Runnable
                val secondRunnable = third as Runnable
                // Runs exactly one of the two runnables, chosen by the holder's released flag at
                // run time.
                if (runnableHolder.released) {
                    firstRunnable.run()
                } else {
                    secondRunnable.run()
                }
            }
            6 -> {
                // second is not read here. The future completes with null only after process
                // returns.
                val imageProcessorTask = first as ImageProcessorTask
                val completerCallback2 = third as CompleterCallback?
                try {
                    ProcessorUtil.process(imageProcessorTask.processor)
                    completerCallback2!!.set(null)
                } catch (e: ProcessingException) {
                    (imageProcessorTask.errorListener as Consumer<Any?>).accept(e)
                    completerCallback2!!.fail(e)
                }
            }
            7 -> {
                val renderCallbacks = first as RenderCallbacks
                renderCallbacks.processEntry(second as OutputSurface?, third as Map.Entry<*, *>?)
            }
            8 -> {
                val viewHolder = first as ViewHolder
                val surfaceRequest = second as SurfaceRequest
                val surfaceListener = third as SurfaceListener
                // requestCallback holds state across requests, so each run replaces whatever the
                // previous request left there.
                val requestCallback = viewHolder.requestCallback
                // Any earlier request is cancelled first, so only the newest one can be given a
                // surface.
                requestCallback.cancelPrevious()
                // The skip flag is consumed once: one incoming request is cancelled and its cancel
                // completer cleared, and the flag is then off.
                if (requestCallback.skipNext) {
                    requestCallback.skipNext = false
                    surfaceRequest.cancel()
                    surfaceRequest.cancelCompleter.set(null)
                } else {
                    // tryProvide takes no arguments, so the request, listener and size it works
                    // with are the ones stored on requestCallback here.
                    requestCallback.request = surfaceRequest
                    requestCallback.listener = surfaceListener
                    val size = surfaceRequest.resolution
                    requestCallback.targetSize = size
                    // Cleared before the attempt so tryProvide treats this as a fresh request.
                    requestCallback.surfaceProvided = false
                    if (!requestCallback.tryProvide()) {
                        Logger.debug("SurfaceViewImpl", "Wait for new Surface creation.")
                        // When no surface is ready yet, the holder is resized to the requested
                        // resolution and provision waits for the next surface creation.
                        requestCallback.owner.surfaceView.holder.setFixedSize(size.width, size.height)
                    }
                }
            }
            9 -> loadEmojiFont()
            10 -> {
                val viewGroup = first as ViewGroup
                val view = second as View
                val animationEffect = third as ViewAnimationEffect
                // The view transition ends before the effect is completed, so the controller sees
                // the view already detached.
                viewGroup.endViewTransition(view)
                animationEffect.info.controller.complete(animationEffect)
            }
            11 -> {
                val fragmentHolder = first as FragmentHolder
                val fragmentHolder2 = second as FragmentHolder
                val fragmentOwner = third as FragmentOwner
                val fragment = fragmentHolder.fragment
                val fragment2 = fragmentHolder2.fragment
                // The reversed flag decides which of the two fragments is read.
                if (fragmentOwner.reversed) {
                    fragment2.enterTransitionCallback
                } else {
                    fragment.enterTransitionCallback
                }
            }
            12 -> {
                val view2 = second as View
                // rect must be non-null.
                val rect = third as Rect?
                ImplHolder.setEpicenter(rect!!, view2)
            }
            13 -> throw NullPointerException()
            // Kinds 14 to 27 and the else branch only unpack the three values and pass them to a
            // static helper. Argument order follows each helper: kind 20 takes the error first,
            // kinds 22 and 23 take their context and request in opposite orders, and most others
            // take the acted-on object first.
            14 -> AdWebBridge.onCommand(first as AdWebBridge, second as String?, third as String?)
            15 -> PostbackService.dispatchPostback(first as PostbackService, second as PostbackRequest?, third as AppLovinPostbackListener?)
            16 -> recordExperimentAssignment()
            17 -> AdPresenter.showAd(first as AdPresenter, second as Activity?, third as String?)
            18 -> AdPresenter.notifyAdError(first as AdPresenter, second as LevelPlayAdError?, third as LevelPlayAdInfo?)
            19 -> EventHub.Notifier.deliver(first as EventHub, second as String?, third as EventHub.Listener?)
            20 -> AdUnitPresenter.notifyShowFailed(first as IronSourceError?, second as AdUnitPresenter, third as LevelPlayAdInfo?)
            21 -> AdUnitPresenter.showAd(first as AdUnitPresenter, second as String?, third as Activity?)
            22 -> LevelPlayInitializer.initialize(first as Context?, second as LevelPlayInitRequest?, third as LevelPlayInitListener?)
            23 -> SdkInitializer.initialize(first as InitRequest?, second as Context?, third as InitListener?)
            24 -> BannerLayout.addAdView(first as BannerLayout, second as View?, third as FrameLayout.LayoutParams?)
            25 -> ImpressionDispatcher.notifyListener(first as ImpressionDispatcher, second as ImpressionDataListener?, third as ImpressionData?)
            // The response is cast as non-null, so a null third throws here.
            26 -> AdLoadTask.dispatch(first as AdLoadTask, second as AdContext?, third as AdResponse)
            27 -> NativeAdLoader.bindNativeAd(first as NativeAdLoader, second as AdapterNativeAdData?, third as AdapterNativeAdViewBinder?)
            else -> LoadOperationState.onLoadFailed(first as LoadOperationState, second as UnityAds.UnityAdsLoadError?, third as String?)
        }
    }
}
