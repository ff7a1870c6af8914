/*
 * Packs many small deferred actions into one Runnable so they can be posted to executors, handlers
 * or thread queues. The int kind picks a branch of run(), and first and second carry that branch's
 * two operands, which are cast back to their expected types only when the branch runs. The
 * branches cover activity recreation, resuming coroutines from futures, work scheduling and
 * constraint updates, billing timeouts and override checks, render-thread messages, event-log
 * inserts, app set ID storage, JavaScript evaluation, and the full startup and consent sequence of
 * the measurement component. Branches share no state beyond the objects passed in and a few static
 * caches they reach into, and each run() performs the one action chosen by kind. A caller must
 * pair kind with operands of the matching types, because a mismatch only shows up as a
 * ClassCastException inside run().
 */
package app.dispatch;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.SurfaceHolder;

import workers.ConstraintTrackingWorker;

import appset.AppSetIdException;
import appset.AppSetIdStore;

import billing.AcknowledgeContinuation;
import billing.BillingManager;
import billing.PurchaseQueryCallback;

import billingclient.BillingCallback;
import billingclient.BillingConnection;
import billingclient.BillingLogger;
import com.android.billingclient.api.BillingResult;
import billingclient.BillingOutcomes;
import com.android.billingclient.api.PurchasesResponseListener;

import billingtasks.OverrideCheckCallback;

import callbacks.SwitchCallback;
import callbacks.WifiScanReceiver;

import checks.PermissionChecker;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.internal.measurement.da_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.i5_2;
import com.google.android.gms.internal.play_billing.e0_2;
import com.google.android.gms.internal.play_billing.e1_2;
import com.google.android.gms.internal.play_billing.h2_2;
import com.google.android.gms.internal.play_billing.n1_2;
import com.google.android.gms.internal.play_billing.o1_2;
import com.google.android.gms.internal.play_billing.t0_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import compat.ReceiverCompat26;
import compat.ReceiverCompat33;

import constraints.ConstraintWatcher;

import coroutines.ResumableContinuation;

import eventlog.EventLogWriter;
import eventlog.LogEntry;

import executor.QueuedExecutor;

import frames.FrameRequest;

import futures.ObservableFuture;

import java.lang.reflect.Method;
import java.util.EnumMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import kotlin.ResultKt;

import listeners.IndexedListener;

import app.measurement.AnalyticsStorage;
import app.measurement.AppConfig;
import measurement.AppStateMonitor;
import app.measurement.ConsentSettings;
import measurement.ConsentState;
import measurement.ConsentType;
import measurement.ConsentValue;
import measurement.EventManager;
import measurement.EventMetadata;
import app.measurement.EventRecord;
import measurement.EventStore;
import measurement.EventTask;
import measurement.FeatureFlag;
import measurement.FeatureFlags;
import measurement.InitConfig;
import measurement.LongPreference;
import measurement.ManifestHelper;
import measurement.MeasurementApp;
import app.measurement.MeasurementHandler;
import measurement.MeasurementRunner;
import app.measurement.MeasurementService;
import measurement.PhoneCallbackFactory;
import measurement.PhoneLazyInitializer;
import measurement.ReadResult;
import measurement.ScopeFactory;
import measurement.ServiceClient;
import app.measurement.SessionTimer;
import measurement.TriggerUri;
import measurement.ViewModelFactoryLambda;
import measurement.WorkerScheduler;

import recreation.LifecycleCallbacks;
import recreation.RecreationHelper;

import render.SurfaceRenderer;

import requests.CacheWorker;
import requests.QueuedRequest;

import scheduling.DelayedWorkScheduler;

import support.ContextUtilsKt;
import support.CoroutineIntrinsics;
import support.TaskHolder;
import support.TaskSource;
import support.WebViewHolder;

import tasks.ServiceTask;

import tcf.TcfChecker;

import text.ObjectDescriber;

import threading.ThreadUtils;

import threads.ExecutorThreadFactory;

import trackers.ConstraintStateSource;

import wrappers.PackageManagerWrappers;

import work.RetryResult;
import work.WorkLogger;

import workspec.WorkSpecRecord;

public final class ActionRunnable implements Runnable {
    /**
     * kind selects the branch of run() and of toString(); the values 0 to 28 have their own cases,
     * and any other value goes to the default branch, which handles trigger URIs.
     */
    public final int kind;
    /**
     * Untyped operands whose meaning depends on kind. Some branches read first as the target and
     * second as the argument, while others use the reverse, so each case must be checked before
     * its operands are reordered.
     */
    public final Object first, second;

