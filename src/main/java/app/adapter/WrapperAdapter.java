/*
 * Routes many unrelated callback, provider and helper interfaces to one untyped delegate. Each
 * constructor stores a mode number and a delegate, such as a content provider client, a one-count
 * latch, an iterator over string groups, a queue or an accessibility node provider. Each interface
 * method then casts delegate to the type it needs. Only the int constructor, onApplyInsets and
 * onSuccess read mode; the other methods that touch delegate depend only on its runtime type.
 * Calling a method that does not match how the instance was built therefore fails with a
 * ClassCastException at the cast. setEventReceiver replaces the delegate with a breadcrumb handler
 * that logEvent reads later, and bundleToJson, decodeDataUrl and sneakyThrow use no instance
 * state.
 */
package app.adapter;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ViewUtils;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.appset.zza;
import com.google.android.gms.common.api.internal.n_2;
import com.google.android.gms.internal.ads.cn0;
import com.google.android.gms.internal.measurement.a5_2;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.galtator.qrcode.barcodescanner.R;

import ui.listeners.ContactFocusListener;

import appset.AppSetCallback;
import appset.AppSetClient;
import appset.AppSetService;
import appset.Codec;

import app.util.Utils;
import app.util.AccessHelper;

import app.core.ScopeFactory;

import session.SessionRegistry;

import ui.listener.EdgeInsetsCallback;
import ui.listener.SheetDialog;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import billing.BillingResponses;

import callbacks.ErrorListener;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import insets.InsetsListener;
import insets.RootInsets;
import insets.ViewInsets;
import insets.WindowInsetsWrapper;

import transfer.ReadFailure;
import transfer.TransferJob;
import transfer.WriteFailure;

import camera.SessionHandle;

import gmsclient.ApiClient;
import gmsclient.ServiceClient;

import async.CompleterCallback;
import async.TaskCallback;

import app.measurement.LevelMap;
import app.measurement.EventStore;
import app.measurement.ReadResult;
import app.measurement.TextLazyInit;
import app.measurement.MeasurementService;

import ads.ContactTextWatcher;

import firebase.installation.BreadcrumbHandler;
import firebase.installation.LogTask;
import firebase.installation.ReportCore;

import boundary.ContextUtils;

import futures.ChainedFuture;
import futures.FutureListener;

import fontprovider.ContentQueryWrapper;

import analytics.EventReceiver;

import breadcrumbs.BreadcrumbSource;

import webkit.ProviderFactory;

import accessibility.NodeInfo;
import accessibility.NodeProviderBase;
import accessibility.NodeProviderV26;

import quirks.FeatureQuirk;
import quirks.QuirkStore;

import tables.CharTables;

import galois.Fields;

import text.ListSplitter;

import pool.PoolEntry;

import state.StateHolder;

import res.ColorResources;

import checks.Checks;

import reflection.ConstructorUtils;

public class WrapperAdapter implements InsetsListener, FutureListener, TaskCallback, ContentQueryWrapper, BillingResponses, WriteFailure, PAGRewardedAdInteractionListener, n_2, TextLazyInit, EventReceiver, BreadcrumbSource, OnSuccessListener, OnFailureListener, OnCanceledListener, ProviderFactory, ErrorListener {
    /**
     * Set by every constructor; the int constructor uses it to pick the delegate, and
     * onApplyInsets and onSuccess switch on it to pick a behaviour.
     */
    public int mode;
    /**
     * The single target of all forwarding; each method casts it to the type it expects, so the
     * instance must have been built with the matching constructor.
     */
    public Object delegate;

