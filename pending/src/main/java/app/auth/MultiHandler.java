/*
 * Lets one class serve many unrelated callback, configuration and factory interfaces. The type
 * chosen at construction names the role, and target holds the object that role works on. Most
 * methods cast target to the class their role needs, so an instance must only receive calls for
 * the role it was built for, or the cast fails with ClassCastException. Roles seen here include a
 * camera use-case options bundle, a lock-guarded set, a billing result handler, a stream-to-file
 * encoder with a pooled buffer, camera configure callbacks, a resumable download writer, an app
 * set ID retry step and a one-way binder call.
 */
package app.auth;

import android.app.Application;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.camera2.CameraAccessException;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.camera.core.impl.DeferrableSurface$SurfaceClosedException;

import activityresult.ResultCallback;

import app.adapter.WrapperAdapter;

import async.Completer;
import async.TaskCallback;

import binder.ReadSuccess;

import camera.TaskRunner;

import cameraimpl.Config;
import cameraimpl.ConfigBuilder;
import cameraimpl.ConfigOption;
import cameraimpl.DeferrableSurface;
import cameraimpl.JavascriptSupport;
import cameraimpl.MainDispatchers;
import cameraimpl.MutableConfig;
import cameraimpl.MutableOptionsBundle;
import cameraimpl.OptionsBundle;
import cameraimpl.Quirks;
import cameraimpl.ReadResult;
import cameraimpl.ReadableConfig;
import cameraimpl.SessionConfig;
import cameraimpl.SessionErrorListener;

import checks.Preconditions;

import clients.ContactFocusListener;
import clients.ParcelableRequest;
import clients.ServiceClient;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bytedance.sdk.component.IVU.AfE.IVU_2;
import com.bytedance.sdk.component.IVU.AfE.Je;
import com.bytedance.sdk.component.IVU.AfE.QN;
import com.bytedance.sdk.component.IVU.AfE.rTB;
import com.facebook.ads.AdView;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.ads.internal.api.AdViewParentApi;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.internal.n_2;
import com.google.android.gms.internal.play_billing.o1_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import common.Messages;

import core.TaskRunnable;

import encoding.Options;

import engine.Resource;

import executors.CameraExecutors;
import executors.MainExecutor;

import futures.ContactLazyInit;

import holders.ValueHolder;

import input.InputContent;

import ipc.BaseProxy;
import ipc.ParcelCodec;

import loaders.ContextLoader;
import loaders.ModelLoader;
import loaders.ModelLoaderFactory;
import loaders.MultiModelLoaderFactory;
import loaders.WrappedLoader;

import app.util4.CollectionUtilsKt;

import nativeads.MediaHolder;

import pool.ArrayPool;

import providers.ApplicationHolder;
import providers.ApplicationProvider;
import providers.ValueProvider;

import quirks.DeviceQuirk;

import resources.TranscodedResource;

import targets.TargetConfig;

import usecases.StateError;
import usecases.UseCaseTarget;

import watchers.ContactTextWatcher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