    /**
     * Takes the operands in (second, first, kind) order and fills the same fields as the other
     * constructor, so the two differ only in argument order.
     */
    public ActionRunnable(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Takes kind first, then first and second in field order.
     */
    public ActionRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // Every case ends in its own return or throw, so no case falls through into the next.
        switch (this.kind) {
            case 0:
                TabsCallbackWrapper callbackWrapper = (TabsCallbackWrapper) this.first;
                Bundle bundle = (Bundle) this.second;
                // Passes the bundle to the wrapped callback's onMessageChannelReady; neither
                // operand is checked for null.
                callbackWrapper.callback.onMessageChannelReady(bundle);
                return;
            case 1:
                Runnable runnable = (Runnable) this.second;
                // Runs the wrapped task on whatever thread executes this runnable; first is not
                // read in this branch.
                runnable.run();
                return;
            case 2:
                LifecycleCallbacks lifecycleCallbacks = (LifecycleCallbacks) this.second;
                // Stores first as the current activity on the lifecycle callbacks, as a plain
                // Object with no type check.
                lifecycleCallbacks.currentActivity = this.first;
                return;
            case 3:
                Application application = (Application) this.second;
                LifecycleCallbacks callbacksToRemove = (LifecycleCallbacks) this.first;
                // Detaches the lifecycle callbacks from the application, so they get no further
                // activity events after this runs.
                application.unregisterActivityLifecycleCallbacks(callbacksToRemove);
                return;
            case 4:
                Object token = this.first;
                Object activityThread = this.second;
                try {
                    // Uses the reflected method that takes a reason string when it was resolved,
                    // and otherwise the shorter performStop signature; Boolean.FALSE sits in the
                    // same argument position in both calls.
                    Method method = RecreationHelper.performStopWithReason;
                    if (method != null) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException, which is not a RuntimeException, so such
                        // failures reach the Throwable branch below and are only logged.
                        method.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                        return;
                    } else {
                        RecreationHelper.performStop.invoke(activityThread, token, Boolean.FALSE);
                        return;
                    }
                } catch (RuntimeException stopFailure) {
                    // Only the platform's own "Unable to stop" failure is passed on.
                    if (stopFailure.getClass() == RuntimeException.class && stopFailure.getMessage() != null && stopFailure.getMessage().startsWith("Unable to stop")) {
                        throw stopFailure;
                    }
                    // Any other RuntimeException is dropped here without being logged.
                    return;
                } catch (Throwable invokeFailure) {
                    // Reflection failures, including IllegalAccessException and wrapped target
                    // failures, are logged under the recreator tag and never rethrown.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", invokeFailure);
                    return;
                }
            case 5:
                ResumableContinuation continuation = (ResumableContinuation) this.second;
                try {
                    // get() blocks until the future completes; on success the value resumes the
                    // continuation directly.
                    Object value = ((ObservableFuture) this.first).get();
                    continuation.resumeWith(value);
                    return;
                } catch (Throwable failure) {
                    // Unwraps one level of cause. An ExecutionException carrying cause X resumes
                    // with a failure of X, while a throwable that has no cause is used as it is.
                    Throwable cause = failure.getCause();
                    if (cause == null) {
                        cause = failure;
                    }
                    // Cancellation is signalled through cancel instead of a failure result; for a
                    // CancellationException with no cause, the exception itself is passed.
                    if (failure instanceof CancellationException) {
                        continuation.cancel(cause);
                        return;
                    }
                    // ResultKt.createFailure wraps the throwable in a Kotlin Result failure, so
                    // the continuation sees it rethrown at its resume point.
                    continuation.resumeWith(ResultKt.createFailure(cause));
                    return;
                }
            case 6:
                DelayedWorkScheduler delayedScheduler = (DelayedWorkScheduler) this.first;
                WorkSpecRecord workSpec = (WorkSpecRecord) this.second;
                WorkLogger logger = WorkLogger.get();
                String tag = DelayedWorkScheduler.TAG;
                Object[] formatArgs = new Object[1];
                formatArgs[0] = workSpec.id;
                // Logs the work spec id before scheduling it; for example, id "abc" logs
                // "Scheduling work abc".
                logger.debug(tag, String.format("Scheduling work %s", formatArgs));
                // Hands the spec to the scheduler held in the scheduler field, which does the
                // actual scheduling.
                delayedScheduler.scheduler.schedule(workSpec);
                return;
            case 7:
                ConstraintStateSource stateSource = (ConstraintStateSource) this.first;
                List<ConstraintWatcher> watchers = (List) this.second;
                for (ConstraintWatcher watcher : watchers) {
                    // currentState is read again for each watcher, stored in that watcher's
                    // currentValue and then passed to its callback, so every watcher's stored
                    // value matches what it was notified with.
                    Object state = watcher.currentValue = stateSource.currentState;
                    watcher.notifyCallback(watcher.callback, state);
                }
                return;
            case 8:
                Runnable task = (Runnable) this.first;
                QueuedExecutor queuedExecutor = (QueuedExecutor) this.second;
                try {
                    // The finally block makes the executor move on to its next queued task even
                    // when this task throws; the exception still propagates after scheduleNext
                    // returns.
                    task.run();
                    return;
                } finally {
                    queuedExecutor.scheduleNext();
                }
            case 9:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.first;
                ObservableFuture innerFuture = (ObservableFuture) this.second;
                // Locking on field c orders this choice with other code that synchronizes on the
                // same object. When flag d is set, f.h gets a new RetryResult, and otherwise f.j
                // is given the inner future.
                synchronized (constraintTrackingWorker.c) {
                    ConstraintTrackingWorker trackingWorker = (ConstraintTrackingWorker) this.first;
                    if (trackingWorker.d) {
                        trackingWorker.f.h(new RetryResult());
                    } else {
                        trackingWorker.f.j(innerFuture);
                    }
                }
                return;
            case 10:
                BillingConnection billingConnection = (BillingConnection) this.second;
                BillingCallback billingCallback = (BillingCallback) this.first;
                BillingResult timeoutOutcome = BillingOutcomes.TIMEOUT;
                // Timeout path for a billing call: the failure is logged with codes 24 and 8
                // before the callback receives TIMEOUT and a null second argument.
                billingConnection.logFailure(24, 8, timeoutOutcome);
                billingCallback.onResponse(timeoutOutcome, null);
                return;
            case 11:
                BillingConnection queryConnection = (BillingConnection) this.second;
                PurchasesResponseListener queryListener = (PurchasesResponseListener) this.first;
                BillingResult queryTimeout = BillingOutcomes.TIMEOUT;
                // Same timeout pattern for a purchases query, logged with code 9; the listener
                // gets the static t0_2.g list instead of null and must be a PurchaseQueryCallback
                // for the cast to succeed.
                queryConnection.logFailure(24, 9, queryTimeout);
                com.google.android.gms.internal.play_billing.b0_2 emptyListSource = e0_2.c;
                t0_2 emptyList = t0_2.g;
                ((PurchaseQueryCallback) queryListener).onQueryPurchasesResponse(queryTimeout, emptyList);
                return;
            case 12:
                Runnable timeoutAction = (Runnable) this.first;
                Future future = (Future) this.second;
                // A future that has already finished or was cancelled is left alone, so the
                // timeout action runs only for a task that is still pending.
                if (future.isDone() || future.isCancelled()) {
                    return;
                }
                // cancel(true) asks for the task's thread to be interrupted; afterwards the
                // timeout action, if one was supplied, runs on this thread.
                future.cancel(true);
                o1_2.f("BillingClient", "Async task is taking too long, cancel it!");
                if (timeoutAction != null) {
                    timeoutAction.run();
                    return;
                }
                return;
            case 13:
                BillingConnection listenerConnection = (BillingConnection) this.second;
                BillingResult outcome = (BillingResult) this.first;
                // A set listener must be a BillingManager because of the cast, and it receives the
                // outcome with a null purchase list; with no listener, only a message is reported.
                if (listenerConnection.broadcastManager.listener != null) {
                    ((BillingManager) listenerConnection.broadcastManager.listener).onPurchasesUpdated(outcome, null);
                    return;
                } else {
                    o1_2.f("BillingClient", "No valid listener is set in BroadcastManager");
                    return;
                }
            case 14:
                BillingConnection ackConnection = (BillingConnection) this.second;
                AcknowledgeContinuation acknowledgeContinuation = (AcknowledgeContinuation) this.first;
                BillingResult ackTimeout = BillingOutcomes.TIMEOUT;
                // Acknowledge timeout: logged with code 3, then passed to the continuation as its
                // response.
                ackConnection.logFailure(24, 3, ackTimeout);
                acknowledgeContinuation.onAcknowledgePurchaseResponse(ackTimeout);
                return;
            case 15:
                CacheWorker cacheWorker = (CacheWorker) this.first;
                QueuedRequest request = (QueuedRequest) this.second;
                try {
                    // put can block until the queue accepts the request; if the wait is
                    // interrupted, the request is dropped and the interrupt flag is set again so
                    // the thread's owner can still see it.
                    cacheWorker.networkQueue.put(request);
                    return;
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                    return;
                }
            case 16:
                // Priority 10 is THREAD_PRIORITY_BACKGROUND in android.os.Process; it applies to
                // the current thread and stays in force after the task returns.
                android.os.Process.setThreadPriority(10);
                Runnable backgroundTask = (Runnable) this.second;
                backgroundTask.run();
                return;
            case 17:
                ExecutorThreadFactory threadFactory = (ExecutorThreadFactory) this.first;
                // With strictNetwork on, any network access on this thread kills the process
                // through penaltyDeath; the policy is per thread and stays in place for later
                // tasks on it.
                if (threadFactory.strictNetwork) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    Runnable guardedTask = (Runnable) this.second;
                    guardedTask.run();
                    return;
                } catch (Throwable taskFailure) {
                    // Failures go to the factory's error handler instead of being rethrown, so the
                    // executing thread survives a failing task.
                    threadFactory.errorHandler.handle(taskFailure);
                    return;
                }
            case 18:
                SurfaceRenderer textureRenderer = (SurfaceRenderer) this.first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                // prepare runs before the handler is read; if there is still no handler, the
                // surface texture is dropped without notice. Otherwise it is sent as message 111.
                SurfaceRenderer.prepare(textureRenderer);
                if (SurfaceRenderer.getHandler(textureRenderer) != null) {
                    SurfaceRenderer.getHandler(textureRenderer).obtainMessage(111, surfaceTexture).sendToTarget();
                    return;
                }
                return;
            case 19:
                SurfaceRenderer holderRenderer = (SurfaceRenderer) this.first;
                SurfaceHolder surfaceHolder = (SurfaceHolder) this.second;
                // Same pattern as the texture branch: after prepare, the surface holder is sent as
                // message 110, or dropped when there is no handler.
                SurfaceRenderer.prepare(holderRenderer);
                if (SurfaceRenderer.getHandler(holderRenderer) != null) {
                    SurfaceRenderer.getHandler(holderRenderer).obtainMessage(110, surfaceHolder).sendToTarget();
                    return;
                }
                return;
            case 20:
                SurfaceRenderer frameRenderer = (SurfaceRenderer) this.first;
                FrameRequest frameRequest = (FrameRequest) this.second;
                // Same pattern again: the frame request is sent as message 107 after prepare, and
                // nothing happens when there is no handler.
                SurfaceRenderer.prepare(frameRenderer);
                if (SurfaceRenderer.getHandler(frameRenderer) != null) {
                    SurfaceRenderer.getHandler(frameRenderer).obtainMessage(107, frameRequest).sendToTarget();
                    return;
                }
                return;
            case 21:
                // Any failure while writing the entry is ignored.
                try {
                    // The writer's compiled insert statement is reused for every entry instead of
                    // building a new one each time.
                    EventLogWriter writer = (EventLogWriter) this.first;
                    if (writer.insertStatement == null) {
                        writer.getClass();
                        throw null;
                    }
                    // clearBindings removes the previous entry's values before this entry binds
                    // name, value, createdAt, updatedAt and source to columns 1 to 5 in that
                    // order.
                    writer.insertStatement.clearBindings();
                    ((EventLogWriter) this.first).insertStatement.bindString(1, ((LogEntry) this.second).name);
                    ((EventLogWriter) this.first).insertStatement.bindString(2, ((LogEntry) this.second).value);
                    ((EventLogWriter) this.first).insertStatement.bindLong(3, ((LogEntry) this.second).createdAt);
                    ((EventLogWriter) this.first).insertStatement.bindLong(4, ((LogEntry) this.second).updatedAt);
                    ((EventLogWriter) this.first).insertStatement.bindString(5, ((LogEntry) this.second).source);
                    ((EventLogWriter) this.first).insertStatement.executeInsert();
                    // A completed insert returns here; any throwable raised along the way falls
                    // into the catch and is dropped.
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            case 22:
                AppSetIdStore appSetIdStore = (AppSetIdStore) this.second;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.first;
                Context context = appSetIdStore.context;
                // The ID and its timestamps live in the "app_set_id_storage" preferences file,
                // opened in private mode 0.
                SharedPreferences sharedPreferences = context.getSharedPreferences("app_set_id_storage", 0);
                String appSetId = sharedPreferences.getString("app_set_id", null);
                long lastUsedTime = appSetIdStore.context.getSharedPreferences("app_set_id_storage", 0).getLong("app_set_id_last_used_time", -1L);
                // Expiry is the last-used time plus a fixed window. When no last-used time was
                // stored, expiryTime stays -1 and any current time is greater, so an ID without a
                // timestamp is replaced.
                long expiryTime = lastUsedTime != -1 ? lastUsedTime + 33696000000L : -1L;
                // A stored ID is reused until it expires; otherwise a new one is generated and stored.
                if (appSetId == null || System.currentTimeMillis() > expiryTime) {
                    // A fresh random UUID string becomes the new app set ID.
                    appSetId = UUID.randomUUID().toString();
                    try {
                        // commit() writes synchronously and returns false on failure. A failed
                        // write logs, throws AppSetIdException, and the catch below fails the task
                        // instead of returning an unsaved ID.
                        if (!AppSetIdStore.getPreferences(context).edit().putString("app_set_id", appSetId).commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            // When the package name is empty, the bare message is logged instead
                            // of one with the name appended.
                            Log.e("AppSet", packageName.length() != 0 ? "Failed to store app set ID generated for App ".concat(packageName) : new String("Failed to store app set ID generated for App "));
                            throw new AppSetIdException("Failed to store the app set ID.");
                        }
                        // Order is ID, then last-used time, then creation time; a failure at any
                        // step skips the later ones and fails the task.
                        AppSetIdStore.updateLastUsedTime(context);
                        SharedPreferences preferences = AppSetIdStore.getPreferences(context);
                        long currentTimeMillis = System.currentTimeMillis();
                        if (!preferences.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            Log.e("AppSet", packageName.length() != 0 ? "Failed to store app set ID creation time for App ".concat(packageName) : new String("Failed to store app set ID creation time for App "));
                            throw new AppSetIdException("Failed to store the app set ID creation time.");
                        }
                    } catch (AppSetIdException storeFailure) {
                        taskCompletionSource.setException(storeFailure);
                        return;
                    }
                } else {
                    try {
                        // A reused ID only has its last-used time refreshed, which moves its
                        // expiry forward by the same window.
                        AppSetIdStore.updateLastUsedTime(context);
                    } catch (AppSetIdException updateFailure) {
                        taskCompletionSource.setException(updateFailure);
                        return;
                    }
                }
                // Reached only after storing or refreshing succeeded; the ID is returned with
                // scope value 1.
                taskCompletionSource.setResult(new AppSetIdInfo(appSetId, 1));
                return;
            case 23:
                TaskHolder taskHolder = (TaskHolder) this.second;
                TaskSource taskSource = (TaskSource) this.first;
                AtomicReference resultReference = taskHolder.result;
                // The SwitchCallback writes into the holder's AtomicReference, so the loaded
                // result becomes visible through taskHolder.result; 20 and 6 are passed as given.
                taskSource.load(new SwitchCallback(resultReference, 20), new IndexedListener(6));
                return;
            case 24:
                Object webViewHolder = this.second;
                String script = (String) this.first;
                boolean jsSupported;
                // Probes once whether evaluateJavascript can be used; otherwise a javascript: URL is loaded.
                synchronized (ContextUtilsKt.class) {
                    // evaluateSupported stays null until the first run and then holds the cached
                    // answer for the rest of the process; the class lock keeps two threads from
                    // probing at once.
                    if (ContextUtilsKt.evaluateSupported == null) {
                        try {
                            ((WebViewHolder) webViewHolder).evaluateJavascript("(function(){})()", null);
                            Boolean supported = Boolean.TRUE;
                            ContextUtilsKt.evaluateSupported = supported;
                        } catch (IllegalStateException notSupported) {
                            ContextUtilsKt.evaluateSupported = Boolean.FALSE;
                        }
                    }
                    jsSupported = ContextUtilsKt.evaluateSupported.booleanValue();
                }
                if (jsSupported) {
                    ((WebViewHolder) webViewHolder).evaluateJavascript(script, null);
                    return;
                } else {
                    ((WebViewHolder) webViewHolder).loadUrl("javascript:".concat(script));
                    return;
                }
            case 25:
                Object futureObject = this.second;
                Object callbackObject = this.first;
                Future doneFuture = (Future) futureObject;
                // A future that already holds a failure is reported without waiting on it.
                if (doneFuture instanceof h2_2) {
                    // For an h2_2 future that is also a j1_2 whose field b holds an e1_2, the
                    // throwable in that e1_2's field a goes straight to onFailure, and the
                    // blocking path below is skipped.
                    n1_2 trustedFuture = (n1_2) (h2_2) doneFuture;
                    Object futureValue;
                    Throwable earlyFailure;
                    if (trustedFuture instanceof com.google.android.gms.internal.play_billing.j1_2
                            && (futureValue = trustedFuture.b) instanceof e1_2) {
                        earlyFailure = ((e1_2) futureValue).a;
                    } else {
                        earlyFailure = null;
                    }
                    if (earlyFailure != null) {
                        ((OverrideCheckCallback) callbackObject).onFailure(earlyFailure);
                        return;
                    }
                }
                Object result;
                try {
                    Future pendingFuture = (Future) futureObject;
                    result = pendingFuture;
                    // The future must already be done. If it is not, an IllegalStateException
                    // describing it is thrown, caught below and reported to onFailure like any
                    // other error.
                    if (!pendingFuture.isDone()) {
                        throw new IllegalStateException(PermissionChecker.format("Future was expected to be done: %s", result));
                    }
                    boolean interrupted = false;
                    // get() is retried after each interruption, which is cheap because the future
                    // is done. The interrupt is remembered and restored on the thread once get
                    // returns or throws.
                    while (true) {
                        try {
                            result = pendingFuture.get();
                        } catch (InterruptedException interruption) {
                            interrupted = true;
                            continue;
                        } catch (Throwable getFailure) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw getFailure;
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        break;
                    }
                } catch (ExecutionException executionFailure) {
                    ((OverrideCheckCallback) callbackObject).onFailure(executionFailure.getCause());
                    // An ExecutionException is unwrapped so the callback sees the task's own
                    // failure; any other throwable is passed on as it is.
                    return;
                } catch (Throwable otherFailure) {
                    ((OverrideCheckCallback) callbackObject).onFailure(otherFailure);
                    return;
                }
                OverrideCheckCallback overrideCallback = (OverrideCheckCallback) callbackObject;
                // The future's value is unboxed as an Integer override code.
                Integer overrideValue = (Integer) result;
                int intValue = overrideValue;
                BillingLogger billingLogger = (BillingLogger) overrideCallback.logger;
                // A positive value, for example 3, becomes a BillingResult with code 3 and the
                // license-tester message, is logged with code 105 and the callback's operation,
                // and is given to the override consumer. Zero or a negative value runs the
                // fallback instead.
                if (intValue > 0) {
                    int operation = overrideCallback.operation;
                    BillingResult overrideOutcome = BillingOutcomes.create(intValue, "Billing override value was set by a license tester.");
                    billingLogger.logOutcome(105, operation, overrideOutcome);
                    ((Consumer) overrideCallback.overrideConsumer).accept(overrideOutcome);
                    return;
                }
                ((Runnable) overrideCallback.fallback).run();
                return;
            case 26:
                ((MeasurementService) this.second).checkState();
                // checkState runs on whatever thread this is; on the main thread, this same
                // runnable is posted to the service's scheduler and the timer work happens when it
                // runs again there.
                if (ThreadUtils.isMainThread()) {
                    ((MeasurementService) this.second).getScheduler().post(this);
                    return;
                }
                // scheduledAt is cleared before onElapsed is called, so a timer already at 0 does
                // nothing. For example, scheduledAt 1500 fires once, and a second run finds 0 and
                // returns.
                boolean wasScheduled = ((SessionTimer) this.first).scheduledAt != 0;
                ((SessionTimer) this.first).scheduledAt = 0L;
                if (wasScheduled) {
                    ((SessionTimer) this.first).onElapsed();
                    return;
                }
                return;
            case 27:
                MeasurementApp measurementApp = (MeasurementApp) this.first;
                InitConfig initConfig = (InitConfig) this.second;
                WorkerScheduler workerScheduler = measurementApp.scheduler;
                // Startup must run on the ready scheduler's worker thread; this is checked before
                // any component is created.
                MeasurementApp.requireReady(workerScheduler);
                workerScheduler.checkOnWorkerThread();
                // Each new component is set up before it is stored on the app object, so later
                // steps only ever read initialized instances.
                AppStateMonitor appStateMonitor = new AppStateMonitor(measurementApp);
                appStateMonitor.setUp();
                measurementApp.appStateMonitor = appStateMonitor;
                PhoneCallbackFactory phoneCallbackFactory = new PhoneCallbackFactory(measurementApp, initConfig.moduleVersion);
                phoneCallbackFactory.initialize();
                measurementApp.phoneCallbackFactory = phoneCallbackFactory;
                PhoneLazyInitializer phoneLazyInitializer = new PhoneLazyInitializer(measurementApp);
                phoneLazyInitializer.initialize();
                measurementApp.lazyInitializer = phoneLazyInitializer;
                ServiceClient serviceClient = new ServiceClient(measurementApp);
                serviceClient.initialize();
                measurementApp.serviceClient = serviceClient;
                ManifestHelper manifestHelper = measurementApp.manifestHelper;
                // The manifest helper, storage and ID factory are each guarded against a second
                // initialization and, once done, add one to initializedComponents; that count is
                // compared with expectedComponents further down.
                if (manifestHelper.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                manifestHelper.onInitialize();
                ((MeasurementApp) manifestHelper.owner).initializedComponents.incrementAndGet();
                manifestHelper.initialized = true;
                AnalyticsStorage analyticsStorage = measurementApp.storage;
                if (analyticsStorage.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                analyticsStorage.initialize();
                ((MeasurementApp) analyticsStorage.owner).initializedComponents.incrementAndGet();
                analyticsStorage.initialized = true;
                PhoneCallbackFactory registeredFactory = measurementApp.phoneCallbackFactory;
                if (registeredFactory.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                registeredFactory.initializeIds();
                ((MeasurementApp) registeredFactory.owner).initializedComponents.incrementAndGet();
                registeredFactory.initialized = true;
                ScopeFactory scopeFactory = measurementApp.scopeFactory;
                MeasurementApp.requireReady(scopeFactory);
                Long version = 106000L;
                ReadResult readResult = scopeFactory.info;
                // Logs the fixed version value 106000 together with the startup message.
                readResult.log(version, "App measurement initialized, version");
                MeasurementApp.requireReady(scopeFactory);
                readResult.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String appPackageName = phoneCallbackFactory.getPackageName();
                // The debug-mode hints are logged only when no app ID override is set; which hint
                // appears depends on whether the package matches the configured debug package.
                if (TextUtils.isEmpty(measurementApp.appIdOverride)) {
                    if (manifestHelper.isDebugPackage(appPackageName, measurementApp.config.debugPackage)) {
                        MeasurementApp.requireReady(scopeFactory);
                        readResult.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        MeasurementApp.requireReady(scopeFactory);
                        readResult.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + appPackageName);
                    }
                }
                MeasurementApp.requireReady(scopeFactory);
                scopeFactory.debug.log("Debug-level message logging enabled");
                int expectedComponents = measurementApp.expectedComponents;
                AtomicInteger atomicInteger = measurementApp.initializedComponents;
                // A mismatch, for example 3 expected but 2 counted, is logged as an error and
                // startup continues.
                if (expectedComponents != atomicInteger.get()) {
                    MeasurementApp.requireReady(scopeFactory);
                    Integer expectedCount = measurementApp.expectedComponents;
                    Integer initializedCount = Integer.valueOf(atomicInteger.get());
                    scopeFactory.error.log(expectedCount, initializedCount, "Not all components initialized");
                }
                // The app is marked initialized here, before the trigger, consent and upload steps
                // that follow.
                measurementApp.initialized = true;
                g1_2 initParams = initConfig.initParams;
                WorkerScheduler currentScheduler = measurementApp.scheduler;
                MeasurementApp.requireReady(currentScheduler);
                currentScheduler.checkOnWorkerThread();
                da_2.a();
                FeatureFlag triggerFlag = FeatureFlags.triggerReceiver;
                AppConfig appConfig = measurementApp.config;
                boolean triggersEnabled = appConfig.isEnabled(null, triggerFlag);
                ManifestHelper triggerHelper = measurementApp.manifestHelper;
                if (triggersEnabled) {
                    MeasurementApp.requireCreated(triggerHelper);
                    if (triggerHelper.supportsTriggers()) {
                        triggerHelper.checkOnWorkerThread();
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        WifiScanReceiver wifiScanReceiver = new WifiScanReceiver((MeasurementApp) triggerHelper.owner);
                        Context receiverContext = triggerHelper.getContext();
                        // Receiver registration picks a helper by API level: one for 33 and above,
                        // one for 26 to 32, and plain registerReceiver below 26; both helpers are
                        // given flag value 2.
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (sdkInt >= 33) {
                            ReceiverCompat33.register(receiverContext, wifiScanReceiver, intentFilter, null, null, 2);
                        } else if (sdkInt >= 26) {
                            ReceiverCompat26.register(receiverContext, wifiScanReceiver, intentFilter, null, null, 2);
                        } else {
                            receiverContext.registerReceiver(wifiScanReceiver, intentFilter, null, null);
                        }
                        triggerHelper.getLogger().debug.log("Registered app receiver");
                    }
                }
                AnalyticsStorage appStorage = measurementApp.storage;
                MeasurementApp.requireCreated(appStorage);
                ConsentState consentState = appStorage.getConsentState();
                // Manifest defaults for ad and analytics storage, where UNINITIALIZED means the
                // manifest does not set that key.
                ConsentValue adStorageDefault = appConfig.getConsentDefault("google_analytics_default_allow_ad_storage", false);
                ConsentValue analyticsStorageDefault = appConfig.getConsentDefault("google_analytics_default_allow_analytics_storage", false);
                ConsentState manifestConsent = null;
                // Manifest defaults win only when at least one is set and storage accepts an
                // override from source -10. Otherwise, stored consent from certain sources is
                // reset and the init bundle may supply consent.
                if ((adStorageDefault == ConsentValue.UNINITIALIZED && analyticsStorageDefault == ConsentValue.UNINITIALIZED) || !appStorage.canOverrideConsent(-10)) {
                    if (!TextUtils.isEmpty(measurementApp.getPhoneCallbackFactory().getGmpAppId())) {
                        int consentSource = consentState.source;
                        // Stored consent from source 0, 10, 30 or 40 is replaced by an empty
                        // source -10 state, written with the last setConsent argument false.
                        if (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 30 || consentSource == 30 || consentSource == 40) {
                            MeasurementApp.requireInitialized(measurementApp.eventManager);
                            measurementApp.eventManager.setConsent(new ConsentState(-10), measurementApp.startTime, false);
                        }
                    }
                    // Bundle consent is read only when there is no GMP app ID, the init params
                    // carry a bundle, and storage accepts source 30; it is kept only if it has
                    // settings.
                    if (TextUtils.isEmpty(measurementApp.getPhoneCallbackFactory().getGmpAppId()) && initParams != null && initParams.i != null && appStorage.canOverrideConsent(30)) {
                        ConsentState bundleConsent = ConsentState.fromBundle(30, initParams.i);
                        if (bundleConsent.hasSettings()) {
                            manifestConsent = bundleConsent;
                        }
                    }
                } else {
                    // Both manifest values go into an EnumMap keyed by consent type, which becomes
                    // a consent state with source -10.
                    EnumMap storageMap = new EnumMap(ConsentType.class);
                    storageMap.put(ConsentType.AD_STORAGE, adStorageDefault);
                    storageMap.put(ConsentType.ANALYTICS_STORAGE, analyticsStorageDefault);
                    manifestConsent = new ConsentState(storageMap, -10);
                }
                // A chosen manifest or bundle consent is stored and replaces the local copy, so
                // applyConsent uses it; with neither, the stored state is applied unchanged.
                if (manifestConsent != null) {
                    MeasurementApp.requireInitialized(measurementApp.eventManager);
                    measurementApp.eventManager.setConsent(manifestConsent, measurementApp.startTime, true);
                    consentState = manifestConsent;
                }
                MeasurementApp.requireInitialized(measurementApp.eventManager);
                measurementApp.eventManager.applyConsent(consentState);
                // DMA consent follows a three-way order: the manifest ad user data default first,
                // then a source -10 reset for sources 0 or 30 when a GMP app ID exists, then
                // values from the init bundle.
                int dmaSource = appStorage.getDmaConsent().source;
                ConsentValue adPersonalizationDefault = appConfig.getConsentDefault("google_analytics_default_allow_ad_personalization_signals", true);
                ScopeFactory logs = measurementApp.scopeFactory;
                // The ad personalization default from the manifest is only logged in this method.
                if (adPersonalizationDefault != ConsentValue.UNINITIALIZED) {
                    MeasurementApp.requireReady(logs);
                    ReadResult verboseLog = logs.verbose;
                    verboseLog.log(adPersonalizationDefault, "Default ad personalization consent from Manifest");
                }
                ConsentValue adUserDataDefault = appConfig.getConsentDefault("google_analytics_default_allow_ad_user_data", true);
                // canOverride(-10, dmaSource) compares the manifest source with the stored DMA
                // source before the manifest value is written.
                if (adUserDataDefault != ConsentValue.UNINITIALIZED && ConsentState.canOverride(-10, dmaSource)) {
                    MeasurementApp.requireInitialized(measurementApp.eventManager);
                    EnumMap userDataMap = new EnumMap(ConsentType.class);
                    userDataMap.put(ConsentType.AD_USER_DATA, adUserDataDefault);
                    measurementApp.eventManager.setDmaConsent(new ConsentSettings(userDataMap, -10, null, null), true);
                } else if (!TextUtils.isEmpty(measurementApp.getPhoneCallbackFactory().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                    MeasurementApp.requireInitialized(measurementApp.eventManager);
                    measurementApp.eventManager.setDmaConsent(new ConsentSettings(-10, null, null, null), true);
                } else {
                    if (TextUtils.isEmpty(measurementApp.getPhoneCallbackFactory().getGmpAppId()) && initParams != null && initParams.i != null && ConsentState.canOverride(30, dmaSource)) {
                        ConsentSettings bundleSettings = ConsentSettings.fromBundle(30, initParams.i);
                        if (bundleSettings.hasValues()) {
                            MeasurementApp.requireInitialized(measurementApp.eventManager);
                            measurementApp.eventManager.setDmaConsent(bundleSettings, true);
                        }
                    }
                    // The allow_personalized_ads user property is set from the bundle only when
                    // storage has no personalizedAdsSetting value; it is written as the string
                    // "true" or "false" under initParams.g.
                    if (TextUtils.isEmpty(measurementApp.getPhoneCallbackFactory().getGmpAppId()) && initParams != null && initParams.i != null && appStorage.personalizedAdsSetting.j() == null) {
                        Bundle initBundle = initParams.i;
                        Boolean allowPersonalizedAds = ConsentSettings.readAdPersonalization(initBundle);
                        if (allowPersonalizedAds != null) {
                            MeasurementApp.requireInitialized(measurementApp.eventManager);
                            String allowValue = String.valueOf(allowPersonalizedAds);
                            measurementApp.eventManager.setUserProperty(initParams.g, "allow_personalized_ads", allowValue, false);
                        }
                    }
                }
                Boolean tcfEnabled = appConfig.getBoolean("google_analytics_tcf_data_enabled");
                // A missing TCF flag in the config counts as enabled.
                if (tcfEnabled == null ? true : tcfEnabled.booleanValue()) {
                    MeasurementApp.requireReady(logs);
                    logs.debug.log("TCF client enabled.");
                    MeasurementApp.requireInitialized(measurementApp.eventManager);
                    EventManager eventManager = measurementApp.eventManager;
                    eventManager.checkOnWorkerThread();
                    eventManager.getLogger().debug.log("Register tcfPrefChangeListener.");
                    // The TCF task and listener are created once and reused; the listener is
                    // registered on the default preferences on every run, and current TCF data is
                    // read right after.
                    if (eventManager.tcfListener == null) {
                        Object owner = eventManager.owner;
                        eventManager.tcfTask = new ViewModelFactoryLambda(eventManager, (MeasurementApp) owner, 1);
                        eventManager.tcfListener = new i5_2(eventManager, 1);
                    }
                    eventManager.getStorage().getDefaultPreferences().registerOnSharedPreferenceChangeListener(eventManager.tcfListener);
                    MeasurementApp.requireInitialized(measurementApp.eventManager);
                    measurementApp.eventManager.updateTcfData();
                }
                LongPreference firstOpenTime = appStorage.firstOpenTime;
                // A first-open time of 0 means none was stored, so startTime is saved on the first
                // run and kept on later ones.
                if (firstOpenTime.get() == 0) {
                    MeasurementApp.requireReady(logs);
                    Long startTime = measurementApp.startTime;
                    logs.verbose.log(startTime, "Persisting first open");
                    firstOpenTime.set(measurementApp.startTime);
                }
                MeasurementApp.requireInitialized(measurementApp.eventManager);
                TcfChecker tcfChecker = measurementApp.eventManager.tcfChecker;
                // When the TCF checker is supported and asks for clearing, the stored trigger
                // state is set to null.
                if (tcfChecker.isSupported() && tcfChecker.shouldClear()) {
                    AnalyticsStorage ownerStorage = ((MeasurementApp) tcfChecker.owner).storage;
                    MeasurementApp.requireCreated(ownerStorage);
                    ownerStorage.triggerState.k(null);
                }
                // If uploading is impossible and measurement is enabled, each missing prerequisite
                // is logged before the general error; nothing in this branch ends startup early.
                if (!measurementApp.canUpload()) {
                    if (measurementApp.isEnabled()) {
                        MeasurementApp.requireCreated(triggerHelper);
                        if (!triggerHelper.hasPermission("android.permission.INTERNET")) {
                            MeasurementApp.requireReady(logs);
                            logs.error.log("App is missing INTERNET permission");
                        }
                        if (!triggerHelper.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                            MeasurementApp.requireReady(logs);
                            logs.error.log("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        Context appContext = measurementApp.context;
                        // Receiver and service checks are skipped for instant apps and when the
                        // config asks to skip component checks.
                        if (!PackageManagerWrappers.of(appContext).isInstantApp() && !appConfig.skipComponentCheck()) {
                            if (!ManifestHelper.isReceiverEnabled(appContext)) {
                                MeasurementApp.requireReady(logs);
                                logs.error.log("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!ManifestHelper.isServiceEnabled(appContext)) {
                                MeasurementApp.requireReady(logs);
                                logs.error.log("AppMeasurementService not registered/enabled");
                            }
                        }
                        MeasurementApp.requireReady(logs);
                        logs.error.log("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    boolean noGmpAppId = TextUtils.isEmpty(measurementApp.getPhoneCallbackFactory().getGmpAppId());
                    com.bumptech.glide.i_2 instanceIdSetting = appStorage.appInstanceId;
                    // The app counts as identified if it has a GMP app ID or, when that is empty,
                    // a non-empty admobAppId.
                    boolean hasAppIds = !noGmpAppId;
                    if (noGmpAppId) {
                        PhoneCallbackFactory admobSource = measurementApp.getPhoneCallbackFactory();
                        admobSource.checkInitialized();
                        hasAppIds = !TextUtils.isEmpty(admobSource.admobAppId);
                    }
                    if (hasAppIds) {
                        measurementApp.checkConfig();
                        String gmpAppId = measurementApp.getPhoneCallbackFactory().getGmpAppId();
                        appStorage.checkOnWorkerThread();
                        String storedGmpAppId = appStorage.getPreferences().getString("gmp_app_id", null);
                        PhoneCallbackFactory currentIds = measurementApp.getPhoneCallbackFactory();
                        currentIds.checkInitialized();
                        String admobAppId = currentIds.admobAppId;
                        appStorage.checkOnWorkerThread();
                        // If either ID differs from its stored copy, all preferences are cleared
                        // except the measurement-enabled flag, which is read first and written
                        // back. Local and service data are reset, first-open time becomes
                        // startTime, and the instance ID is cleared.
                        if (ManifestHelper.appIdsChanged(gmpAppId, storedGmpAppId, admobAppId, appStorage.getPreferences().getString("admob_app_id", null))) {
                            MeasurementApp.requireReady(logs);
                            logs.info.log("Rechecking which service to use due to a GMP App Id change");
                            appStorage.checkOnWorkerThread();
                            Boolean measurementEnabled = appStorage.getMeasurementEnabled();
                            SharedPreferences.Editor edit = appStorage.getPreferences().edit();
                            edit.clear();
                            edit.apply();
                            if (measurementEnabled != null) {
                                appStorage.setMeasurementEnabled(measurementEnabled);
                            }
                            MeasurementApp.requireInitialized(measurementApp.lazyInitializer);
                            measurementApp.lazyInitializer.resetData();
                            measurementApp.serviceClient.clearData();
                            measurementApp.serviceClient.resetState();
                            firstOpenTime.set(measurementApp.startTime);
                            instanceIdSetting.k(null);
                        }
                        // The current IDs are then stored so the next startup compares against
                        // them; apply() writes them asynchronously.
                        String newGmpAppId = measurementApp.getPhoneCallbackFactory().getGmpAppId();
                        appStorage.checkOnWorkerThread();
                        SharedPreferences.Editor gmpEditor = appStorage.getPreferences().edit();
                        gmpEditor.putString("gmp_app_id", newGmpAppId);
                        gmpEditor.apply();
                        PhoneCallbackFactory latestIds = measurementApp.getPhoneCallbackFactory();
                        latestIds.checkInitialized();
                        String newAdmobAppId = latestIds.admobAppId;
                        appStorage.checkOnWorkerThread();
                        SharedPreferences.Editor admobEditor = appStorage.getPreferences().edit();
                        admobEditor.putString("admob_app_id", newAdmobAppId);
                        admobEditor.apply();
                    }
                    // Without analytics storage consent, the stored instance ID is cleared before
                    // it is given to the event manager.
                    if (!appStorage.getConsentState().isAllowed(ConsentType.ANALYTICS_STORAGE)) {
                        instanceIdSetting.k(null);
                    }
                    MeasurementApp.requireInitialized(measurementApp.eventManager);
                    measurementApp.eventManager.setAppInstanceId(instanceIdSetting.j());
                    MeasurementApp.requireCreated(triggerHelper);
                    boolean remoteConfigPresent = false;
                    try {
                        // Loading the class by name detects whether Remote Config is present; when
                        // it is absent, leftover rollout state is cleared with a warning.
                        triggerHelper.getContext().getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        remoteConfigPresent = true;
                    } catch (ClassNotFoundException missing) {
                        // Remote Config is not part of the app.
                    }
                    if (!remoteConfigPresent) {
                        com.bumptech.glide.i_2 rolloutState = appStorage.rolloutState;
                        if (!TextUtils.isEmpty(rolloutState.j())) {
                            MeasurementApp.requireReady(logs);
                            logs.warning.log("Remote config removed with active feature rollouts");
                            rolloutState.k(null);
                        }
                    }
                    boolean canStart = !TextUtils.isEmpty(measurementApp.getPhoneCallbackFactory().getGmpAppId());
                    if (!canStart) {
                        PhoneCallbackFactory startIds = measurementApp.getPhoneCallbackFactory();
                        startIds.checkInitialized();
                        canStart = !TextUtils.isEmpty(startIds.admobAppId);
                    }
                    if (canStart) {
                        boolean enabled = measurementApp.isEnabled();
                        SharedPreferences storagePreferences = appStorage.preferences;
                        // The deferred-collection flag is written only when neither the
                        // preferences nor the config define it, and it stores the inverse of
                        // enabled; for example, enabled false stores true.
                        if ((storagePreferences == null ? true : !storagePreferences.contains("deferred_analytics_collection")) && !appConfig.hasDeferredCollectionSetting()) {
                            appStorage.setDeferredCollection(!enabled);
                        }
                        if (enabled) {
                            MeasurementApp.requireInitialized(measurementApp.eventManager);
                            measurementApp.eventManager.startCollection();
                        }
                        MeasurementHandler measurementHandler = measurementApp.handler;
                        MeasurementApp.requireInitialized(measurementHandler);
                        measurementHandler.sessionTracker.reset();
                        measurementApp.getServiceClient().fetchAppInstanceId(new AtomicReference());
                        ServiceClient activeClient = measurementApp.getServiceClient();
                        Bundle defaultParams = appStorage.defaultEventParams.toBundle();
                        activeClient.checkOnWorkerThread();
                        activeClient.checkInitialized();
                        EventMetadata metadata = activeClient.buildMetadata(false);
                        // Default event parameters from storage are sent to the service as a
                        // ServiceTask with kind 22, using metadata from buildMetadata(false).
                        activeClient.submit(new ServiceTask(activeClient, metadata, defaultParams, 22));
                    }
                }
                da_2.a();
                // With the trigger flag on and triggers supported, trigger processing starts on a
                // separate new thread.
                if (appConfig.isEnabled(null, FeatureFlags.triggerReceiver)) {
                    MeasurementApp.requireCreated(triggerHelper);
                    if (triggerHelper.supportsTriggers()) {
                        MeasurementApp.requireInitialized(measurementApp.eventManager);
                        EventTask eventTask = new EventTask(measurementApp.eventManager, 0);
                        new Thread(eventTask).start();
                    }
                }
                // initCompleted is set last, after every startup step above has run.
                appStorage.initCompleted.set(true);
                return;
            case 28:
                MeasurementRunner measurementRunner = (MeasurementRunner) this.first;
                // The store is made ready before the record is read.
                measurementRunner.store.ensureReady();
                EventRecord eventRecord = (EventRecord) this.second;
                // A record whose property value is null removes the conditional property, and any
                // other record saves it. Both paths require a non-empty app ID and do nothing when
                // the store has no metadata for it.
                if (eventRecord.property.getValue() == null) {
                    EventStore eventStore = measurementRunner.store;
                    String appId = eventRecord.appId;
                    CoroutineIntrinsics.requireNotEmpty(appId);
                    EventMetadata appMetadata = eventStore.getMetadata(appId);
                    if (appMetadata != null) {
                        eventStore.removeConditionalProperty(eventRecord, appMetadata);
                        return;
                    }
                    return;
                }
                EventStore propertyStore = measurementRunner.store;
                String propertyAppId = eventRecord.appId;
                CoroutineIntrinsics.requireNotEmpty(propertyAppId);
                EventMetadata propertyMetadata = propertyStore.getMetadata(propertyAppId);
                if (propertyMetadata != null) {
                    propertyStore.saveConditionalProperty(eventRecord, propertyMetadata);
                    return;
                }
                return;
            default:
                // Any kind other than 0 to 28 lands here, treating first as a list of TriggerUri
                // and second as the EventManager.
                EventManager triggerManager = (EventManager) this.second;
                List<TriggerUri> triggerUris = (List) this.first;
                triggerManager.checkOnWorkerThread();
                // SparseArray.contains exists from API 30, and below that level nothing is queued
                // or processed.
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray timestamps = triggerManager.getStorage().getTriggerTimestamps();
                    for (TriggerUri triggerUri : triggerUris) {
                        // Triggers already seen at this time or later are skipped.
                        if (!(timestamps.contains(triggerUri.sourceId) && ((Long) timestamps.get(triggerUri.sourceId)).longValue() >= triggerUri.timestamp)) {
                            // For example, with 500 stored for a source ID, a trigger at 500 is
                            // skipped and one at 501 is queued.
                            triggerManager.getPendingTriggers().add(triggerUri);
                        }
                    }
                    // processTriggers is called even when no trigger was queued.
                    triggerManager.processTriggers();
                    return;
                }
                return;
        }
    }

    @Override
    public final String toString() {
        // Only kind 25 gets a described form, with its callback appended as a value to an
        // ObjectDescriber named after this class; every other kind uses Object.toString.
        if (this.kind != 25) {
            return super.toString();
        }
        ObjectDescriber describer = new ObjectDescriber(ActionRunnable.class.getSimpleName());
        OverrideCheckCallback overrideCallback = (OverrideCheckCallback) this.first;
        com.google.android.gms.internal.play_billing.i_2 valueHolder = new com.google.android.gms.internal.play_billing.i_2(0);
        ((com.google.android.gms.internal.play_billing.i_2) describer.tail).d = valueHolder;
        // Linking the new holder after the current tail and then making it the tail appends it to
        // the describer's chain; its c field then receives the callback.
        describer.tail = valueHolder;
        valueHolder.c = overrideCallback;
        return describer.toString();
    }
}