    /**
     * Stores both values exactly as given, with no check that delegate suits the methods that will
     * be called later.
     */
    public WrapperAdapter(Object delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    public WrapperAdapter(Utils utils) {
        // Resolves to mode 26, so the delegate is a CountDownLatch with a count of one.
        this(26);
    }

    public WrapperAdapter(Context context, Uri uri) {
        mode  = 7;
        // acquireUnstableContentProviderClient returns null when no provider matches the URI,
        // which is why close and query both test for null before use.
        delegate = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public WrapperAdapter(Object source) {
        mode = 13;
        // The StateHolder is given this adapter, so the holder and the adapter refer to each
        // other.
        delegate = new StateHolder(this);
    }

    public WrapperAdapter(int mode) {
        this.mode = mode;
        // Any mode not listed below falls through to default, which fetches the FeatureQuirk
        // instance from QuirkStore.
        switch (mode) {
            default:
                delegate = (FeatureQuirk) QuirkStore.get(FeatureQuirk.class);
                break;
            case 8:
                // On API 26 and later the V26 node provider is used, otherwise the base one; both
                // receive this adapter.
                if(Build.VERSION.SDK_INT >= 26){
                    delegate = new NodeProviderV26(this);
                }else{
                    delegate = new NodeProviderBase(this);
                }
                break;
            case 14:
                char[] chars = CharTables.chars;
                // An empty, growable deque that recycle() offers cleared pool entries to.
                delegate = new ArrayDeque(0);
                break;
            case 25:

                break;
            case 26:
                // With a count of one, whichever of onSuccess (outside mode 3), onFailure or
                // onCanceled runs first releases any waiters; later countDown calls on a latch
                // already at zero have no effect.
                delegate = new CountDownLatch(1);
                break;
            case 28:
                // Built once per instance and reused by every correctErrors call.
                delegate = new cn0(Fields.qrField, 2);
        }
    }

    public WrapperAdapter(ArrayList list) {
        mode = 16;
        // The iterator is fail-fast, so changing the list after construction makes the next
        // nextList or nextFirstItem call throw ConcurrentModificationException.
        delegate = list.iterator();
    }

    public NodeInfo emptyResult(int i) {
        // Returns null for every index.
        return null;
    }

    public NodeInfo fallbackResult(int i) {
        // Returns null for every index.
        return null;
    }

    @Override
    public final void setEventReceiver(BreadcrumbHandler handler) {
        // Overwrites whatever delegate held before, so after this call only logEvent's
        // BreadcrumbHandler cast is valid; 3 is Log.DEBUG, so the message appears only when debug
        // logging is enabled for the tag.
        this.delegate = handler;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public final void logEvent(Bundle bundle, String str) {
        // Events logged before setEventReceiver, or while the handler is null, are dropped without
        // any message.
        try {
            BreadcrumbHandler handler = (BreadcrumbHandler) delegate;
            if (handler != null) {
                // The serialized event gets the "$A$:" prefix before it is queued as a breadcrumb
                // string.
                String string = "$A$:" + bundleToJson(bundle, str);
                ReportCore core = handler.core;
                // The timestamp is relative to the core's start time; for example, a startTime of
                // 1000 and a current time of 4500 give 3500.
                long currentTimeMillis = System.currentTimeMillis() - core.startTime;
                // The LogTask is submitted to the core's task queue rather than run here, so
                // logEvent returns without waiting for it.
                core.tasks.queue.submit(new LogTask(core, currentTimeMillis, string, 0));
            }
        } catch (JSONException unused) {
            Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
        }
    }

    /**
     * Produces {"name": str, "parameters": {...}}; for example, a bundle {count: 2} and the name
     * "scan" give {"name":"scan","parameters":{"count":2}}, and key order in the output is not
     * guaranteed.
     */
    public static String bundleToJson(Bundle bundle, String str) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String str2 : bundle.keySet()) {
            // JSONObject.put removes the key when the value is null, and it throws JSONException
            // for NaN or infinite doubles, which logEvent catches.
            jSONObject2.put(str2, bundle.get(str2));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    @Override
    public final void close() {
        // The client is null when no provider was found at construction time; otherwise it should
        // be released once, after the last query.
        ContentProviderClient contentProviderClient = (ContentProviderClient) delegate;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public final void onTaskCompleted(ReadFailure readFailure) {
        ((TransferJob) delegate).doneCount.addAndGet(readFailure.doneCount.get());
        ((TransferJob) delegate).doneBytes.addAndGet(readFailure.doneBytes.get());
        // notifyAll must be called while holding the lock's monitor, otherwise it throws
        // IllegalMonitorStateException.
        synchronized (readFailure.lock) {
            readFailure.lock.notifyAll();
        }
        // The listener receives a fresh snapshot only when the part's state is 2; other states
        // just merge counters and wake waiters.
        if (readFailure.state.get() == 2) {
            TransferJob job = (TransferJob) delegate;
            job.listener.onUpdate(job.snapshot(), null);
        }
    }

    @Override
    public final void onError(Throwable error) {
        ((SessionHandle) delegate).finishClose();
        SessionHandle session = (SessionHandle) delegate;
        SessionRegistry registry = session.registry;
        registry.onSessionClosed(session);
        synchronized (registry.lock) {
            ((Set) registry.sessions).remove(session);
        }
    }

    public final List nextList() {
        // Returns the next group, or a new empty list once the groups are exhausted, so callers
        // never see null at the end.
        if (((Iterator) delegate).hasNext()) {
            return (List) ((Iterator) delegate).next();
        }
        return new ArrayList(0);
    }

    public final String nextFirstItem() {
        // Either way one group is consumed; the result is null when no groups remain or when the
        // group is empty, otherwise it is the group's first string.
        if (!((Iterator) delegate).hasNext()) {
            return null;
        }
        List list = (List) ((Iterator) delegate).next();
        if (list.isEmpty()) {
            return null;
        }
        return (String) list.get(0);
    }

    @Override
    public final void logMessage(String tag, int priority, Throwable th, byte[] data, Map map) {
        ((EventStore) delegate).onResponse(tag, priority, th, data, map);
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) delegate;
        // With no provider client there is nothing to query, so the result is null rather than an
        // exception.
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // The selection "query = ?" binds selectionArgs[0]; the sort order and cancellation
            // signal are null, and the caller must close the returned cursor.
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            // A remote failure is logged and turned into a null result, just like a missing
            // client.
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public final WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        // Mode 1 lays out the action mode view and the status guard, mode 23 re-registers the
        // bottom sheet insets callback, and every other mode copies the insets into a
        // ContactFocusListener.
        switch (mode) {
            case 1:
                {
                ScopeFactory scopeFactory = (ScopeFactory)delegate;
                int oldTop = insets.top();
                // oldTop and newTop start out equal; newTop becomes 0 only when the guard takes
                // the top inset, and the comparison at the end decides whether the insets are
                // rewritten.
                int newTop = insets.top();
                View actionModeView = scopeFactory.actionModeView;
                int visibility = 0;
                boolean guardShown;
                // Without an action mode view that has margin layout params, nothing is laid out
                // and the guard is treated as hidden.
                if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) scopeFactory.actionModeView.getLayoutParams();
                    boolean shown = scopeFactory.actionModeView.isShown();
                    boolean updateParams = true;
                    if (shown) {
                        // The two rects are allocated on the first shown pass and reused on every
                        // later pass.
                        if (scopeFactory.insetsRect == null) {
                            scopeFactory.insetsRect = new Rect();
                            scopeFactory.localRect = new Rect();
                        }
                        Rect rect = scopeFactory.insetsRect;
                        Rect rect2 = scopeFactory.localRect;
                        rect.set(insets.left(), insets.top(), insets.right(), insets.bottom());
                        // subDecor adjusts rect in place; the resulting top, left and right become
                        // the action mode view's margins.
                        ViewUtils.computeFitSystemWindows(scopeFactory.subDecor, rect, rect2);
                        int top = rect.top;
                        int left = rect.left;
                        int right = rect.right;
                        ViewGroup viewGroup = scopeFactory.subDecor;
                        WeakHashMap weakHashMap = ViewInsets.registry;
                        // The root insets give the guard's horizontal margins; if they are
                        // missing, the guard spans the full width with zero margins.
                        WindowInsetsWrapper rootInsets = RootInsets.getRootInsets(viewGroup);
                        int leftInset;
                        if (rootInsets == null) {
                            leftInset = 0;
                        } else {
                            leftInset = rootInsets.left();
                        }
                        int rightInset;
                        if (rootInsets == null) {
                            rightInset = 0;
                        } else {
                            rightInset = rootInsets.right();
                        }
                        boolean marginsChanged;
                        // Margins are written only when one of them differs, so an unchanged
                        // layout does not trigger setLayoutParams and a new layout pass.
                        if (marginLayoutParams.topMargin != top || marginLayoutParams.leftMargin != left || marginLayoutParams.rightMargin != right) {
                            marginLayoutParams.topMargin = top;
                            marginLayoutParams.leftMargin = left;
                            marginLayoutParams.rightMargin = right;
                            marginsChanged = true;
                        } else {
                            marginsChanged = false;
                        }
                        Context context = scopeFactory.context;
                        // A guard is created only the first time top is positive; after that the
                        // existing guard is resized to the current top margin and side insets.
                        if (top <= 0 || scopeFactory.statusGuard != null) {
                            View existingGuard = scopeFactory.statusGuard;
                            if (existingGuard != null) {
                                ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                                if (guardParams.height != marginLayoutParams.topMargin || guardParams.leftMargin != leftInset || guardParams.rightMargin != rightInset) {
                                    guardParams.height = marginLayoutParams.topMargin;
                                    guardParams.leftMargin = leftInset;
                                    guardParams.rightMargin = rightInset;
                                    scopeFactory.statusGuard.setLayoutParams(guardParams);
                                }
                            }
                        } else {
                            View newGuard = new View(context);
                            scopeFactory.statusGuard = newGuard;
                            newGuard.setVisibility(8);
                            // For example, a top of 63 creates a guard that is MATCH_PARENT wide
                            // (-1) and 63 high, with gravity 51 (TOP | LEFT), appended as the last
                            // child of subDecor.
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                            layoutParams.leftMargin = leftInset;
                            layoutParams.rightMargin = rightInset;
                            scopeFactory.subDecor.addView(scopeFactory.statusGuard, -1, layoutParams);
                        }
                        View statusGuard = scopeFactory.statusGuard;
                        // Whenever a guard exists at this point it counts as shown, so it is made
                        // VISIBLE below.
                        guardShown = statusGuard != null;
                        // The guard is recoloured only while it is not yet VISIBLE (0), which is
                        // just before it is shown again.
                        if (guardShown && statusGuard.getVisibility() != 0) {
                            View guard = scopeFactory.statusGuard;
                            // Light status bar flag picks the light guard color.
                            boolean lightStatus = true;
                            if ((guard.getWindowSystemUiVisibility() & 8192) == 0) {
                                lightStatus = false;
                            }
                            guard.setBackgroundColor(lightStatus ? ColorResources.getColor(context, R.color.abc_decor_view_status_guard_light) : ColorResources.getColor(context, R.color.abc_decor_view_status_guard));
                        }
                        // Unless the action mode overlays the content, the guard takes the top
                        // inset, so it is zeroed for the views below.
                        if (!scopeFactory.overlayActionMode && guardShown) {
                            newTop = 0;
                        }
                        // On the shown path, only a change of margins leads to setLayoutParams.
                        updateParams = marginsChanged;
                    } else if (marginLayoutParams.topMargin != 0) {
                        marginLayoutParams.topMargin = 0;
                        updateParams = true;
                        guardShown = false;
                    } else {
                        updateParams = false;
                        guardShown = false;
                    }
                    if (updateParams) {
                        scopeFactory.actionModeView.setLayoutParams(marginLayoutParams);
                    }
                }
                else {
                    guardShown = false;
                }
                // The guard is VISIBLE (0) when it was counted as shown on this pass, otherwise
                // GONE (8).
                View guardView = scopeFactory.statusGuard;
                if (guardView != null) {
                    if (!guardShown) {
                        visibility = 8;
                    }
                    guardView.setVisibility(visibility);
                }
                // For example, with a top of 63, a shown guard and no overlay, newTop is 0, so the
                // insets are replaced with (left, 0, right, bottom) before being applied.
                if (oldTop == newTop) {
                    return ViewInsets.applyInsets(view, insets);
                }
                int left = insets.left();
                int right = insets.right();
                return ViewInsets.applyInsets(view, insets.replace(left, newTop, right, insets.bottom()));
            }
            case 23:
                // The previous callback is removed before a new one is built, so only the callback
                // for the latest insets stays attached to the behaviour.
                SheetDialog dialog = (SheetDialog) delegate;
                EdgeInsetsCallback oldCallback = dialog.insetsCallback;
                if (oldCallback != null) {
                    dialog.behavior.removeBottomSheetCallback(oldCallback);
                }
                ((SheetDialog)delegate).insetsCallback = new EdgeInsetsCallback(((SheetDialog) this.delegate).container, insets);
                ((SheetDialog)delegate).insetsCallback.setWindow(((SheetDialog)delegate).getWindow());
                SheetDialog currentDialog = (SheetDialog) this.delegate;
                BottomSheetBehavior behavior = currentDialog.behavior;
                EdgeInsetsCallback newCallback = currentDialog.insetsCallback;
                // addBottomSheetCallback checks that the callback is not already registered, so
                // repeated insets passes do not add it twice.
                behavior.addBottomSheetCallback(newCallback);
                break;
            default:
                ((ContactFocusListener) delegate).bottomInset = insets.bottom();
                ((ContactFocusListener) delegate).leftInset = insets.left();
                ((ContactFocusListener) delegate).rightInset = insets.right();
                ((ContactFocusListener) delegate).applyInsets();
                return insets;
        }
        return insets;
    }

    @Override
    public final Object attach(CompleterCallback completerCallback) {
        // A second attach fails this check, so one chained future can have only one completer.
        Checks.checkState("The result can only set once!", ((ChainedFuture) delegate).completer == null);
        ((ChainedFuture) delegate).completer = completerCallback;
        // The returned label contains the future's toString.
        return "FutureChain[" + ((ChainedFuture) delegate) + "]";
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // Converts the object returned by the wrapped factory to WebViewProviderBoundaryInterface
        // through ContextUtils.castTo.
        return (WebViewProviderBoundaryInterface) ContextUtils.castTo(
                WebViewProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) delegate).createWebView(webView));
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        // The statics object returned by the wrapped factory is converted to the boundary
        // interface in the same way.
        return (StaticsBoundaryInterface) ContextUtils.castTo(
                StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) delegate).getStatics());
    }

    @Override
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        // The converter returned by the wrapped factory is converted to the boundary interface in
        // the same way.
        return (WebkitToCompatConverterBoundaryInterface) ContextUtils.castTo(
                WebkitToCompatConverterBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) delegate).getWebkitToCompatConverter());
    }

    @Override
    public final String[] getSupportedFeatures() {
        // The feature names are a plain String array, so they are passed through without any
        // conversion.
        return ((WebViewProviderFactoryBoundaryInterface) delegate).getSupportedFeatures();
    }

    public final void correctErrors(byte[] receivedBytes, int start, int dataBytes, int numECBytes, int first)
            throws ChecksumException {
        int length = dataBytes + numECBytes;
        // A first of 0 uses every byte; 1 or 2 use only the even or odd positions (i % 2 == first
        // - 1), which halves the codeword count.
        int skip = (first == 0) ? 1 : 2;


        // For example, 4 data bytes, 6 EC bytes and first 2 give a length of 10 and a skip of 2,
        // so the odd indexes 1, 3, 5, 7 and 9 fill received[0..4].
        int[] received = new int[length / skip];
        for (int i = 0; i < length; i++) {
            if (first == 0 || i % 2 == first - 1) {
                // Masking with 0xFF turns signed bytes into 0..255 before they are handed to the
                // delegate.
                received[i / skip] = receivedBytes[i + start] & 0xFF;
            }
        }
        try {
            ((cn0) delegate).b(numECBytes / skip, received);
        } catch (ReedSolomonException ignored) {
            // Any correction failure reaches the caller as a ChecksumException instead of a
            // ReedSolomonException.
            throw ChecksumException.getChecksumInstance();
        }
        // Only the data positions below dataBytes are written back; the EC bytes in the buffer
        // keep their original values.
        for (int i = 0; i < dataBytes; i++) {
            if (first == 0 || i % 2 == first - 1) {
                receivedBytes[i + start] = (byte) received[i / skip];
            }
        }
    }

    @Override
    public final void onAdClicked() {
        // Each ad callback forwards only when a callback is set; with no callback the event is
        // ignored.
        if (((ContactTextWatcher) delegate).callback != null) {
            ((ContactTextWatcher) delegate).callback.reportAdClicked();
        }
    }

    @Override
    public final void onAdDismissed() {
        if (((ContactTextWatcher) delegate).callback != null) {
            ((ContactTextWatcher) delegate).callback.onAdClosed();
        }
    }

    @Override
    public final void onAdShowed() {
        // Showing the ad reports two events to the callback, first opened and then an impression.
        if (((ContactTextWatcher) delegate).callback != null) {
            ((ContactTextWatcher) delegate).callback.onAdOpened();
            ((ContactTextWatcher) delegate).callback.reportAdImpression();
        }
    }

    @Override
    public final void onUserEarnedReward(PAGRewardItem pagRewardItem) {
        // The reward item is wrapped together with this adapter, and the wrapper is built even
        // when no callback is set.
        a5_2 a5 = new a5_2(22, this, pagRewardItem);
        if (((ContactTextWatcher) delegate).callback != null) {
            ((ContactTextWatcher) delegate).callback.onUserEarnedReward(a5);
        }
    }

    @Override
    public final void onUserEarnedRewardFail(int code, String string) {
        // A failed reward builds an AdError from the code and the formatted message and only logs
        // it at debug level; no callback is told.
        AdError g = com.bumptech.glide.c_2.f(code, String.format("Failed to reward user: %s", string));
        Log.d(PangleMediationAdapter.TAG, g.toString());
    }

    @Override
    public final void onCanceled() {
        ((CountDownLatch) delegate).countDown();
    }

    @Override
    public final void onSuccess(Object object) {
        switch (mode){
            default:
                ((CountDownLatch)delegate).countDown();
                break;
            // In mode 3 the result is ignored and no latch is touched.
            case 3:
                Void v = (Void) object;
                break;
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        ((CountDownLatch)delegate).countDown();
    }

    @Override
    public final Object construct() {
        try {
            // Calls the stored constructor with no arguments and returns the new object.
            return ((Constructor) delegate).newInstance();
        } catch (InstantiationException e) {
            // InstantiationException, for example from an abstract class, is wrapped with the
            // constructor's description.
            throw new RuntimeException("Failed to invoke constructor '" + ConstructorUtils.describe((Constructor) delegate) + "' with no args", e);
        } catch (InvocationTargetException e2) {
            // The constructor's own exception is unwrapped, so the RuntimeException's cause is the
            // real failure and not the reflection wrapper.
            throw new RuntimeException("Failed to invoke constructor '" + ConstructorUtils.describe((Constructor) delegate) + "' with no args", e2.getCause());
        } catch (IllegalAccessException e3) {
            AccessHelper accessHelper = ConstructorUtils.accessHelper;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
        }
    }

    public boolean onCommand(int command, int pointerCount, Bundle bundle) {
        // Returns false for every command, bundle and pointer count.
        return false;
    }

    public final synchronized void recycle(PoolEntry entry) {
        // Key and value are cleared so the pooled entry keeps no objects alive while it waits in
        // the queue.
        entry.key = null;
        entry.value = null;
        ((Queue)delegate).offer(entry);
    }

    public final void logByLevel(int level, String msg, List formatArgs, boolean includeParams, boolean errorSample) {
        int[] ordinals = LevelMap.ordinals;
        // Level 0 is rejected with a NullPointerException before the lookup, since it has no
        // position in the table.
        if (level == 0) {
            throw null;
        }
        ReadResult logger;

        // level is 1-based, so level 2 reads ordinals[1]; ordinal 1 is assert, 2 is error, 3 is
        // warning, 4 is info and anything else is debug.
        switch (ordinals[level - 1]) {
            case 1:
                logger = ((MeasurementService)delegate).getLog().assertLog;
                break;
            case 2:
                // For errors and warnings, includeParams picks the flagged log; otherwise
                // errorSample picks the sampled log when true and the unsampled log when false.
                if(includeParams){
                     logger = ((MeasurementService)delegate).getLog().errorFlaggedLog;
                }else{
                    if(!errorSample){
                        logger = ((MeasurementService)delegate).getLog().errorUnsampledLog;
                    }else{
                        logger = ((MeasurementService)delegate).getLog().errorLog;
                    }
                }
                break;
            case 3:
                if(includeParams){
                     logger = ((MeasurementService)delegate).getLog().warningFlaggedLog;
                }else{
                    if(!errorSample){
                        logger = ((MeasurementService)delegate).getLog().warningUnsampledLog;
                    }else{
                        logger = ((MeasurementService) delegate).getLog().warningLog;
                    }
                }
                break;
            case 4:
                logger = ((MeasurementService)delegate).getLog().infoLog;
                break;
            default:
                logger = ((MeasurementService)delegate).getLog().debugLog;
                break;

        }

        // One, two or three arguments go to the matching overload; zero or more than three log
        // only the message and drop the arguments.
        int paramsSize = formatArgs.size();
        if(paramsSize == 1){
            logger.logOne(formatArgs.get(0), msg);
        }else{
            if(paramsSize == 2){
                logger.logTwo(formatArgs.get(0), formatArgs.get(1), msg);
            }else{
                if(paramsSize != 3){
                    logger.log(msg);
                }else{
                    // logThree takes the message second, between the first argument and the last
                    // two.
                    logger.logThree(formatArgs.get(0), msg, formatArgs.get(1), formatArgs.get(2));
                }
            }
        }
    }

    // Splits on ';' into groups and on ',' into items; a backslash escapes the next character.
    public WrapperAdapter(String json) {
        mode = 16;
        String token = ListSplitter.token;
        ArrayList groups;
        // Empty input gives no groups, so nextList returns an empty list at once and nextFirstItem
        // returns null.
        if (json.length() == 0) {
            groups = new ArrayList(0);
        } else {
            groups = new ArrayList();
            List group = new ArrayList();
            groups.add(group);
            int start = 0;
            boolean escaped = false;
            for (int i = 0; i < json.length(); i++) {
                if (!escaped) {
                    char charAt = json.charAt(i);
                    if (charAt != ',') {
                        if (charAt == ';') {
                            // ";" closes the current group; an empty segment is kept only when the
                            // group already holds items, so ";a" gives [[], [a]] and "a,;" gives
                            // [[a, ""], []].
                            String segment = ListSplitter.segment(start, i, json);
                            if (!group.isEmpty() || segment.length() != 0) {
                                group.add(segment);
                            }
                            group = new ArrayList();
                            groups.add(group);
                            start = i + 1;
                        } else if (charAt == '\\') {
                            // A backslash only marks the next character as skipped, so an escaped
                            // ',' or ';' stays inside the segment and does not split it.
                            escaped = true;
                        }
                    } else {
                        // "," always adds its segment, even an empty one, so "a,,b" gives [a, "",
                        // b].
                        group.add(ListSplitter.segment(start, i, json));
                        start = i + 1;
                    }
                } else {
                    escaped = false;
                }
            }
            // The text after the last delimiter follows the same rule as ";": "a,b;c" gives [[a,
            // b], [c]], and "a;" gives [[a], []].
            String last = ListSplitter.segment(start, json.length(), json);
            if (!group.isEmpty() || last.length() != 0) {
                group.add(last);
            }
        }
        delegate = groups.iterator();
    }

    public static ByteArrayInputStream decodeDataUrl(String str) {
        // Needs the "data:image" prefix, then the text before the first comma must end in
        // ";base64".
        if (!str.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int indexOf = str.indexOf(44);
        if (indexOf == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        } else if (str.substring(0, indexOf).endsWith(";base64")) {
            // For example, "data:image/png;base64,XXXX" decodes only the part after the comma,
            // using Base64 DEFAULT flags (0); bad padding throws IllegalArgumentException.
            return new ByteArrayInputStream(
                    Base64.decode(str.substring(indexOf + 1), 0));
        } else {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
    }

    @Override
    public final void q(ApiClient apiClient, Object obj) {
        // Makes one synchronous binder call to the app set service; the result comes back through
        // the callback, which completes the given TaskCompletionSource.
        try {
            ServiceClient serviceClient = (AppSetClient) apiClient;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj;
            AppSetService service = (AppSetService) serviceClient.getService();
            Parcelable appSetRequest = new zza(null, null);
            AppSetCallback callback = new AppSetCallback(taskCompletionSource);
            Parcel data = Parcel.obtain();
            // The interface token must come first in the parcel, because the receiving side checks
            // it before reading anything else.
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int marker = Codec.marker;
            // The 1 before the request marks it as present, the usual convention before writing a
            // parcelable, and the callback binder follows it.
            data.writeInt(1);
            appSetRequest.writeToParcel(data, 0);
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                // Flags 0 make this a blocking, two-way call; readException rethrows any exception
                // the remote side wrote into the reply.
                service.remote.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                // Both parcels are recycled even when the call throws, so the pooled parcels go
                // back to the pool.
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable th) {
            // Any failure, including the checked RemoteException, is rethrown unchanged and
            // without being wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions from the binder call without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as it is; the method
        // never returns, and its RuntimeException return type only lets callers write "throw
        // sneakyThrow(th)".
        throw (T) thrown;
    }
}
