/*
 * Implements seven callback interfaces in one class whose behaviour is chosen by kind, with
 * payload cast to whatever each branch needs; commitContent and onUnityAdsTokenReady ignore kind
 * entirely. Future completers are stored on the payload or handed to work scheduled elsewhere, and
 * a descriptive tag is returned. execute runs event-store transactions, then and handle react to
 * finished tasks and newly available providers, and apply either fills a shared provider holder or
 * performs a gzip JSON POST and maps the outcome to a TransportResponse. A kind meant for another
 * method falls into this method's else branch and casts payload to that branch's type.
 */
package camera

import android.content.ClipData
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import cct.TransportBackend
import cct.TransportRequest
import cct.TransportResponse
import com.applovin.impl.tl
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdapterResponseInfo
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.datatransport.runtime.TransportContext as TransportTarget
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection as ExecutorTask
import com.google.android.datatransport.runtime.time.Clock as TimeSource
import com.google.android.datatransport.cct.internal.LogResponse as ServerResponse
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.encoders.EncodingException
import com.galtator.qrcode.barcodescanner.App
import ads.nativeads.NativeAdManager
import androidx.arch.core.util.Function as Transform
import androidx.camera.core.CameraX as CameraRuntime
import androidx.camera.core.impl.utils.ContextUtil as ContextResolver
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.core.view.ContentInfoCompat.Builder as ContentBuilder
import androidx.core.view.ContentInfoCompat.Builder as ContentBuilderApi31
import androidx.core.view.ContentInfoCompat.Builder as ContentBuilderLegacy
import androidx.core.view.ViewCompat as ContentReceivers
import androidx.core.view.inputmethod.InputContentInfoCompat
import com.google.common.util.concurrent.ListenableFuture as PendingFuture
import com.google.firebase.inject.Deferred.DeferredHandler as BiConsumerTask
import com.google.firebase.inject.Provider as ConsumerArgs
import com.unity3d.ads.IUnityAdsTokenListener
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer as CompleterCallback
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver as TaskCallback
import crashlog.CrashLogger
import crashlytics.NativeComponent
import crashlytics.NativeComponentHolder
import crashlytics.RolloutsSubscriber
import dispatch.DispatchRunnable
import futureutil.Propagation
import lifecycle.ProviderHolder
import logging.TransportLog
import processing.DispatchListener
import processing.FutureSurface
import processing.SurfaceOutputEntry
import remoteconfig.ConfigComponent
import reports.ReportResult
import reports.ReportUploader
import request.RepeatingRequestWaiter
import revenue.RevenueDispatcher
import revenue.RevenueManager
import rollouts.RolloutsFetcher
import scheduling.UploadTask
import scheduling.WorkInitializer
import shared.CallbackHolder
import store.EventStore
import store.StoreAction
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