// Shared handler whose role is chosen by type; target holds the delegate for that role.
public class MultiHandler implements core.VersionExtender, futures.VersionExtender, ReadableConfig, ConfigBuilder,
        TaskCallback, ResultCallback, pools.VersionInfo, ModelLoaderFactory, encoding.VersionInfo,
        transcoders.VersionInfo, rTB, AdViewParentApi, MediaViewListener, n_2, Continuation, ValueProvider
{

    public static volatile MultiHandler readSuccess ;

    /**
     * Role selector. Most methods depend only on what target holds, but the constructors, build
     * and get branch on it (7, 18, 25 and 28).
     */
    public int type;

    /**
     * Role object for the chosen type. It stays null for type 25, whose constructor branch sets
     * nothing.
     */
    public Object target;

    /**
     * Type 7 starts from an empty options bundle, and type 18 gets a WrapperAdapter built around
     * this instance. Type 25 leaves target null, and every other type gets an empty HashSet, which
     * P_HomeHeadLanguage exposes.
     */
    public MultiHandler(int i)
    {
        this.type=i;

        if (i==7){
            initUseCaseConfig(MutableOptionsBundle.create());
        }else  if (i==18){
            // The adapter holds a reference back to this handler; build later wraps that adapter
            // in a WrappedLoader.
            this.target=new WrapperAdapter(this,12);
        }else if (i==25){
        }else{
            this.target=new HashSet();
        }

    }

    public MultiHandler(ContactTextWatcher watcher) {
        this.type = 9;
        this.target = watcher;
    }

    /**
     * Nothing ties type to target here, so the caller must pass a target of the class that type's
     * methods cast to.
     */
    public MultiHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public MultiHandler(Resources resources) {
        this.type = 21;
        this.target = resources;
    }

    /**
     * Only the DeviceQuirk entry looked up from quirks is kept, not the Quirks collection itself.
     */
    public MultiHandler(Quirks quirks) {
        this.type = 5;
        this.target = (DeviceQuirk) quirks.get(DeviceQuirk.class);
    }

    public MultiHandler(Uri uri, ClipDescription description, Uri linkUri) {
        this.type = 11;
        // API 25 and newer store an InputContent; older releases store the same three values in a
        // ValueHolder with tag 14.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new InputContent(uri, description, linkUri);
        } else {
            this.target = new ValueHolder(uri, description, linkUri, 14);
        }
    }

    /**
     * Same setup as new MultiHandler(7), but on a caller-supplied bundle, which becomes target and
     * is changed in place by the inserts below.
     */
    public MultiHandler(MutableOptionsBundle config) {
        this.type = 7;
        initUseCaseConfig(config);
    }

    // Pins the target class and gives the config a unique target name when none is set.
    private void initUseCaseConfig(MutableOptionsBundle config) {
        // target must be assigned first, because the casts below read the bundle back through
        // this.target.
        this.target = config;
        ConfigOption targetClassOption = TargetConfig.TARGET_CLASS_OPTION;
        Object targetName = null;
        Object targetClassValue = null;
        try {
            // An IllegalArgumentException from retrieveOption is treated like an absent value,
            // leaving the variable null.
            targetClassValue = config.retrieveOption(targetClassOption);
        } catch (IllegalArgumentException e) {
        }
        Class targetClass = (Class) targetClassValue;
        // A bundle that already names a different target class is rejected; one that names
        // UseCaseTarget, or names none, passes.
        if (targetClass != null && !targetClass.equals(UseCaseTarget.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + targetClass);
        }
        ((MutableOptionsBundle) this.target).insertOption(TargetConfig.TARGET_CLASS_OPTION, UseCaseTarget.class);
        OptionsBundle options = (MutableOptionsBundle) this.target;
        ConfigOption targetNameOption = TargetConfig.TARGET_NAME_OPTION;
        try {
            targetName = options.retrieveOption(targetNameOption);
        } catch (IllegalArgumentException e) {
        }
        if (targetName == null) {
            // Example: the UseCaseTarget canonical name, a dash, then a random UUID, so each fresh
            // config gets its own name. A name already present is kept as it is.
            String name = UseCaseTarget.class.getCanonicalName() + "-" + UUID.randomUUID();
            ((MutableOptionsBundle) this.target).insertOption(TargetConfig.TARGET_NAME_OPTION, name);
        }
        // MODE_OPTION is written as 2 on every path that gets past the target-class check.
        config.insertOption(ReadResult.MODE_OPTION, 2);
    }

    /**
     * The lock on the set is held only while it is wrapped. The returned read-only view still
     * shows later changes made to the set.
     */
    public Set P_HomeHeadLanguage() {
        synchronized (((Set) this.target)) {
            return Collections.unmodifiableSet((Set) this.target);
        }
    }

    /**
     * Forwards the response code read from the result intent to the proxy activity's receiver, if
     * it has one, with the intent's extras, or null when there is no intent. It logs unless
     * resultCode is -1 (RESULT_OK) and the response code is 0, and it finishes the activity on
     * every path that doesn't throw.
     */
    @Override
    public void onResult(Object input) {
        activityresult.VersionInfo result = (activityresult.VersionInfo) input;
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        Intent intent = result.data;
        int responseCode = o1_2.c(intent, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyBillingActivityV2.d;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int i = result.resultCode;
        if (i != -1 || responseCode != 0) {
            o1_2.f("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode "
                    + i + " and billing's responseCode: " + responseCode);
        }
        proxyBillingActivityV2.finish();

    }


    /**
     * Valid only when target is a MutableOptionsBundle, as for type 7. The returned object is that
     * same bundle, so changes made through it reach this handler.
     */
    @Override
    public MutableConfig getMutableConfig() {
        return (MutableOptionsBundle) target;
    }

    @Override
    public MainDispatchers getUseCaseConfig() {
        return new MainDispatchers(OptionsBundle.from((MutableOptionsBundle) target));
    }

    /**
     * Every ReadableConfig method below goes through this cast, so they work for any target that
     * is a Config, not only for type 7.
     */
    @Override
    public Config getConfig() {
        return (Config) target;
    }

    @Override
    public Set getPriorities(ConfigOption option) {
        return getConfig().getPriorities(option);
    }

    @Override
    public boolean containsOption(ConfigOption option) {
        return getConfig().containsOption(option);
    }

    @Override
    public Object retrieveOption(ConfigOption option) {
        return getConfig().retrieveOption(option);
    }

    @Override
    public JavascriptSupport getOptionPriority(ConfigOption option) {
        return getConfig().getOptionPriority(option);
    }

    @Override
    public Object retrieveOptionOrDefault(ConfigOption option, Object o) {
        return getConfig().retrieveOptionOrDefault(option, o);
    }

    @Override
    public Set listOptions() {
        return getConfig().listOptions();
    }

    @Override
    public Object retrieveOptionWithPriority(ConfigOption option, JavascriptSupport priority) {
        return getConfig().retrieveOptionWithPriority(option, priority);
    }

    /**
     * SHA-256 is one of the algorithms every Java platform must provide, so the checked exception
     * is rethrown unchecked rather than declared.
     */
    @Override
    public Object createSha256Digest() {
        try {
            return new digest.WriteFailure(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Copies the first argument, read as an InputStream, into file through a buffer borrowed from
     * the ArrayPool target. It returns true only when the copy finished and the stream closed
     * without an IOException.
     */
    @Override
    public boolean encode(Object drawable, File file, Options options) {
        byte[] arr = (byte[]) ((ArrayPool) this.target).get(byte[].class, 64 * 1024);
        boolean bool = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            int count;
            // read returns -1 at end of stream. Any smaller count is a partial fill, so only that
            // many bytes are written.
            while ((count = ((InputStream) drawable).read(arr)) != -1) {
                outputStream.write(arr, 0, count);
            }
            outputStream.close();
            bool = true;
        } catch (IOException e) {
            // Level 3 is Log.DEBUG. A failure is reported only through the false return value and
            // this optional log line.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
            ((ArrayPool) this.target).put(arr);
        }
        return bool;
    }


    @Override
    public Resource transcode(Resource resource, Options options) {
        Resources resources = (Resources) this.target;
        // A null resource passes through as null instead of being wrapped.
        return resource == null ? null : new TranscodedResource(resources, resource);
    }

    @Override
    public void process(TaskRunner taskRunner) {
        // No work happens here; this handler and the runner are passed on to Messages.dispatch.
        Messages.dispatch(this, taskRunner);
    }

    /**
     * Handles a failed camera configure step for the camera held in target. Which branch runs
     * depends on the class of the throwable.
     */
    @Override
    public void onFailure(Throwable th) {
        SessionConfig configAndCompletableSessionFromSc
                = null;
        // For a closed surface, finds the first session config whose surfaces include it. If that
        // config has error listeners, only the first one is posted to the main thread through a
        // TaskRunnable of kind 8, and no state change follows.
        if (th instanceof DeferrableSurface$SurfaceClosedException) {
            camera.JavascriptSupport cameraInternal = (camera.JavascriptSupport) this.target;
            DeferrableSurface$SurfaceClosedException surfaceClosedException = (DeferrableSurface$SurfaceClosedException) th;
            DeferrableSurface surface = surfaceClosedException.b;
            for (SessionConfig sessionConfig : (Collection<SessionConfig>) cameraInternal.attachState.getSessionConfigs()) {
                if (sessionConfig.getSurfaces().contains(surface)) {
                    configAndCompletableSessionFromSc = sessionConfig;
                    break;
                }
            }
            if (configAndCompletableSessionFromSc != null) {
                camera.JavascriptSupport closedCamera = (camera.JavascriptSupport) target;
                MainExecutor executor = CameraExecutors.mainThreadExecutor();
                List errorListeners = configAndCompletableSessionFromSc.errorListeners;
                if (!errorListeners.isEmpty()) {
                    SessionErrorListener errorListener = (SessionErrorListener) errorListeners.get(0);
                    closedCamera.debugLog("Posting surface closed", new Throwable());
                    executor.execute(new TaskRunnable(8, errorListener, configAndCompletableSessionFromSc));
                }
            }
            return;
        }
        // A cancelled configure is only logged.
        if (th instanceof CancellationException) {
            ((camera.JavascriptSupport) target).debugLog("Unable to configure camera cancelled", null);
            return;
        }

        // Any other failure while the camera is in state 4 re-enters state 4 with a StateError
        // carrying the throwable. Access and timeout failures also get a log line; other classes
        // get none.
        if (((camera.JavascriptSupport) target).state == 4) {
            ((camera.JavascriptSupport) target).setStateWithError(4, new StateError(4, th), true);
        }
        if (th instanceof CameraAccessException) {
            String message = "Unable to configure camera due to " + th.getMessage();
            ((camera.JavascriptSupport) target).debugLog(message, null);
        } else if (th instanceof TimeoutException) {
            CollectionUtilsKt.logError("Camera2CameraImpl",
                    "Unable to configure camera " + ((camera.JavascriptSupport) target).cameraInfo.cameraId + ", timeout!");
        }
    }


    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        // Type 18 wraps the WrapperAdapter its constructor built; any other type must hold a
        // Context.
        if (type == 18) {
            return new WrappedLoader((WrapperAdapter) this.target, 1);
        }
        return new ContextLoader((Context) this.target, 2);
    }

    @Override
    public Object attachCompleter(Completer completer) {
        // checkState fails once a completer is set, so each ContactLazyInit target accepts exactly
        // one. The returned string only labels the future with this handler's toString.
        Preconditions.checkState("The result can only set once!", ((ContactLazyInit) target).completer == null);
        ((ContactLazyInit) target).completer = completer;
        return "ListFuture[" + this + "]";
    }


    @Override
    public Object get() {
        int i = type;
        // Type 28 asks the provider for the Application and wraps it in a new ApplicationHolder on
        // each call. Every other type returns target itself.
        if (i == 28) {
            ApplicationProvider provider = (ApplicationProvider) this.target;
            Application application = (Application) provider.get();
            return new ApplicationHolder(application);
        }

        return this.target;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // Forwards the new configuration to the AdView held in target through that class's static
        // accessor.
        AdView.access$001((AdView) this.target, configuration);
    }


    /**
     * A request failure leaves the download in the same failed state the response path uses:
     * success false and totalLength -1.
     */
    @Override
    public void AfE(IVU_2 call, IOException e) {
        download.VersionInfo adDownloader = (download.VersionInfo) this.target;
        adDownloader.success = false;
        adDownloader.totalLength = -1L;
    }


    /**
     * Streams the response body into the download's random-access file, starting at startOffset.
     * The download is finished only when the file length then matches the expected total.
     */
    @Override
    public void AfE(IVU_2 call, QN response) {
        // A null response is treated as a failure, as the else branch shows.
        if (response != null) {
            Je body = null;
            InputStream is = null;
            try {
                ((download.VersionInfo) target).success = response.FqG();

                // A failed response sets the failure marker and returns; the finally block still
                // closes the response.
                if (!((download.VersionInfo) target).success) {
                    ((download.VersionInfo) target).success = false;
                    ((download.VersionInfo) target).totalLength = -1L;
                    return;
                }
                body = response.Bq();

                // totalLength becomes the value from body.AfE() plus startOffset, so it counts the
                // bytes already on disk. With startOffset 1000 and 4000 from the body, it is 5000.
                if (((download.VersionInfo) target).success && body != null) {
                    ((download.VersionInfo) target).totalLength = body.AfE() + ((download.VersionInfo) target).startOffset;
                    is = body.rTB();
                }
                // Without a body stream nothing is written; the finally block still runs its close
                // and finish steps.
                if (is == null) {
                    return;
                }
                // A write happens whenever allReadBytes reaches a multiple of 8192. The buffer is
                // therefore flushed as it fills, and each read asks only for the room left after
                // length.
                final byte[] buffer = new byte[8192];
                // curBytes is the file offset for the next write. It starts at startOffset, so a
                // resumed download continues after the bytes already present.
                long curBytes = ((download.VersionInfo) target).startOffset;
                // Bytes buffered since the last write to the file.
                int length = 0;
                long allReadBytes = 0;
                while (true) {
                    int read = is.read(buffer, length, 8192 - length);
                    if (read == -1) {
                        // Bytes still buffered at the end of the stream are written before
                        // stopping.
                        if (length > 0) {
                            synchronized (((download.VersionInfo) target).lock) {
                                ((download.VersionInfo) target).randomAccessFile.seek(curBytes);
                                ((download.VersionInfo) target).randomAccessFile.write(buffer, 0, length);
                            }
                        }
                        break;
                    }

                    length += read;
                    allReadBytes += read;

                    // Example with startOffset 0 and totalLength 10000: reads of 5000 and 3192
                    // reach 8192 and flush 8192 bytes at offset 0. A later read of 1808 reaches
                    // 10000, matches the remaining size, and flushes those bytes at offset 8192.
                    boolean needWrite = (allReadBytes % 8192 == 0) || (allReadBytes == ((download.VersionInfo) target).totalLength - ((download.VersionInfo) target).startOffset);

                    final long fileSize = ((download.VersionInfo) target).totalLength;
                    final long downloadedSize = ((download.VersionInfo) target).startOffset;

                    ((download.VersionInfo) target).listener.PtB();


                    ((download.VersionInfo) target).listener.hue();

                    if (needWrite) {
                        // The lock is held around both seek and write, so another holder of the
                        // same lock cannot move the shared file position between them.
                        synchronized (((download.VersionInfo) target).lock) {
                            final RandomAccessFile rndFile = ((download.VersionInfo) target).randomAccessFile;
                            final int beginIndex = (int) curBytes;
                            ((download.VersionInfo) target).listener.PtB();
                            try {
                                rndFile.seek(beginIndex);
                                rndFile.write(buffer, 0, length);
                            } catch (Throwable e) {
                                // Rethrown to the outer catch, which marks the download failed.
                                throw e;
                            }

                            curBytes += length;

                            length = 0;
                        }

                    }

                }

                final long fileSize = ((download.VersionInfo) target).totalLength;
                final long downloadedSize = ((download.VersionInfo) target).startOffset;
                final long totalBytes = ((download.VersionInfo) target).totalLength;
                final long downloadedBytes = ((download.VersionInfo) target).startOffset;
                ((download.VersionInfo) target).listener.hue();


            } catch (Throwable e) {
                ((download.VersionInfo) target).success = false;
                ((download.VersionInfo) target).totalLength = -1L;
            } finally {
                // Stream, body and response are closed on every path, and any error raised in this
                // cleanup is swallowed.
                try {
                    if (is != null) {
                        is.close();
                    }
                    if (body != null) {
                        body.close();
                    }
                    response.close();
                    // Finishing requires the download to still count as successful and the file on
                    // disk to hold exactly totalLength bytes.
                    if (((download.VersionInfo) target).success && ((download.VersionInfo) target).file.length() == ((download.VersionInfo) target).totalLength) {
                        download.VersionInfo.finish((download.VersionInfo) target);
                    }

                } catch (Throwable e) {
                }
            }
        } else {
            ((download.VersionInfo) target).success = false;
            ((download.VersionInfo) target).totalLength = -1L;
        }
    }


    @Override
    public void onSuccess(Object input) {
        Void unused = (Void) input;
        camera.JavascriptSupport cameraInternal = (camera.JavascriptSupport) this.target;
        // Moves the camera to state 5 only when its session is in state 2 and the camera itself is
        // in state 4; otherwise the success is ignored.
        if (cameraInternal.session.state == 2
                && cameraInternal.state == 4) {
            cameraInternal.moveToState(5);
        }
    }

    /**
     * Retries the app set ID lookup or maps its failure to a clearer error.
     */
    @Override
    public Object then(Task task) {
        appset.WriteFailure appSetClient = (appset.WriteFailure) target;
        if (!task.isSuccessful() && !task.isCanceled()) {
            Exception exception = task.getException();
            if (exception instanceof ApiException) {
                int statusCode = ((ApiException) exception).b.b;
                // Statuses 43001, 43002, 43003 and 17 start a fresh getAppSetIdInfo call and
                // return its task, while 43000 and 15 become failed tasks with a readable message.
                // Any other status, a non-ApiException failure, success or cancellation returns
                // task unchanged.
                if (statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == 17) {
                    return appSetClient.client.getAppSetIdInfo();
                } else if (statusCode == 43000) {
                    return Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                } else if (statusCode == 15) {
                    return Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                }
            }
        }
        return task;
    }

    /**
     * Sends target as a one-way binder transaction with code 1 to the given client's service, then
     * completes tcs with null.
     */
    @Override
    public void q(ContactFocusListener taskDescription, Object tcs) {
        try {
            ServiceClient client = (ReadSuccess) taskDescription;
            TaskCompletionSource tcsTaskCompletionSource = (TaskCompletionSource) tcs;
            BaseProxy targetService = (binder.VersionInfo) client.getService();

            Parcelable request = (ParcelableRequest) target;
            Parcel parcel = Parcel.obtain();
            // The interface token goes first, so the receiving side can check the descriptor
            // before it reads the flag and the request.
            parcel.writeInterfaceToken(targetService.descriptor);
            int marker = ParcelCodec.MARKER;
            // The request is written as a presence flag followed by its parcel form.
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and transact does
                // not wait for the call to be handled.
                targetService.remote.transact(1, parcel, null, 1);

            } finally {
                // The parcel is recycled even when transact throws.
                parcel.recycle();
            }

            tcsTaskCompletionSource.setResult(null);
        } catch (Throwable undeclared) {
            // Any throwable, including a checked one such as RemoteException, escapes unchanged
            // through sneakyThrow, even though q declares none.
            throw sneakyThrow(undeclared);
        }
    }



    /**
     * Media events other than completion are ignored.
     */
    @Override
    public void onFullscreenForeground(MediaView mediaView) {

    }

    @Override
    public void onFullscreenBackground(MediaView mediaView) {

    }

    @Override
    public void onPlay(MediaView mediaView) {

    }

    @Override
    public void onPause(MediaView mediaView) {

    }

    @Override
    public void onVolumeChange(MediaView mediaView, float volume) {

    }

    @Override
    public void onEnterFullscreen(MediaView mediaView) {

    }

    @Override
    public void onExitFullscreen(MediaView mediaView) {

    }


    @Override
    public void onComplete(MediaView mediaView) {

        // Completion is forwarded only when the MediaHolder target has a video listener set.
        if (((MediaHolder) this.target).videoListener != null)
            ((MediaHolder) this.target).videoListener.onVideoComplete();
    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable, checked or not, is thrown without
     * being declared. The method never returns normally; its RuntimeException return type only
     * lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
