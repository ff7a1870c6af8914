/*
 * Runs one of many unrelated jobs: the int taskId picks a switch branch in run(), and payload and
 * argument are cast to whatever types that branch expects, so a mismatched pairing fails with
 * ClassCastException only when run() executes. Branches cover the stored identity, session-id
 * requests, DMA consent, screen reporting, service disconnection, event-store start-up,
 * trigger-URI registration, reference cleanup, task completion, coroutine resumption and event-bus
 * delivery. Each instance keeps the id and both objects from construction. Only branch 19 changes
 * state, by swapping payload for the next queued task. Ids without their own case, such as 20 from
 * the EventBus constructor, go to the default delivery branch.
 */
package app.measurement;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.f21;
import com.google.android.gms.internal.measurement.u5_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.MlKitException;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import callback.PhoneCallbackFactory;
import checks.CoroutineIntrinsics;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import eventbus.EventBus;
import eventbus.PendingPost;
import clock.TimeSource;
import futures.FutureUtils;
import startup.Initializer;
import cleanup.CleanupRef;
import format.ValueNode;
import support.ConstructorTag;
import banner.BannerViewState;
import interstitial.InterstitialViewState;
import rewarded.RewardedViewState;
import coroutines.ExceptionHandlers;
import coroutines.SuspendedTask;
import coroutines.TaskDispatcher;
import dispatch.BoundedDispatcher;
import handler.MainHandlerDispatcher;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run() and toString(); 0 to 19 have their own cases and any other value
     * reaches the default event-bus branch.
     */
    public final int taskId;
    /**
     * Not final because branch 19 replaces it with each next task, so a re-dispatched instance
     * carries on from the task it stopped at.
     */
    public Object payload;
    public final Object argument;

    /**
     * Parameters are in (id, payload, argument) order; the constructor further down takes the same
     * values with argument first and id last.
     */
    public TaskRunnable(int taskId, Object payload, Object argument) {
        this.taskId = taskId;
        this.payload = payload;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        Object argument = this.argument;
        boolean flag = false;
        switch (taskId)
        {
            // Replaces the stored id with the string argument; state is reset only when an earlier
            // id existed and differs, e.g. stored "a" then "b" resets, while stored null then "b",
            // or "a" then "a", does not.
            case 0:
                MeasurementService measurementService = (MeasurementService)this.payload;
                String s = (String)argument;
                IdentityStore identityStore = measurementService.getIdentityStore();
                String r = identityStore.storedId;
                if(r != null && r.equals(s) == false) {
                    flag = true;
                }
                // The new id is written before resetState runs, so the reset already sees it in
                // place.
                identityStore.storedId = s;
                
                if(flag != false) {
                    measurementService.getIdentityStore().resetState();
                }
                
                return;
            // Answers a session-id request: the id is withheld as null when analytics-storage
            // consent is denied, when the session has expired at the current time, or when the
            // stored id is 0.
            case 1:
                PhoneCallbackFactory callbackFactory = ((MeasurementService)this.payload).getCallbackFactory();
                Long sessionId;
                if(callbackFactory.getStorage().getConsentState().isAnalyticsStorageGranted() == false) {
                    callbackFactory.getLogger().debugLog.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    AnalyticsStorage analyticsStorage = callbackFactory.getStorage();
                    TimeSource timeSource = (TimeSource)callbackFactory.getClock();
                    // getClass() only forces a null check on the clock; the time itself is read
                    // straight from System.currentTimeMillis().
                    timeSource.getClass();
                    long now = System.currentTimeMillis();
                    if (analyticsStorage.isSessionExpired(now) == false && callbackFactory.getStorage().sessionId.get() != 0L) {
                        sessionId = callbackFactory.getStorage().sessionId.get();
                    } else {
                        sessionId = null;
                    }
                }
                // A found id goes to the callback through the manifest helper after its init
                // check; otherwise t(null) is called on the callback directly, and a
                // RemoteException from it is logged rather than rethrown.
                if(sessionId != (Object)null) {
                    ManifestHelper manifestHelper = ((MeasurementApp)((MeasurementService)this.payload).app).manifestHelper;
					MeasurementApp.requireInit(manifestHelper);
                    manifestHelper.deliverLong((com.google.android.gms.internal.measurement.z0_2)argument, sessionId);
                } else {
                    try
                    {
                        if(false) {
                            throw (RemoteException)null;
                        }
                        ((com.google.android.gms.internal.measurement.z0_2)argument).t(null);
                    } catch(RemoteException remoteException) {
						ScopeFactory scopeFactory = ((MeasurementApp)((MeasurementService)this.payload).app).scopeFactory;
						MeasurementApp.requireLoggerInit(scopeFactory);
                        scopeFactory.errorLog.log((Object)remoteException, "getSessionId failed with exception");
                    }
                }
                
                return;
            case 2:
                ((MeasurementService)this.payload).setFlag((Boolean)argument, true);
                return;
            // Applies the DMA consent settings only when ConsentHelper.sameConsent accepts the
            // proposed source against the stored one; otherwise it logs a warning with the
            // proposed source and changes nothing.
            case 3:
                MeasurementService consentService = (MeasurementService)this.payload;
                ContactCallbacks contactCallbacks = (ContactCallbacks)argument;
                {
                    AnalyticsStorage consentStorage = consentService.getStorage();
                    consentStorage.checkInit();
                    ContactCallbacks storedCallbacks = consentStorage.getDmaConsent();
                    boolean stored;
                    if(ConsentHelper.sameConsent(contactCallbacks.source, storedCallbacks.source) == true) {
                        android.content.SharedPreferences.Editor editor = consentStorage.getPreferences().edit();
                        editor.putString("dma_consent_settings", contactCallbacks.settings);
                        // apply() updates the in-memory preferences at once and writes to disk
                        // asynchronously, so the new settings are readable before the service is
                        // notified below.
                        editor.apply();
                        stored = true;
                    } else {
                        stored = false;
                    }
                    if(stored != false) {
                        consentService.getLogger().noticeLog.log(contactCallbacks, "Setting DMA consent(FE)");
                        // With a live remote service the change is pushed through a
                        // ServiceRunnable with id 1 after the init and ready checks; without one,
                        // refreshConnection(false) is requested instead.
                        if(consentService.getServiceClient().isRemoteAvailable() != false) {
                            ServiceClient serviceClient = consentService.getServiceClient();
                            serviceClient.checkInit();
                            serviceClient.checkReady();
                            serviceClient.runOnService(new ServiceRunnable(serviceClient, 1));
                        } else {
                            consentService.getServiceClient().refreshConnection(false);
                        }
                    } else {
                        ScopeFactory scopeFactory = consentService.getLogger();
                        Integer proposedSource = contactCallbacks.source;
                        scopeFactory.warningLog.log(proposedSource, "Lower precedence consent source ignored, proposed source");
            
                        return;
                    }
                }
                
                return;
            // Installs the interceptor from payload on the service behind the dynamite service; a
            // null payload always clears it, setting the same instance again is allowed, and a
            // different one while another is set makes checkState receive false.
            case 4:
                MeasurementService dynamiteService = ((AppMeasurementDynamiteService)argument).b.service;
                MeasurementApp.requireServiceInit(dynamiteService);
                com.google.android.gms.internal.play_billing.i_2 eventInterceptor = (com.google.android.gms.internal.play_billing.i_2)this.payload;
                dynamiteService.checkInit();
                dynamiteService.checkReady();
                if(eventInterceptor != null) {
                    com.google.android.gms.internal.play_billing.i_2 instance = dynamiteService.eventInterceptor;
                    if(eventInterceptor != instance) {
                        if(instance == null) {
                            flag = true;   
                        }
                        CoroutineIntrinsics.checkState(flag, "EventInterceptor already set.");
                    }
                }
                dynamiteService.eventInterceptor = eventInterceptor;
                return;
            // Reports the current screen to the remote service; a null payload sends timestamp 0
            // with null name and class, and onScreenSent runs only after setCurrentScreen returns
            // without a RemoteException.
            case 5:
                ServiceClient screenClient = (ServiceClient)argument;
                ScreenService screenService = screenClient.service;
                if(screenService == null) {
                    ((ServiceClient)argument).getLogger().errorLog.log("Failed to send current screen to service");
                } else {
                    try
                    {
                        if(false) {
                            throw (RemoteException)null;
                        }
                        ScreenInfo screenInfo = (ScreenInfo)this.payload;
                        if(screenInfo == null) {
                            screenService.setCurrentScreen(0L, null, null, ((ServiceClient)argument).getContext().getPackageName());
                        } else {
                            screenService.setCurrentScreen(screenInfo.timestamp, screenInfo.screenName, screenInfo.screenClass, ((ServiceClient)argument).getContext().getPackageName());
                        }
                        ((ServiceClient)argument).onScreenSent();
                    } catch(RemoteException remoteException) {
                        screenClient.getLogger().errorLog.log((Object)remoteException, "Failed to send current screen to the service");
                    }
                }
                
                return;
            // Handles a service disconnection; the null check makes a repeated disconnect a no-op,
            // so the log and onDisconnected run once per connected service.
            case 6:
                ServiceClient disconnectedClient = ((ServiceHolder)argument).client;
                ComponentName componentName = (ComponentName)this.payload;
                disconnectedClient.checkInit();
                if(disconnectedClient.service != null) {
                    disconnectedClient.service = null;
                    disconnectedClient.getLogger().noticeLog.log(componentName, "Disconnected from device MeasurementService");
                    disconnectedClient.checkInit();
                    disconnectedClient.onDisconnected();
                }
                return;
            // Built by the EventStore constructor below: queues the runnable on the store's
            // pending list, creating the list on first use, and then asks the store to process its
            // pending tasks.
            case 7:
                ((EventStore)this.payload).verifyStarted();
                EventStore pendingStore = (EventStore)this.payload;
                Runnable pendingTask = (Runnable)argument;
                pendingStore.getTaskExecutor().checkInit();
                if(pendingStore.pendingTasks == null) {
                    pendingStore.pendingTasks = new ArrayList<Runnable>();
                }
                pendingStore.pendingTasks.add(pendingTask);
                ((EventStore)this.payload).processPendingTasks();
                return;
            case 8:
                // Creates the upload components, then purges stale trigger URIs.
                EventStore eventStore = (EventStore)argument;
                eventStore.getTaskExecutor().checkInit();
                // Each component is initialized before it is stored on the event store; the
                // store's expected and initialized counters are compared only after all of them
                // are attached.
                eventStore.listener = new EventListener(eventStore);
                LocalDatabase localDatabase = new LocalDatabase(eventStore);
                localDatabase.initialize();
                eventStore.database = localDatabase;
                AppConfig config = eventStore.getConfig();
                ConfigSource source = eventStore.configSource;
                // The config source must be non-null before it is copied into the app config.
                CoroutineIntrinsics.requireNonNull(source);
                config.configSource = source;
                UploadTask uploadTask = new UploadTask(eventStore);
                uploadTask.initialize();
                eventStore.uploadTask = uploadTask;
                ConfigTask configTask = new ConfigTask(eventStore);
                configTask.initialize();
                eventStore.configTask = configTask;
                ListenerTask listenerTask = new ListenerTask(eventStore);
                listenerTask.initialize();
                eventStore.listenerTask = listenerTask;
                SyncTask syncTask = new SyncTask(eventStore);
                syncTask.initialize();
                eventStore.syncTask = syncTask;
                eventStore.dispatcher = new Dispatcher(eventStore);
                // A count mismatch is only logged; initialized is still set to true right after.
                if(eventStore.expectedComponents != eventStore.initializedComponents) {
                    ScopeFactory scopeFactory = eventStore.getLogger();
                    Integer expectedComponents = eventStore.expectedComponents;
                    Integer initializedComponents = eventStore.initializedComponents;
                    scopeFactory.errorLog.log(expectedComponents, initializedComponents, "Not all upload components initialized");
                }

                eventStore.initialized = true;

                eventStore.getTaskExecutor().checkInit();
                LocalDatabase helper = eventStore.database;
                EventStore.requireInit(helper);
                helper.runMaintenance();
                helper = eventStore.database;
                EventStore.requireInit(helper);
                helper.checkInit();
                helper.verifyInitialized();
                boolean reset = helper.databaseExists();
                // Stale trigger URIs are purged only when the database exists and the stale-window
                // flag is non-zero.
                if(reset) {
                    ConfigValue staleProperty = Flags.staleWindow;
                    Long staleTimestamp = (Long) staleProperty.get(null);
                    if(staleTimestamp.longValue() != 0L) {
                        SQLiteDatabase db = helper.getDatabase();
                        TimeSource timeSource = (TimeSource) helper.getClock();
                        timeSource.getClass();
                        long currentTimestamp = System.currentTimeMillis();
                        String currentTimestampStr = String.valueOf(currentTimestamp);
                        String staleTimestampStr = String.valueOf(staleProperty.get(null));
                        // Deletes rows whose timestamp differs from now by more than the window in
                        // either direction: with now 10,000 and window 3,000, rows at 6,000 or
                        // 14,000 are removed while rows from 7,000 to 13,000 stay.
                        int rowsDeleted = db.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{currentTimestampStr, staleTimestampStr});
                        if (rowsDeleted > 0) {
                            helper.getLogger().noticeLog.log(Integer.valueOf(rowsDeleted), "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                UploadTask upload = eventStore.uploadTask;
                LongPreference initTime = upload.initTimestamp;
                // The first-run timestamp is written only while it is still 0, so later starts
                // keep the original value.
                boolean unset = initTime.get() == 0L;
                if (unset) {
                    initTime = eventStore.uploadTask.initTimestamp;
                    TimeSource timeSource = (TimeSource) eventStore.getClock();
                    timeSource.getClass();
                    long currentTime = System.currentTimeMillis();
                    initTime.set(currentTime);
                }
                // finishInit runs last, after the components, the purge and the timestamp are in
                // place.
                eventStore.finishInit();
                return;
            // Runs Initializer.install on the context and settles the task with a null result on
            // success, or with the exception it throws.
            case 9:
                Context context = (Context)this.payload;
                TaskCompletionSource taskCompletionSouce = (TaskCompletionSource)argument;
                try
                {
                    Initializer.install(context);
                    taskCompletionSouce.setResult(null);
                } catch(Exception exception) {
                    taskCompletionSouce.setException(exception);
                }
                return;
            // Waits for the future; an ExecutionException hands its cause to n on the argument, a
            // RuntimeException or Error is handed over as-is, and in both cases the registration
            // steps below are skipped.
            case 10:
                Object future = this.payload;
                try
                {
                    FutureUtils.getResult((Future) future);
                } catch(ExecutionException executionException) {
                    ((com.google.android.gms.internal.play_billing.i_2)argument).n(executionException.getCause());
                    return;
                } catch(RuntimeException|Error caught) {
                    ((com.google.android.gms.internal.play_billing.i_2)argument).n(caught);
                    return;
                }
                
                com.google.android.gms.internal.play_billing.i_2 registration = (com.google.android.gms.internal.play_billing.i_2)argument;
                ((MeasurementService)registration.d).checkInit();
                // With the trigger-registration flag on, r() runs, the registering flag is
                // cleared, the state becomes 1 and success is logged before registration
                // continues; with it off, only the flag is cleared and registration continues
                // before a plain log.
                boolean enabled = ((MeasurementService)registration.d).getSettings().isEnabled(null, Flags.TRIGGER_REGISTRATION_FLAG);
                if(enabled == true) {
                    registration.r();
                    MeasurementService triggerService = (MeasurementService)registration.d;
                    triggerService.triggerRegistering = false;
                    triggerService.triggerState = 1;
                    triggerService.getLogger().infoLog.log((Object)((TriggerUri)registration.c).uri, "Successfully registered trigger URI");
                    ((MeasurementService)registration.d).continueTriggerRegistration();
                } else {
                    MeasurementService triggerService = (MeasurementService)registration.d;
                    triggerService.triggerRegistering = false;
                    triggerService.continueTriggerRegistration();
                    ((MeasurementService)registration.d).getLogger().infoLog.log((Object)((TriggerUri)registration.c).uri, "registerTriggerAsync ran. uri");
                }
                return;
            // Cleanup loop: blocks on the reference queue and runs each reference's cleanup once;
            // a reference already missing from its registry is skipped, an interrupt is swallowed,
            // and the loop ends only when the set in argument is found empty.
            case 11:
                ReferenceQueue referenceQueue = (ReferenceQueue)this.payload;
                while (!((Set)argument).isEmpty()) {
                    try {
                        CleanupRef cleanupRef = (CleanupRef)referenceQueue.remove();
                        if (!cleanupRef.registry.remove(cleanupRef)) {
                            continue;
                        }
                        cleanupRef.clear();
                        cleanupRef.cleanup.run();
                    }
                    catch (InterruptedException e) {}
                }
                return;
            // Runs the callable and settles the task: an MlKitException passes through unchanged,
            // any other Exception is wrapped in a new MlKitException, and a normal return sets the
            // result; Errors are not caught here.
            case 12:
                Callable callable = (Callable)this.payload;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource)argument;
                Object result;
                try {
                    result = callable.call();
                }
                catch (MlKitException e) {
                    taskCompletionSource.setException(e);
                    return;
                }
                catch (Exception exception) {
                    taskCompletionSource.setException(new MlKitException(exception));
                    return;
                }
                taskCompletionSource.setResult(result);
                return;

            case 13:
                com.unity3d.scar.adapter.common.h_2 adapter = (com.unity3d.scar.adapter.common.h_2) this.argument;
				Activity activity = (Activity) this.payload;
                adapter.c.a(activity);
                break;
			// Cases 14 to 16 complete the banner, interstitial or rewarded view state held in
			// payload with null.
			case 14:
                BannerViewState banner = (BannerViewState) this.payload;
                banner.complete(null);
                break;
			case 15:
				InterstitialViewState interstitial = (InterstitialViewState) this.payload;
				interstitial.complete(null);
				break;
			case 16:
				RewardedViewState rewarded = (RewardedViewState) this.payload;
				rewarded.complete(null);
				break;
			// Cases 17 and 18 both resume a suspended task with Unit on a dispatcher, but 17 takes
			// the task from argument and the dispatcher from payload, while 18 has them the other
			// way round.
			case 17:
				SuspendedTask suspendedTask = (SuspendedTask) this.argument;
				TaskDispatcher taskDispatcher = (TaskDispatcher) this.payload;
				Unit unit = Unit.INSTANCE;
        		suspendedTask.resumeOn(taskDispatcher, unit);
				break;
			case 18:
				SuspendedTask resumedTask = (SuspendedTask) this.payload;
				resumedTask.resumeOn((MainHandlerDispatcher) this.argument, Unit.INSTANCE);
				break;
			case 19:
				// Runs queued tasks; after 16 in a row, hands the rest back to the dispatcher if it asks for it.
				BoundedDispatcher boundedDispatcher = (BoundedDispatcher) this.argument;
				int runs = 0;
        		while (true) {
            		try {
                		((Runnable) this.payload).run();
            		} catch (Throwable th) {
                		EmptyCoroutineContext ec = EmptyCoroutineContext.INSTANCE;
                		ExceptionHandlers.handle(ec, th);
            		}

            		AtomicIntegerFieldUpdater updater = BoundedDispatcher.runningUpdater;
            		Runnable task = boundedDispatcher.nextTask();
            		if (task == null) {
                		return;
            		}

            		// payload now holds the next task, so if this instance is re-dispatched it
            		// resumes with that task rather than rerunning the finished one.
            		this.payload = task;
            		// runs is never reset, so from the 16th task on every pass checks
            		// needsDispatch; while it answers no, the loop keeps going on the current
            		// thread.
            		if (++runs >= 16) {
                		TaskDispatcher dispatcher = boundedDispatcher.dispatcher;
                		if (dispatcher.needsDispatch(boundedDispatcher)) {
                    		dispatcher.dispatch(boundedDispatcher, this);
                    		return;
                		}
            		} else {
                		continue;
            		}
        		}
			// Reached for id 20 from the EventBus constructor and for any other id without a case;
			// a missing pending post throws IllegalStateException instead of delivering.
			default:
				u5_2 message = (u5_2) this.payload;
				PendingPost event = message.d();
				if (event == null) {
					throw new IllegalStateException("No pending post available");
				}
				EventBus bus = (EventBus) this.argument;
				bus.deliver(event);
				break;
        }
    }

    /**
     * Only id 10 gets a custom string: a helper named after this class gets a node holding the
     * registration argument linked after its current h node, which then becomes h; other ids use
     * Object.toString().
     */
    @Override
	public final String toString() {
		int taskId = this.taskId;
		switch (taskId) {
			case 10:
				f21 helper = new f21(TaskRunnable.class.getSimpleName(), 0);
				com.google.android.gms.internal.play_billing.i_2 registration = (com.google.android.gms.internal.play_billing.i_2) this.argument;
				ValueNode node = new ValueNode((ConstructorTag) null);
				((ValueNode) helper.h).next = node;
				helper.h = node;
				node.value = registration;
        		return helper.toString();
			default:
				return super.toString();
		}
	}

    /**
     * Same fields as the first constructor but with argument first and taskId last; swapping the
     * two Object parameters silently changes which one run() treats as payload.
     */
    public TaskRunnable(Object argument, Object payload, int taskId) {
        this.taskId = taskId;
        this.payload = payload;
        this.argument = argument;
    }

    /**
     * Fixes id 7, so run() queues the runnable on this store's pending list.
     */
    public TaskRunnable(EventStore eventStore, Runnable runnable) {
        taskId = 7;
        payload = eventStore;
        argument = runnable;
    }

    /**
     * Id 20 has no case of its own, so run() takes the default branch and delivers the next
     * pending post from the fresh u5_2 payload to this bus.
     */
    public TaskRunnable(EventBus eventBus) {
        taskId = 20;
        argument = eventBus;
        payload = new u5_2();
    }
}
