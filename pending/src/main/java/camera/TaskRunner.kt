/*
 * Routes many unrelated callbacks through one class: `kind` picks the branch, and `first` and
 * `second` are untyped slots that each branch casts to the types it needs. The `attach` branches
 * start camera, preview or processing work that will later settle the given completer, and each
 * returns a label string. The `execute` branches change the event store: either delete events by
 * id or record dropped-event counts. The `then` branches follow remote config fetches and
 * real-time connections, and `onConsentInfoUpdateSuccess` and `handle` pass the stored objects on
 * to consent and consumer code.
 */
package camera

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.view.Surface
import bridge.CompletionBridge
import callbacks.ConsentListener
import camera2.InitRunnable
import capture.CaptureRequestBuilder
import chain.FutureCallbackListener
import chain.FutureChain
import com.applovin.impl.DroppedEventsRecorder
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import consent.ConsentDismissedListener
import core.CameraRuntime
import core.SurfaceRequest
import core.ZoomRequest
import coroutines.DeferredJob
import coroutines.JobImpl
import deferred.BiConsumerTask
import deferred.ConsumerArgs
import eventstore.EventDao
import executors.CameraExecutors
import futures.CompleterCallback
import futures.TaskCallback
import image.ProcessRequest
import logging.Logger
import metrics.PayloadStatus
import preview.SurfaceResultListener
import preview.TextureViewImpl
import processing.ImageProcessorTask
import provider.CameraProviderState
import remoteconfig.RemoteConfigFetcher
import remoteconfig.RemoteConfigLoader
import remoteconfig.RemoteConfigStore
import sync.ExecutorTask
import uploader.EventWriterState
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

/**
 * The caller must pair `kind` with matching `first` and `second` values, because every branch
 * casts them unchecked and a wrong pairing fails with ClassCastException at run time.
 */