// Shared callback object; the behaviour of each callback is selected by kind.
class MultiplexedCallback(
    val payload: Any,
    val kind: Int
) : TaskCallback<Any?>, Transform<Any?, Any?>, OnPaidEventListener,
    IUnityAdsTokenListener, ExecutorTask<Any?>, BiConsumerTask<Any?>, Continuation<Any?, Any?> {


    /**
     * The returned string only labels the future being built; the future completes only when the
     * completer is called, so each branch must keep the completer or pass it on.
     */
    override fun attachCompleter(completer: CompleterCallback<Any?>): Any? {
        when (kind) {
            0 -> {
                val session = payload as SessionController
                // The completer travels with the runnable onto the session's executor, so the
                // future settles when that task finishes, not when this method returns.
                val task = DispatchRunnable(2, session, completer)
                session.executor.execute(task);
                return "updateSessionConfigAsync"
            }

            1 -> throw NullPointerException()

            2 -> {
                val waiter = payload as ResultWaiter
                // Storing the completer on the waiter lets it complete the future later; a second
                // attach replaces the earlier completer.
                waiter.completer = completer
                return "waitFor3AResult"
            }

            3 -> throw NullPointerException()

            5 -> {
                val waiter = payload as RepeatingRequestWaiter
                waiter.completer = completer
                return "WaitForRepeatingRequestStart[$waiter]"
            }

            7 -> {
                val future = payload as PendingFuture<*>
                // Links the future to the completer on the direct executor, so forwarding runs
                // inline on whichever thread completes the future, with no thread hop.
                Propagation.propagate(false, future, completer, CameraXExecutors.directExecutor())
                return "nonCancellationPropagating[$future]"
            }

            8 -> {
                val surface = payload as FutureSurface
                surface.completer = completer
                // The hash code in the tag tells separate surfaces apart when futures are printed.
                return "SettableFuture hashCode: ${surface.hashCode()}"
            }

            else -> {
                val output = payload as SurfaceOutputEntry
                output.closeCompleter = completer
                return "SurfaceOutputImpl close future complete"
            }
        }
    }

    fun commitContent(
        info: InputContentInfoCompat, flags: Int, opts: Bundle?
    ): Boolean {
        val v = payload as View
        var extras = opts

        // Permission handling runs only on API 25 or higher; below that the caller's extras are
        // passed through unchanged.
        if (Build.VERSION.SDK_INT >= 25) {
            // bit 1: the IME granted read permission on the content URI
            if ((flags and 1) != 0) {
                try {
                    info.requestPermission()
                } catch (e: Exception) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                    // A failed permission request aborts the insert before any content reaches the
                    // view.
                    return false
                }

                val inputContentInfo = info.unwrap()
                if (extras == null) {
                    extras = Bundle()
                } else {
                    // Copying the caller's Bundle keeps the INPUT_CONTENT_INFO entry out of the
                    // original opts.
                    extras = Bundle(extras)
                }
                extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo as Parcelable?)
            }
        }

        val clip = ClipData(info.getDescription(),
            ClipData.Item(info.getContentUri()));
        val builder: ContentBuilder = if (Build.VERSION.SDK_INT >= 31)
            // Source 2 marks the content as coming from an input method.
            ContentBuilderApi31(clip, 2)
        else
            ContentBuilderLegacy(clip, 2)

        builder.setLinkUri(info.getLinkUri())
        builder.setExtras(extras)

        // performReceiveContent returns the part the view did not consume, so true means the view
        // took all of it and false means some was left over.
        return ContentReceivers.performReceiveContent(v, builder.build()) == null
    }

    override fun onUnityAdsTokenReady(token: String?) {
        val callbacks = payload as SignalCallbacks
        // A null token is passed on as an empty string, so onSuccess always receives a non-null
        // value.
        callbacks.onSuccess(token ?: "")
    }

    override fun execute(): Any? {
        when (kind) {
            19 -> {
                val store = payload as EventStore
                val clock = store.clock as TimeSource
                val config = store.config
                // The cutoff is the clock time minus maxAge, so with time 10,000 and maxAge 3,000
                // the operation receives 7,000; the transaction result is returned as an Int.
                return store.runInTransaction(StoreOperation(store, clock.time - config.maxAge, 2)) as Int
            }

            20 -> {
                val task = payload as UploadTask
                val store = task.eventStore as EventStore
                // Runs the store action inside a transaction and discards its result, so callers
                // get null.
                store.runInTransaction(StoreAction(store, 0))
                return null
            }

            21 -> {
                val store = payload as EventStore
                val defaultValue = ClientMetrics.getDefaultInstance()
                val l = CallbackHolder(14)
                val m = HashMap<Any?, Any?>()
                // The map and holder go into the query operation along with the SQL, which reads
                // each dropped-event row's source, reason and count; the result is cast to
                // ClientMetrics.
                val metrics = store.runInTransaction(QueryOperation(store,
                    "SELECT log_source, reason, events_dropped_count FROM log_event_dropped", m, l)) as ClientMetrics
                return metrics
            }

            else -> {
                val initializer = payload as WorkInitializer
                val store = initializer.store as EventStore
                val targets = store.runInTransaction(com.applovin.impl.sdk.nativeAd.d_2(3)) as Iterable<TransportTarget>
                // Each target the transaction returns is scheduled as attempt number 1 without
                // forcing.
                for (target in targets) {
                    (initializer.scheduler as WorkScheduler).schedule(target, 1, false)
                }
                return null
            }
        }
    }


    @Throws(Exception::class)
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            28 -> {
                val success: Boolean
                // Only a successful task yields true; the file deletion outcome is only logged, so
                // a report whose file could not be deleted still returns true.
                if (task!!.isSuccessful) {
                    val info: ReportResult = task.result as ReportResult;
                    val report = info.report
                    val d = CrashLogger.instance
                    d.debug("Crashlytics report successfully enqueued to DataTransport: $report");
                    val reportFile: File = info.file
                    if (reportFile.delete()) {
                        d.debug("Deleted report file: " + reportFile.path);
                    } else {
                        d.warn("Crashlytics could not delete report file: " + reportFile.path, null);
                    }
                    success = true;
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.exception);
                    success = false;
                }

                return success;
            }

            else -> {
                val latch = payload as CountDownLatch
                val executor = ReportUploader.executor
                // Counting down releases any thread awaiting the latch once its count reaches
                // zero; the task's own outcome is ignored and null is returned.
                latch.countDown()

                return null;
            }
        }
    }


    /**
     * Runs when a deferred provider becomes available; p1.get() yields the provided instance.
     */
    override fun handle(p1: ConsumerArgs<Any?>) {

        when (kind) {
            26 -> {
                val b = payload as NativeComponentHolder
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
                }
                val provider = p1.get() as NativeComponent
                // Publishing the component into the holder makes it visible to code that reads
                // b.component later.
                b.component.set(provider)
                return;
            }

            else -> {
                val subscriber = payload as RolloutsSubscriber
                val s = (p1.get() as ConfigComponent).defaultConfig().rolloutsState
                val f = s.subscribers as MutableSet<Any?>
                // The subscriber joins the set before the fetch starts, so it is already
                // registered when DispatchListener runs on success; adding it twice leaves the Set
                // unchanged.
                f.add(subscriber)
                val h = s.fetcher as RolloutsFetcher
                val task = h.fetch()
                task.addOnSuccessListener(s.executor as Executor, DispatchListener(s, task, subscriber, 13))
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
                }
                return;
            }
        }
    }

    override fun apply(p1: Any?): Any? {

        when (kind) {
            11 -> {
                val ctx = payload as Context
                val sdk = p1 as CameraRuntime

                // Writes into the shared holder, so each call overwrites the runtime and
                // appContext left by an earlier call.
                val c = ProviderHolder.instance;
                c.runtime = sdk;
                // Storing the application context rather than ctx keeps a shorter-lived context
                // such as an Activity out of the shared holder.
                c.appContext = ContextResolver.getApplicationContext(ctx);
                return c
            }

            14 -> {
                val source = payload as Transform<Any?, Any?>
                val tl = p1 as tl
                return com.applovin.impl.sdk.ad.b_2.C(source, tl)
            }

            else -> {
                val request = payload as TransportBackend
                val url = p1 as TransportRequest

                val t = TransportLog.tag("CctTransportBackend")
                if (Log.isLoggable(t, Log.INFO)) {
                    Log.i(t, String.format("Making request to: %s", url.url))
                }

                val conn = url.url.openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30 seconds, while the read timeout comes from
                // the backend.
                conn.connectTimeout = 30000
                conn.readTimeout = request.readTimeout
                conn.doOutput = true
                // Redirects are not followed here; 301, 302 and 307 are returned below with their
                // Location URL.
                conn.instanceFollowRedirects = false
                conn.requestMethod = "POST"
                conn.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"))
                conn.setRequestProperty("Content-Encoding", "gzip")
                conn.setRequestProperty("Content-Type", "application/json")
                // The body is gzip-compressed before sending, which the Content-Encoding header
                // declares.
                conn.setRequestProperty("Accept-Encoding", "gzip")

                val key: String? = url.apiKey
                // The API key header is sent only when the request carries a key.
                if (key != null) {
                    conn.setRequestProperty("X-Goog-Api-Key", key)
                }

                // Connection failures map to 500 and encoding or other IO failures to 400; both
                // specific catches must stay above IOException, which would otherwise claim them
                // because both are IOException subclasses.
                try {
                    // Closing the gzip stream through use finishes the compressed data before the
                    // connection output closes.
                    conn.outputStream.use { output ->
                        GZIPOutputStream(output).use { gzip ->
                            request.encoder.encode(url.body, BufferedWriter(OutputStreamWriter(gzip)))
                        }
                    }
                } catch (e: ConnectException) {
                    TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return TransportResponse(500, null, 0L)
                } catch (e: UnknownHostException) {
                    TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return TransportResponse(500, null, 0L)
                } catch (e: EncodingException) {
                    TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return TransportResponse(400, null, 0L)
                } catch (e: IOException) {
                    TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return TransportResponse(400, null, 0L)
                }

                // Reading the response happens outside the try, so IO failures from here on are
                // not mapped to a status and reach the caller.
                val code = conn.responseCode
                val l = TransportLog.tag("CctTransportBackend")
                if (Log.isLoggable(l, Log.INFO)) {
                    Log.i(l, String.format("Status Code: %d", code))
                }

                val contentType = conn.getHeaderField("Content-Type")
                TransportLog.debug(contentType, "CctTransportBackend", "Content-Type: %s")
                val contentEnc = conn.getHeaderField("Content-Encoding")
                TransportLog.debug(contentEnc, "CctTransportBackend", "Content-Encoding: %s")

                // A redirect returns the Location header as the next URL and 0 as the wait time.
                if (code == 302 || code == 301 || code == 307) {
                    val loc = conn.getHeaderField("Location")
                    return TransportResponse(code, URL(loc), 0L)
                }
                // Any other non-200 code, such as 404 or 503, returns only the code, with no URL
                // and zero wait.
                if (code != 200) {
                    return TransportResponse(code, null, 0L)
                }
                val stream: InputStream = conn.inputStream
                return stream.use { rawStream ->
                    val decompressing = "gzip" == conn.getHeaderField("Content-Encoding")
                    val input: InputStream = if (decompressing) GZIPInputStream(rawStream) else rawStream
                    input.use { dataStream ->
                        val l2: Long = ServerResponse.fromJson(BufferedReader(InputStreamReader(dataStream))).nextRequestWaitMillis
                        TransportResponse(code, null, l2)
                    }
                }
            }
        }
    }

    override fun onPaidEvent(adValue: AdValue) {
        when (kind) {
            15 -> {
                val ad: InterstitialAd = payload as InterstitialAd
                val adResponseInfo: AdapterResponseInfo? =
                    ad.responseInfo.loadedAdapterResponseInfo
                // Revenue is reported only when the loaded adapter's response info exists;
                // otherwise the event produces no report.
                if (adResponseInfo != null) {
                    val manager = RevenueManager.instance
                    RevenueDispatcher.prepare()

                    App.reportAdRevenue(adValue, adResponseInfo);
                }
            }

            else -> {
                val ad: NativeAd = payload as NativeAd
                val cache = NativeAdManager.adCache
                val info: ResponseInfo? = ad.responseInfo
                // Here responseInfo itself may be null, and the safe call turns that case into no
                // report.
                val adapterInfo = info?.loadedAdapterResponseInfo

                if (adapterInfo != null) {
                    val manager = RevenueManager.instance
                    RevenueDispatcher.prepare()

                    App.reportAdRevenue(adValue, adapterInfo);
                }
            }
        }
    }
}