class TaskRunner(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : TaskCallback, ExecutorTask, BiConsumerTask, Continuation<Any?, Any?>,
    ConsentInformation.OnConsentInfoUpdateSuccessListener {

    /**
     * Reached from `then` for any kind other than 12 or 13. Whatever the outcome, `finally` closes
     * the connection and picks retry or failure. Example: for status 200 the listener starts, and
     * since the code is 200 the failure branch is skipped, so `scheduleRetry` still runs.
     */
    private fun fetchRealtimeConfig(): Task<*> {
        val remoteConfigFetcher = first as RemoteConfigFetcher
        val task = second as Task<*>
        var connection: HttpURLConnection? = null
        var responseCode: Int? = null
        try {
            // Turning a failed task into an IOException sends it through the same catch and
            // finally path, with `responseCode` still null.
            if (!task.isSuccessful) {
                throw IOException(task.exception)
            }
            remoteConfigFetcher.setConnectionRunning(true)
            connection = task.result as HttpURLConnection
            responseCode = connection.responseCode
            if (responseCode == 200) {
                synchronized(remoteConfigFetcher) {
                    // The retry budget is reset under the fetcher's own monitor, so it changes
                    // only while holding that lock.
                    remoteConfigFetcher.retriesRemaining = 8
                }
                remoteConfigFetcher.metadataStore.setBackoff(0, RemoteConfigStore.NO_BACKOFF)
                remoteConfigFetcher.createListener(connection).start()
            }
        } catch (e: IOException) {
            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e)
        } finally {
            // `connection` is null here when the task failed before it was assigned.
            RemoteConfigFetcher.closeConnection(connection)
            remoteConfigFetcher.setConnectionRunning(false)
            // A missing status code counts as retryable.
            val retryable = responseCode == null || RemoteConfigFetcher.isRetryable(responseCode)
            if (retryable) {
                remoteConfigFetcher.recordFailedAttempt(Date(System.currentTimeMillis()))
            }
            // A status that `isRetryable` rejects, other than 200, ends the stream with an error
            // and schedules no retry.
            if (!retryable && responseCode != 200) {
                var message = String.format(
                    "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                    responseCode,
                )
                if (responseCode == 403) {
                    // `connection` is non-null here, because `responseCode` is set only after
                    // `connection` has been assigned.
                    message = RemoteConfigFetcher.readErrorMessage(connection!!.errorStream)
                }
                remoteConfigFetcher.onConnectionFailed(FirebaseRemoteConfigServerException(responseCode!!, message, 0))
            } else {
                remoteConfigFetcher.scheduleRetry()
            }
        }
        // Always completes with null, so the outcome is reported only through `onConnectionFailed`
        // or `scheduleRetry`.
        return Tasks.forResult<Any?>(null)
    }

    /**
     * Calls both consumers in order with the same arguments. If the first one throws, the second
     * is not called.
     */
    override fun handle(provider: ConsumerArgs?) {
        val consumerTask = first as BiConsumerTask
        val consumerTask2 = second as BiConsumerTask
        consumerTask.handle(provider)
        consumerTask2.handle(provider)
    }

    override fun execute(): Any? {
        // Kind 9 deletes events, and every other kind records dropped-event counts.
        when (kind) {
            9 -> {
                val eventWriterState = first as EventWriterState
                val iterable = second as Iterable<*>
                val eventDao = eventWriterState.eventStore as EventDao
                // When the id list is empty, no statement is compiled or run.
                if (iterable.iterator().hasNext()) {
                    val sb = StringBuilder("DELETE FROM events WHERE _id in ")
                    sb.append(EventDao.toInClause(iterable))
                    // The ids are written into the SQL text through `toInClause` and are not bound
                    // as parameters.
                    eventDao.getDatabase().compileStatement(sb.toString()).execute()
                }
            }
            else -> {
                val eventWriterState = first as EventWriterState
                val map = second as Map<*, *>
                // Each entry maps a log source to an Int count, which is widened to Long and
                // recorded in its own transaction. Example: {"a" to 3} gives one transaction that
                // records 3L for "a" with status INVALID_PAYLOD.
                for ((key, value) in map) {
                    val intValue = (value as Int).toLong()
                    val status = PayloadStatus.INVALID_PAYLOD
                    val logSource = key as String
                    val counter = eventWriterState.metricsCounter as EventDao
                    counter.inTransaction(DroppedEventsRecorder(logSource, intValue, status))
                }
            }
        }
        return null
    }

    override fun onConsentInfoUpdateSuccess() {
        val activity = first as Activity
        val consentListener = second as ConsentListener
        // The form is shown only if the platform says it is required. Dismissal is reported to
        // `consentListener` through the wrapper.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, ConsentDismissedListener(consentListener))
    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            // Starts a fetch with a zero first argument, passing along the previous task and the
            // map.
            12 -> {
                val remoteConfigLoader = first as RemoteConfigLoader
                val map = second as Map<*, *>
                return remoteConfigLoader.fetch(0L, task, map)
            }
            13 -> {
                val remoteConfigLoader = first as RemoteConfigLoader
                val date = second as Date
                // On success the status is stored as -1 along with the fetch time. `apply` writes
                // the preferences asynchronously.
                if (task.isSuccessful) {
                    val remoteConfigStore = remoteConfigLoader.store
                    synchronized(remoteConfigStore.lock) {
                        val edit = remoteConfigStore.prefs.edit()
                        edit.putInt("last_fetch_status", -1)
                        edit.putLong("last_fetch_time_in_millis", date.time).apply()
                    }
                } else {
                    val exception = task.exception
                    // A failed task with no exception leaves the store unchanged.
                    if (exception != null) {
                        if (exception is FirebaseRemoteConfigFetchThrottledException) {
                            remoteConfigLoader.store.markThrottled()
                        } else {
                            remoteConfigLoader.store.markFailed()
                        }
                    }
                }
                // Returns the input task itself, so later steps see its original result or
                // failure.
                return task
            }
            else -> return fetchRealtimeConfig()
        }
    }

    /**
     * Returns a label string. The completer is settled later by the scheduled work, except in kind
     * 4, which only stores it.
     */
    override fun attach(completer: CompleterCallback?): Any? {
        when (kind) {
            0 -> {
                val capturePipeline = first as CapturePipeline
                val requestBuilder = second as CaptureRequestBuilder
                // The still-capture callbacks hold the completer and settle it when the capture
                // reports back.
                requestBuilder.addCallback(ContactCallbacks(capturePipeline, completer))
                return "submitStillCapture"
            }
            1 -> {
                val contactFocusListener = first as ContactFocusListener
                val zoomRequest = second as ZoomRequest
                contactFocusListener.executor.execute(DispatchRunnable(contactFocusListener, completer, zoomRequest, 1))
                return "setLinearZoom"
            }
            3 -> {
                val cameraRuntime = first as CameraRuntime
                val context = second as Context
                val executor = cameraRuntime.executor
                // The time is read before scheduling, so InitRunnable receives the moment of the
                // request rather than the moment the task runs.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                executor.execute(InitRunnable(cameraRuntime, context, executor, completer, elapsedRealtime, 1))
                return "CameraX initInternal"
            }
            4 -> {
                val surfaceRequest = first as SurfaceRequest
                val atomicReference = second as AtomicReference<Any?>
                // Nothing is started here: whoever reads `atomicReference` later is responsible
                // for settling the completer.
                atomicReference.set(completer)
                val sb = StringBuilder("SurfaceRequest-surface-recreation(")
                sb.append(surfaceRequest.hashCode())
                sb.append(")")
                return sb.toString()
            }
            5 -> {
                val internalImageProcessor = first as ImageProcessorTask
                val processRequest = second as ProcessRequest
                (internalImageProcessor.executor as Executor).execute(DispatchRunnable(internalImageProcessor, processRequest, completer, 6))
                // The processing itself runs on the processor's executor, and the label carries
                // the request's hash for identification.
                val sb2 = StringBuilder("InternalImageProcessor#process ")
                sb2.append(processRequest.hashCode())
                return sb2.toString()
            }
            6 -> {
                val providerState = first as CameraProviderState
                val cameraRuntime = second as CameraRuntime
                // The chain and its listener are attached while holding the provider's lock.
                synchronized(providerState.lock) {
                    // The transform and the listener run on the direct executor, that is, on
                    // whichever thread completes `pendingFuture`.
                    val futureChain = FutureChain.from(providerState.pendingFuture).transform(ConsentListener(cameraRuntime, 2), CameraExecutors.directExecutor())
                    val processorTask = ImageProcessorTask(providerState, completer, cameraRuntime, 10, 0)
                    val directExecutor = CameraExecutors.directExecutor()
                    futureChain.addListener(FutureCallbackListener(futureChain, processorTask), directExecutor)
                    return "ProcessCameraProvider-initializeCameraX"
                }
            }
            7 -> {
                val textureViewImpl = first as TextureViewImpl
                val surface = second as Surface
                Logger.debug("TextureViewImpl", "Surface set on Preview.")
                // The surface result goes to the completer through SurfaceResultListener.
                textureViewImpl.surfaceRequest.provideSurface(surface, CameraExecutors.directExecutor(), SurfaceResultListener(completer, 1))
                val sb3 = StringBuilder("provideSurface[request=")
                sb3.append(textureViewImpl.surfaceRequest)
                sb3.append(" surface=")
                sb3.append(surface)
                sb3.append("]")
                return sb3.toString()
            }
            else -> {
                val deferredJob = first as DeferredJob
                (deferredJob as JobImpl).onCompletion(CompletionBridge(0, completer, deferredJob))
                // The default branch uses `second` itself as the label.
                return second
            }
        }
    }
}
