/*
 * Adapts one backing object, chosen by the constructor, to many unrelated callback and factory
 * interfaces, and records a kind number beside it. Kinds 24 and 25 serialize protobuf fields. Each
 * writer constructor links itself into its output object, so a schema writing a nested message
 * sends its fields back through this same writer. Every switching write method sends kind 24 to
 * the w5 output and any other kind to the a1_2 output. The other methods cast target to what their
 * interface needs: a provider client for font queries, a WorkDatabase for id counters, a queue
 * used as an object pool, analytics session handling, inset listeners, camera options or a file to
 * flush. An instance is only usable through the methods whose cast fits the object its constructor
 * stored.
 */
package app.writer;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import coordinator.CoordinatorLayout;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.work.impl.WorkDatabase;

import actions.ReleaseAction;

import app.measurement.AnalyticsStorage;
import analytics.MeasurementApp;
import analytics.MeasurementComponent;
import app.measurement.MeasurementHandler;
import analytics.MeasurementLogger;

import cache.ModelKeyCache;

import camera.Config;
import camera.ConfigFactory;
import camera.ConfigOption;
import camera.MutableConfigBundle;

import camera2.Camera2Config;

import camlog.CameraLogger;

import clock.WallClock;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.lk1;
import com.google.android.gms.internal.measurement.c6_2;
import com.google.android.gms.internal.measurement.f6_2;
import com.google.android.gms.internal.measurement.f7_2;
import com.google.android.gms.internal.measurement.g6_2;
import com.google.android.gms.internal.measurement.l5;
import com.google.android.gms.internal.measurement.n6_2;
import com.google.android.gms.internal.measurement.o6_2;
import com.google.android.gms.internal.measurement.p5_2;
import com.google.android.gms.internal.measurement.t5_2;
import com.google.android.gms.internal.measurement.w5;
import com.google.android.gms.internal.measurement.w6_2;
import com.google.android.gms.internal.measurement.x5;
import com.google.android.gms.internal.vision.a1_2;
import com.google.android.gms.internal.vision.i2_2;
import com.google.android.gms.internal.vision.p1_2;
import com.google.android.gms.internal.vision.u2_2;
import com.google.android.gms.internal.vision.x1_2;
import com.google.android.gms.internal.vision.y0_2;

import configsource.MutableConfigSource;

import coordinator.CoordinatorParams;

import androidx.room.RoomDatabase;

import fileio.WriteException;

import fontprovider.ContentQueryWrapper;

import futures.ResultCallback;

import gmsclient.ConnectionFailedListener;
import gmsclient.ConnectionListener;
import gmsclient.ServiceClient;

import inject.ApplicationComponent;
import inject.ApplicationProvider;
import inject.Checks;
import inject.ComponentHolder;
import inject.HeldComponent;
import inject.InstanceFactory;
import inject.InstanceProvider;

import insets.ApplyInsetsListener;
import insets.InsetsBuilder29;
import insets.InsetsBuilder30;
import insets.InsetsBuilderBase;
import insets.InsetsCompat;
import insets.InsetsImpl;
import insets.ViewSupport;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Queue;
import java.util.WeakHashMap;
import java.util.logging.Logger;

import mainthread.MainThread;

import modelloader.ByteArrayConverter;
import modelloader.Loader;
import modelloader.LoaderFactory;
import modelloader.LoaderRegistry;

import padding.InsetsListener;
import padding.RelativePadding;

import pangle.AdHolder;

import pool.PoolItem;

import profiling.DiagnosticsListener;

import release.Releasable;
import release.ReleaseQueue;

import toolbar.ToolbarCallback;

import urlloader.UrlLoader;

import app.util.Utils;

import androidx.work.impl.model.Preference;

/**
 * Multi-purpose adapter whose behaviour is selected by {@code kind}; kinds 24 and 25 write
 * protobuf fields to two different output implementations.
 */
public final class TaggedWriter implements MenuBuilder.Callback, ContentQueryWrapper, ResultCallback, ApplyInsetsListener,
        DiagnosticsListener, MutableConfigSource, LoaderFactory, ByteArrayConverter,
        com.bumptech.glide.load.data.g_2, PAGNativeAdInteractionListener, ConnectionListener, InstanceProvider,
        InstanceFactory, InsetsListener {
    /**
     * Selects the branch in the switching methods: 24 picks the w5 path and any other value the
     * a1_2 path, while get() tests only for 22. A constructor sets it once and nothing changes it
     * afterwards.
     */
    public final int kind;
    /**
     * The single backing object, whose type depends on the constructor used. Methods cast it to
     * the type they need. It is null when the Context/Uri constructor finds no provider, which is
     * why close and query test for null.
     */
    public final Object target;

    /**
     * Stores target and kind as given, with no checks. The caller must pair them to match the
     * methods it will later call, or those methods fail their casts.
     */
    public TaggedWriter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Frames the message with two calls on the same field number, passing 3 before the body and 4
     * after it. These are the protobuf start-group and end-group wire types. The schema writes the
     * body through output.c, which the w5 constructor set to this writer, so the nested fields
     * come back through these methods.
     */
    public final void writeGroup(int fieldNumber, f7_2 schema, Object value) {
        w5 output = (w5) target;
        w6_2 message = (w6_2) value;
        output.w(fieldNumber, 3);
        // The body has to sit between the two markers. Writing it outside them would leave the
        // group's fields outside the group for a reader.
        schema.d(message, output.c);
        output.w(fieldNumber, 4);
    }

    /**
     * Writes a length-delimited field (wire type 2) holding the y0_2 bytes to the a1_2 output. It
     * ignores kind and casts target straight to a1_2.
     */
    public final void writeBytes(int fieldNumber, y0_2 bytes) {
        a1_2 output = (a1_2) target;
        output.C(fieldNumber, 2);
        output.F(bytes);
    }

    /**
     * Passes the field number, the message and its schema to the a1_2 output in one call, so any
     * framing is left to that output.
     */
    public final void writeMessage(int fieldNumber, u2_2 schema, Object value) {
        ((a1_2) target).D(fieldNumber, (i2_2) value, schema);
    }

    /**
     * Writes each element as a separate length-delimited field under the same field number, so an
     * empty list writes nothing. Kind 24 treats every element as t5_2 bytes. Other kinds read x1_2
     * lists element by element through zzb, and cast the elements of any other list to String.
     */
    public final void writeBytesOrStringList(int fieldNumber, List list) {
        Object output = target;
        int index = 0;
        switch (kind) {
            case 24:
                for (; index < list.size(); index++) {
                    w5 writer = (w5) output;
                    t5_2 bytes = (t5_2) list.get(index);
                    writer.w(fieldNumber, 2);
                    writer.h(bytes);
                }
                return;
            default:
                // A list of this type can mix strings and byte objects, so each element's runtime
                // type is checked on its own. Any element that is not a String is cast to y0_2.
                if (list instanceof x1_2) {
                    x1_2 lazyList = (x1_2) list;
                    for (; index < list.size(); index++) {
                        Object element = lazyList.zzb(index);
                        if (element instanceof String) {
                            a1_2 writer = (a1_2) output;
                            String value = (String) element;
                            writer.C(fieldNumber, 2);
                            writer.G(value);
                        } else {
                            a1_2 writer = (a1_2) output;
                            y0_2 bytes = (y0_2) element;
                            writer.C(fieldNumber, 2);
                            writer.F(bytes);
                        }
                    }
                } else {
                    for (; index < list.size(); index++) {
                        a1_2 writer = (a1_2) output;
                        String value = (String) list.get(index);
                        writer.C(fieldNumber, 2);
                        writer.G(value);
                    }
                }
                return;
        }
    }

    /**
     * Kind 24 writes Boolean elements as the single bytes 1 or 0, and other kinds write Integer
     * elements through B. Packed mode writes one length-delimited field: the field header, a byte
     * count, then all the values. Unpacked mode writes each value as its own varint field (wire
     * type 0).
     */
    public final void writeBoolOrInt32List(int fieldNumber, List list, boolean packed) {
        int index = 0;
        Object output = target;
        switch (kind) {
            case 24:
                if (list instanceof p5_2) {
                    p5_2 boolList = (p5_2) list;
                    if (packed) {
                        ((w5) output).w(fieldNumber, 2);
                        throw null;
                    }
                    throw null;
                }
                // The length prefix must be known before any value is written, so the first loop
                // counts one byte per boolean. For example, three booleans give a size of 3, which
                // is passed to v ahead of the three bytes. An empty list still writes the header
                // and a size of 0.
                if (packed) {
                    w5 writer = (w5) output;
                    writer.w(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        ((Boolean) list.get(i)).booleanValue();
                        Logger logger = w5.g;
                        size++;
                    }
                    writer.v(size);
                    for (; index < list.size(); index++) {
                        writer.c((byte) (((Boolean) list.get(index)).booleanValue() ? 1 : 0));
                    }
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        w5 writer = (w5) output;
                        int value = ((Boolean) list.get(i)).booleanValue() ? 1 : 0;
                        writer.w(fieldNumber, 0);
                        writer.c((byte) value);
                    }
                }
                return;
            default:
                // Packed ints need two passes. The first sums the per-element sizes from a1_2.W,
                // the total goes to K, and then each element goes to B in list order. The size
                // pass and the write pass must cover the same elements, or the prefix will not
                // match the bytes that follow.
                if (packed) {
                    a1_2 writer = (a1_2) output;
                    writer.C(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        size += a1_2.W((Integer) list.get(i));
                    }
                    writer.K(size);
                    for (; index < list.size(); index++) {
                        writer.B((Integer) list.get(index));
                    }
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        a1_2 writer = (a1_2) output;
                        int value = (Integer) list.get(i);
                        writer.C(fieldNumber, 0);
                        writer.B(value);
                    }
                }
                return;
        }
    }

    /**
     * Both branches write a field of wire type 0 whose payload is the byte 1 for true or 0 for
     * false. Kind 24 writes it through c and other kinds through A.
     */
    public final void writeBool(int fieldNumber, boolean value) {
        Object output = target;
        switch (kind) {
            case 24:
                {
                    w5 writer = (w5) output;
                    writer.w(fieldNumber, 0);
                    writer.c((byte) (value ? 1 : 0));
                    return;
                }
            default:
                {
                    a1_2 writer = (a1_2) output;
                    writer.C(fieldNumber, 0);
                    writer.A((byte) (value ? 1 : 0));
                    return;
                }
        }
    }

    /**
     * Must run on the measurement worker thread after initialization. If the session has expired
     * at timeMillis, it marks a new start as pending and resets the session tracker. It then
     * records timeMillis as the last activity and, if a start is pending, starts the session at
     * that same time.
     */
    public final void checkSessionExpiry(long timeMillis, boolean fromForeground) {
        MeasurementHandler handler = (MeasurementHandler) target;
        handler.checkOnWorkerThread();
        handler.checkInitialized();
        // The expiry test runs before lastActivityTime is set to timeMillis below. Any read of
        // that value during the test still gets the value stored before this call.
        if (handler.storage().isSessionExpired(timeMillis)) {
            handler.storage().startSessionPending.set(true);
            handler.sessionTracker().reset();
        }
        handler.storage().lastActivityTime.set(timeMillis);
        // The flag is read back from storage, not taken from the test above, because an earlier
        // call may have left it set. That happens, for example, when startSession returns early
        // because the app is disabled, or when checkForegroundSession finds the app in the
        // background.
        if (handler.storage().startSessionPending.get()) {
            startSession(timeMillis);
        }
    }

    /**
     * Writes a bare group marker for the field, with no body.
     */
    public final void writeEndOrStartGroup(int fieldNumber) {
        Object output = target;
        switch (kind) {
            case 24:
                ((w5) output).w(fieldNumber, 4);
                return;
            default:
                ((a1_2) output).C(fieldNumber, 3);
                return;
        }
    }

    /**
     * Writes a bare group marker for the field, with no body.
     */
    public final void writeStartOrEndGroup(int fieldNumber) {
        Object output = target;
        switch (kind) {
            case 24:
                ((w5) output).w(fieldNumber, 3);
                return;
            default:
                ((a1_2) output).C(fieldNumber, 4);
                return;
        }
    }

    /**
     * Kind 24 passes the value to e, the call writeFixed32 and the non-packed fixed32 list paths
     * also use on that output. Other kinds write a varint field (wire type 0) through B.
     */
    public final void writeSFixed32OrInt32(int fieldNumber, int value) {
        Object output = target;
        switch (kind) {
            case 24:
                ((w5) output).e(fieldNumber, value);
                return;
            default:
                {
                    a1_2 writer = (a1_2) output;
                    writer.C(fieldNumber, 0);
                    writer.B(value);
                    return;
                }
        }
    }

    /**
     * Kind 24 passes the long unchanged to q, the call the int64 paths also use there. Other kinds
     * write a fixed 64-bit field (wire type 1) through R.
     */
    public final void writeUInt64OrFixed64(int fieldNumber, long value) {
        Object output = target;
        switch (kind) {
            case 24:
                ((w5) output).q(fieldNumber, value);
                return;
            default:
                {
                    a1_2 writer = (a1_2) output;
                    writer.C(fieldNumber, 1);
                    writer.R(value);
                    return;
                }
        }
    }

    /**
     * Writes a length-delimited nested message to the w5 output. It asks the message, cast to l5,
     * for its size under the schema and passes that to v. The schema then writes the body through
     * output.c, which is this writer.
     */
    public final void writeMessage(int fieldNumber, f7_2 schema, Object value) {
        w5 output = (w5) target;
        w6_2 message = (w6_2) value;
        output.w(fieldNumber, 2);
        // The size must be written before the body, because a reader relies on it to find where
        // the nested message ends. If the size does not match what the schema writes, the fields
        // that follow are misread.
        output.v(((l5) message).a(schema));
        schema.d(message, output.c);
    }

    /**
     * Uses the same start/end framing as the w5 group writer, but on the a1_2 output. output.b
     * points back to this writer because the a1_2 constructor set it.
     */
    public final void writeGroup(int fieldNumber, u2_2 schema, Object value) {
        a1_2 output = (a1_2) target;
        i2_2 message = (i2_2) value;
        output.C(fieldNumber, 3);
        schema.c(message, output.b);
        output.C(fieldNumber, 4);
    }

    /**
     * Mirrors writeBytesOrStringList with the roles swapped. Here kind 24 handles the mixed
     * string-or-bytes type n6_2, read through zza, as well as plain String lists. Other kinds cast
     * every element to y0_2 bytes. Each element becomes a separate length-delimited field.
     */
    public final void writeStringOrBytesList(int fieldNumber, List list) {
        Object output = target;
        int index = 0;
        switch (kind) {
            case 24:
                if (list instanceof n6_2) {
                    n6_2 lazyList = (n6_2) list;
                    for (; index < list.size(); index++) {
                        Object element = lazyList.zza(index);
                        if (element instanceof String) {
                            w5 writer = (w5) output;
                            String value = (String) element;
                            writer.w(fieldNumber, 2);
                            writer.i(value);
                        } else {
                            w5 writer = (w5) output;
                            t5_2 bytes = (t5_2) element;
                            writer.w(fieldNumber, 2);
                            writer.h(bytes);
                        }
                    }
                } else {
                    for (; index < list.size(); index++) {
                        w5 writer = (w5) output;
                        String value = (String) list.get(index);
                        writer.w(fieldNumber, 2);
                        writer.i(value);
                    }
                }
                return;
            default:
                for (; index < list.size(); index++) {
                    a1_2 writer = (a1_2) output;
                    y0_2 bytes = (y0_2) list.get(index);
                    writer.C(fieldNumber, 2);
                    writer.F(bytes);
                }
                return;
        }
    }

    /**
     * Kind 24 writes Double elements as raw 64-bit patterns, and other kinds write Integer
     * elements as fixed 32-bit fields (wire type 5). Fixed widths make the packed byte count a
     * simple product: four doubles give 4 × 8 = 32 and three ints give 3 × 4 = 12.
     */
    public final void writeDoubleOrFixed32List(int fieldNumber, List list, boolean packed) {
        int index = 0;
        Object output = target;
        switch (kind) {
            case 24:
                if (list instanceof x5) {
                    x5 doubleList = (x5) list;
                    if (packed) {
                        ((w5) output).w(fieldNumber, 2);
                        throw null;
                    }
                    throw null;
                }
                if (packed) {
                    w5 writer = (w5) output;
                    writer.w(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        ((Double) list.get(i)).doubleValue();
                        Logger logger = w5.g;
                        size += 8;
                    }
                    writer.v(size);
                    for (; index < list.size(); index++) {
                        // doubleToRawLongBits keeps the exact bit pattern, including NaN payloads
                        // and the sign of zero, so a reader gets back the same bits.
                        writer.g(Double.doubleToRawLongBits((Double) list.get(index)));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        w5 writer = (w5) output;
                        double value = (Double) list.get(index);
                        writer.f(fieldNumber, Double.doubleToRawLongBits(value));
                    }
                }
                return;
            default:
                if (packed) {
                    a1_2 writer = (a1_2) output;
                    writer.C(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        ((Integer) list.get(i)).intValue();
                        Logger logger = a1_2.f;
                        size += 4;
                    }
                    writer.K(size);
                    for (; index < list.size(); index++) {
                        writer.T((Integer) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        a1_2 writer = (a1_2) output;
                        int value = (Integer) list.get(index);
                        writer.C(fieldNumber, 5);
                        writer.T(value);
                    }
                }
                return;
        }
    }

    /**
     * Starts an analytics session at timeMillis on the worker thread, and does nothing when the
     * app is disabled. The session id is timeMillis in whole seconds. It is set as the user
     * property _sid, saved to storage and sent with an _s event. If a referrer is stored, a second
     * _ssr event carries it under _ffr.
     */
    public final void startSession(long timeMillis) {
        MeasurementHandler handler = (MeasurementHandler) target;
        handler.checkOnWorkerThread();
        if (!((MeasurementApp) handler.app).isEnabled()) {
            return;
        }
        handler.storage().lastActivityTime.set(timeMillis);
        ((WallClock) handler.clock()).getClass();
        // The logged time comes from elapsedRealtime, which counts from device boot rather than
        // from timeMillis. The log line and the session id therefore rest on different clocks.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        MeasurementLogger logger = handler.logger();
        Long elapsed = elapsedRealtime;
        logger.verbose.logValue(elapsed, "Session started, time");
        // Integer division drops the milliseconds: a timeMillis of 12,345,678 gives the session id
        // 12,345, and so does 12,345,999.
        Long sessionId = timeMillis / 1000L;
        handler.eventLogger().setUserProperty("auto", "_sid", sessionId, timeMillis);
        AnalyticsStorage storage = handler.storage();
        long sessionIdValue = sessionId;
        storage.sessionId.set(sessionIdValue);
        // The pending flag is cleared only after the id has been stored. If an earlier step
        // throws, the flag stays set, and the next checkSessionExpiry call starts a session again.
        handler.storage().startSessionPending.set(false);
        Bundle params = new Bundle();
        params.putLong("_sid", sessionId);
        handler.eventLogger().logEvent(timeMillis, params, "auto", "_s");
        String referrer = handler.storage().referrer.get();
        // TextUtils.isEmpty is true for both null and "", so either one skips the referrer event.
        if (!TextUtils.isEmpty(referrer)) {
            Bundle referrerParams = new Bundle();
            referrerParams.putString("_ffr", referrer);
            handler.eventLogger().logEvent(timeMillis, referrerParams, "auto", "_ssr");
        }
    }

    /**
     * Kind 24 hands the value to p. Other kinds write a varint field (wire type 0) through B.
     */
    public final void writeInt32(int fieldNumber, int value) {
        Object output = target;
        switch (kind) {
            case 24:
                ((w5) output).p(fieldNumber, value);
                return;
            default:
                {
                    a1_2 writer = (a1_2) output;
                    writer.C(fieldNumber, 0);
                    writer.B(value);
                    return;
                }
        }
    }

    @Override
    public final void onFailure(Throwable e) {
        CameraLogger.error("ProcessingCaptureSession", "open session failed ", e);
        Utils.checkNotNull(target);
        throw null;
    }

    /**
     * Kind 24 passes the long to f, the call writeDouble also uses there for raw 64-bit values.
     * Other kinds write it as a varint field (wire type 0) through E.
     */
    public final void writeFixed64OrUInt64(int fieldNumber, long value) {
        Object output = target;
        switch (kind) {
            case 24:
                ((w5) output).f(fieldNumber, value);
                return;
            default:
                {
                    a1_2 writer = (a1_2) output;
                    writer.C(fieldNumber, 0);
                    writer.E(value);
                    return;
                }
        }
    }

    /**
     * Kind 24 writes int values: g6_2 lists are read through their d count and g accessor, and
     * other lists through their Integer elements. Other kinds write Long elements through E.
     * Packed mode first sums the varint sizes, using w5.G or a1_2.V, and only then writes
     * elements. Unpacked mode writes one field per element.
     */
    public final void writeInt32OrUInt64List(int fieldNumber, List list, boolean packed) {
        int index = 0;
        Object output = target;
        switch (kind) {
            case 24:
                if (list instanceof g6_2) {
                    g6_2 intList = (g6_2) list;
                    if (packed) {
                        w5 writer = (w5) output;
                        writer.w(fieldNumber, 2);
                        int size = 0;
                        for (int i = 0; i < intList.d; i++) {
                            size += w5.G(intList.g(i));
                        }
                        writer.v(size);
                        for (; index < intList.d; index++) {
                            writer.o(intList.g(index));
                        }
                    } else {
                        for (; index < intList.d; index++) {
                            ((w5) output).p(fieldNumber, intList.g(index));
                        }
                    }
                } else if (packed) {
                    w5 writer = (w5) output;
                    writer.w(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        size += w5.G(((Integer) list.get(i)).intValue());
                    }
                    writer.v(size);
                    for (; index < list.size(); index++) {
                        writer.o((Integer) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((w5) output).p(fieldNumber, (Integer) list.get(index));
                    }
                }
                return;
            default:
                // An empty packed list still emits the field header and a zero length. The
                // unpacked branch below writes nothing for an empty list.
                if (packed) {
                    a1_2 writer = (a1_2) output;
                    writer.C(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        size += a1_2.V((Long) list.get(i));
                    }
                    writer.K(size);
                    for (; index < list.size(); index++) {
                        writer.E((Long) list.get(index));
                    }
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        a1_2 writer = (a1_2) output;
                        long value = (Long) list.get(i);
                        writer.C(fieldNumber, 0);
                        writer.E(value);
                    }
                }
                return;
        }
    }

    /**
     * Kind 24 uses e, the same call its float and sfixed32 paths use. Other kinds write a fixed
     * 32-bit field (wire type 5) through T.
     */
    public final void writeFixed32(int fieldNumber, int value) {
        Object output = target;
        switch (kind) {
            case 24:
                ((w5) output).e(fieldNumber, value);
                return;
            default:
                {
                    a1_2 writer = (a1_2) output;
                    writer.C(fieldNumber, 5);
                    writer.T(value);
                    return;
                }
        }
    }

    /**
     * Kind 24 maps the value before passing it to q. value >> 63 is all ones for a negative value
     * and zero otherwise, so -1 becomes 1, 1 becomes 2 and -2 becomes 3. Other kinds write the
     * value unchanged as a fixed 64-bit field (wire type 1).
     */
    public final void writeSInt64OrSFixed64(int fieldNumber, long value) {
        Object output = target;
        switch (kind) {
            case 24:
                // zigzag encoding
                ((w5) output).q(fieldNumber, value >> 63 ^ value << 1);
                return;
            default:
                {
                    a1_2 writer = (a1_2) output;
                    writer.C(fieldNumber, 1);
                    writer.R(value);
                    return;
                }
        }
    }

    /**
     * Kind 24 writes ints with four bytes counted per element through d (packed) or e (one field
     * each), so the packed size is count × 4. Other kinds write Long elements through E and size
     * the packed payload by summing a1_2.V.
     */
    public final void writeSFixed32OrInt64List(int fieldNumber, List list, boolean packed) {
        int index = 0;
        Object output = target;
        switch (kind) {
            case 24:
                if (list instanceof g6_2) {
                    g6_2 intList = (g6_2) list;
                    if (packed) {
                        w5 writer = (w5) output;
                        writer.w(fieldNumber, 2);
                        int size = 0;
                        for (int i = 0; i < intList.d; i++) {
                            intList.g(i);
                            Logger logger = w5.g;
                            size += 4;
                        }
                        writer.v(size);
                        for (; index < intList.d; index++) {
                            writer.d(intList.g(index));
                        }
                    } else {
                        for (; index < intList.d; index++) {
                            ((w5) output).e(fieldNumber, intList.g(index));
                        }
                    }
                } else if (packed) {
                    w5 writer = (w5) output;
                    writer.w(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        ((Integer) list.get(i)).intValue();
                        Logger logger = w5.g;
                        size += 4;
                    }
                    writer.v(size);
                    for (; index < list.size(); index++) {
                        writer.d((Integer) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((w5) output).e(fieldNumber, (Integer) list.get(index));
                    }
                }
                return;
            default:
                if (packed) {
                    a1_2 writer = (a1_2) output;
                    writer.C(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        size += a1_2.V((Long) list.get(i));
                    }
                    writer.K(size);
                    for (; index < list.size(); index++) {
                        writer.E((Long) list.get(index));
                    }
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        a1_2 writer = (a1_2) output;
                        long value = (Long) list.get(i);
                        writer.C(fieldNumber, 0);
                        writer.E(value);
                    }
                }
                return;
        }
    }

    /**
     * Kind 24 zigzags the 32-bit value before passing it to z: -3 becomes 5, because -1 ^ -6 = 5,
     * and 3 becomes 6. Other kinds send the value unchanged to K in a varint field.
     */
    public final void writeSInt32OrUInt32(int fieldNumber, int value) {
        Object output = target;
        switch (kind) {
            case 24:
                ((w5) output).z(fieldNumber, value >> 31 ^ value << 1);
                return;
            default:
                {
                    a1_2 writer = (a1_2) output;
                    writer.C(fieldNumber, 0);
                    writer.K(value);
                    return;
                }
        }
    }

    /**
     * The split runs the opposite way to the sint32 writer above. Kind 24 passes the long
     * unchanged to q, while other kinds zigzag it first, so 1 is written as 2 and -1 as 1, through
     * E in a varint field.
     */
    public final void writeInt64OrSInt64(int fieldNumber, long value) {
        Object output = target;
        switch (kind) {
            case 24:
                ((w5) output).q(fieldNumber, value);
                return;
            default:
                {
                    a1_2 writer = (a1_2) output;
                    writer.C(fieldNumber, 0);
                    writer.E(value >> 63 ^ value << 1);
                    return;
                }
        }
    }

    /**
     * Reports InputStream as the data type, which matches the ByteArrayInputStream that convert
     * builds from a byte array.
     */
    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    /**
     * Every branch counts eight bytes per value, so the packed size is count × 8; five longs give
     * a prefix of 40. Kind 24 reads o6_2 lists through d and h and other lists through their Long
     * elements. Other kinds use wire type 1 and R.
     */
    public final void writeFixed64List(int fieldNumber, List list, boolean packed) {
        int index = 0;
        Object output = target;
        switch (kind) {
            case 24:
                if (list instanceof o6_2) {
                    o6_2 longList = (o6_2) list;
                    if (packed) {
                        w5 writer = (w5) output;
                        writer.w(fieldNumber, 2);
                        int size = 0;
                        for (int i = 0; i < longList.d; i++) {
                            longList.h(i);
                            Logger logger = w5.g;
                            size += 8;
                        }
                        writer.v(size);
                        for (; index < longList.d; index++) {
                            writer.g(longList.h(index));
                        }
                    } else {
                        for (; index < longList.d; index++) {
                            ((w5) output).f(fieldNumber, longList.h(index));
                        }
                    }
                } else if (packed) {
                    w5 writer = (w5) output;
                    writer.w(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        ((Long) list.get(i)).longValue();
                        Logger logger = w5.g;
                        size += 8;
                    }
                    writer.v(size);
                    for (; index < list.size(); index++) {
                        writer.g((Long) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((w5) output).f(fieldNumber, (Long) list.get(index));
                    }
                }
                return;
            default:
                if (packed) {
                    a1_2 writer = (a1_2) output;
                    writer.C(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        ((Long) list.get(i)).longValue();
                        Logger logger = a1_2.f;
                        size += 8;
                    }
                    writer.K(size);
                    for (; index < list.size(); index++) {
                        writer.R((Long) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        a1_2 writer = (a1_2) output;
                        long value = (Long) list.get(index);
                        writer.C(fieldNumber, 1);
                        writer.R(value);
                    }
                }
                return;
        }
    }

    @Override
    public final void b() {}

    /**
     * Kind 24 passes the value unchanged to z. Other kinds zigzag it first, so -1 reaches K as 1
     * and 2 reaches it as 4.
     */
    public final void writeUInt32OrSInt32(int fieldNumber, int value) {
        Object output = target;
        switch (kind) {
            case 24:
                ((w5) output).z(fieldNumber, value);
                return;
            default:
                {
                    a1_2 writer = (a1_2) output;
                    writer.C(fieldNumber, 0);
                    writer.K(value >> 31 ^ value << 1);
                    return;
                }
        }
    }

    @Override
    public final void onReportServiceBinding(ConnectionResult result) {
        // Only error code 0 takes the success path. Any other result goes to the failure
        // listener, and if no listener is set it is dropped.
        boolean success = result.getErrorCode() == 0;
        Object client = target;
        if (success) {
            ServiceClient serviceClient = (ServiceClient) client;
            serviceClient.getRemoteService(null, serviceClient.getScopes());
            return;
        }
        ConnectionFailedListener listener = ((ServiceClient) client).connectionFailedListener;
        if (listener != null) {
            listener.onConnectionFailed(result);
        }
    }

    /**
     * Both outputs write each float as its raw 32-bit pattern, so the packed size is count × 4:
     * 2.5f and -1f together give 8. Unpacked floats go through e on kind 24 and through wire type
     * 5 with T on other kinds.
     */
    public final void writeFloatList(int fieldNumber, List list, boolean packed) {
        int index = 0;
        Object output = target;
        switch (kind) {
            case 24:
                if (list instanceof c6_2) {
                    c6_2 floatList = (c6_2) list;
                    if (packed) {
                        ((w5) output).w(fieldNumber, 2);
                        throw null;
                    }
                    throw null;
                }
                if (packed) {
                    w5 writer = (w5) output;
                    writer.w(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        ((Float) list.get(i)).floatValue();
                        Logger logger = w5.g;
                        size += 4;
                    }
                    writer.v(size);
                    for (; index < list.size(); index++) {
                        writer.d(Float.floatToRawIntBits((Float) list.get(index)));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        w5 writer = (w5) output;
                        float value = (Float) list.get(index);
                        writer.e(fieldNumber, Float.floatToRawIntBits(value));
                    }
                }
                return;
            default:
                if (packed) {
                    a1_2 writer = (a1_2) output;
                    writer.C(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        ((Float) list.get(i)).floatValue();
                        Logger logger = a1_2.f;
                        size += 4;
                    }
                    writer.K(size);
                    for (; index < list.size(); index++) {
                        writer.T(Float.floatToRawIntBits((Float) list.get(index)));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        a1_2 writer = (a1_2) output;
                        float value = (Float) list.get(index);
                        int bits = Float.floatToRawIntBits(value);
                        writer.C(fieldNumber, 5);
                        writer.T(bits);
                    }
                }
                return;
        }
    }

    /**
     * Releases the provider client taken by the Context/Uri constructor. The null check covers the
     * case where no provider matched the uri when the client was acquired.
     */
    @Override
    public final void close() {
        ContentProviderClient client = (ContentProviderClient) target;
        if (client != null) {
            client.release();
        }
    }

    /**
     * Returns the same buffer after moving its position back to 0, so a reader starts at the first
     * byte even if earlier reading advanced it. The limit is left as it was.
     */
    @Override
    public final Object d() {
        ByteBuffer buffer = (ByteBuffer) target;
        ((Buffer) buffer).position(0);
        return buffer;
    }

    /**
     * Kind 24 writes Integer values as varints, in the same way as the kind 24 branch of
     * writeInt32OrUInt64List. Other kinds write Double elements as raw 64-bit patterns: count × 8
     * bytes when packed, or wire type 1 per element.
     */
    public final void writeInt32OrDoubleList(int fieldNumber, List list, boolean packed) {
        int index = 0;
        Object output = target;
        switch (kind) {
            case 24:
                if (list instanceof g6_2) {
                    g6_2 intList = (g6_2) list;
                    if (packed) {
                        w5 writer = (w5) output;
                        writer.w(fieldNumber, 2);
                        int size = 0;
                        for (int i = 0; i < intList.d; i++) {
                            size += w5.G(intList.g(i));
                        }
                        writer.v(size);
                        for (; index < intList.d; index++) {
                            writer.o(intList.g(index));
                        }
                    } else {
                        for (; index < intList.d; index++) {
                            ((w5) output).p(fieldNumber, intList.g(index));
                        }
                    }
                } else if (packed) {
                    w5 writer = (w5) output;
                    writer.w(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        size += w5.G(((Integer) list.get(i)).intValue());
                    }
                    writer.v(size);
                    for (; index < list.size(); index++) {
                        writer.o((Integer) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((w5) output).p(fieldNumber, (Integer) list.get(index));
                    }
                }
                return;
            default:
                if (packed) {
                    a1_2 writer = (a1_2) output;
                    writer.C(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        ((Double) list.get(i)).doubleValue();
                        Logger logger = a1_2.f;
                        size += 8;
                    }
                    writer.K(size);
                    for (; index < list.size(); index++) {
                        writer.R(Double.doubleToRawLongBits((Double) list.get(index)));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        a1_2 writer = (a1_2) output;
                        double value = (Double) list.get(index);
                        long bits = Double.doubleToRawLongBits(value);
                        writer.C(fieldNumber, 1);
                        writer.R(bits);
                    }
                }
                return;
        }
    }

    @Override
    public final void onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Kind 24 writes longs through r when packed or q when unpacked, sizing with w5.G. Other kinds
     * write Integer elements through B and sum a1_2.W sizes for the packed prefix.
     */
    public final void writeUInt64OrInt32List(int fieldNumber, List list, boolean packed) {
        int index = 0;
        Object output = target;
        switch (kind) {
            case 24:
                if (list instanceof o6_2) {
                    o6_2 longList = (o6_2) list;
                    if (packed) {
                        w5 writer = (w5) output;
                        writer.w(fieldNumber, 2);
                        int size = 0;
                        for (int i = 0; i < longList.d; i++) {
                            size += w5.G(longList.h(i));
                        }
                        writer.v(size);
                        for (; index < longList.d; index++) {
                            writer.r(longList.h(index));
                        }
                    } else {
                        for (; index < longList.d; index++) {
                            ((w5) output).q(fieldNumber, longList.h(index));
                        }
                    }
                } else if (packed) {
                    w5 writer = (w5) output;
                    writer.w(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        size += w5.G((Long) list.get(i));
                    }
                    writer.v(size);
                    for (; index < list.size(); index++) {
                        writer.r((Long) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((w5) output).q(fieldNumber, (Long) list.get(index));
                    }
                }
                return;
            default:
                if (packed) {
                    a1_2 writer = (a1_2) output;
                    writer.C(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        size += a1_2.W((Integer) list.get(i));
                    }
                    writer.K(size);
                    for (; index < list.size(); index++) {
                        writer.B((Integer) list.get(index));
                    }
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        a1_2 writer = (a1_2) output;
                        int value = (Integer) list.get(i);
                        writer.C(fieldNumber, 0);
                        writer.B(value);
                    }
                }
                return;
        }
    }

    /**
     * Forwards the code and data first, then stores the code as the receiver's result code. The
     * data only goes to the forwarding call.
     */
    @Override
    public final void onResultReceived(int code, Object data) {
        lk1.g.onResultReceived(code, data);
        ((ProfileInstallReceiver) target).setResultCode(code);
    }

    /**
     * Kind 24 writes ints with four bytes counted per element, so the packed size is count × 4.
     * Other kinds write Booleans as one byte each, 1 or 0, so a packed list of three booleans
     * carries a length prefix of 3.
     */
    public final void writeFixed32OrBoolList(int fieldNumber, List list, boolean packed) {
        int index = 0;
        Object output = target;
        switch (kind) {
            case 24:
                if (list instanceof g6_2) {
                    g6_2 intList = (g6_2) list;
                    if (packed) {
                        w5 writer = (w5) output;
                        writer.w(fieldNumber, 2);
                        int size = 0;
                        for (int i = 0; i < intList.d; i++) {
                            intList.g(i);
                            Logger logger = w5.g;
                            size += 4;
                        }
                        writer.v(size);
                        for (; index < intList.d; index++) {
                            writer.d(intList.g(index));
                        }
                    } else {
                        for (; index < intList.d; index++) {
                            ((w5) output).e(fieldNumber, intList.g(index));
                        }
                    }
                } else if (packed) {
                    w5 writer = (w5) output;
                    writer.w(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        ((Integer) list.get(i)).intValue();
                        Logger logger = w5.g;
                        size += 4;
                    }
                    writer.v(size);
                    for (; index < list.size(); index++) {
                        writer.d((Integer) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((w5) output).e(fieldNumber, (Integer) list.get(index));
                    }
                }
                return;
            default:
                if (packed) {
                    a1_2 writer = (a1_2) output;
                    writer.C(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        ((Boolean) list.get(i)).booleanValue();
                        Logger logger = a1_2.f;
                        size++;
                    }
                    writer.K(size);
                    for (; index < list.size(); index++) {
                        writer.A((byte) (((Boolean) list.get(index)).booleanValue() ? 1 : 0));
                    }
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        a1_2 writer = (a1_2) output;
                        int value = ((Boolean) list.get(i)).booleanValue() ? 1 : 0;
                        writer.C(fieldNumber, 0);
                        writer.A((byte) value);
                    }
                }
                return;
        }
    }

    /**
     * Queries through the acquired provider client with the fixed selection "query = ?", so
     * selectionArgs supplies the value bound to that placeholder. No sort order or cancellation
     * signal is passed. It returns null, instead of throwing, when no client exists or when the
     * provider call fails with RemoteException, so callers must handle a null cursor.
     */
    @Override
    public final Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient) target;
        if (client == null) {
            return null;
        }
        try {
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    /**
     * Kind 24 writes longs with eight bytes counted per element, so a packed list is count × 8.
     * Other kinds write Integer elements through K, and size the packed payload by summing a1_2.b0
     * over the values.
     */
    public final void writeSFixed64OrUInt32List(int fieldNumber, List list, boolean packed) {
        int index = 0;
        Object output = target;
        switch (kind) {
            case 24:
                if (list instanceof o6_2) {
                    o6_2 longList = (o6_2) list;
                    if (packed) {
                        w5 writer = (w5) output;
                        writer.w(fieldNumber, 2);
                        int size = 0;
                        for (int i = 0; i < longList.d; i++) {
                            longList.h(i);
                            Logger logger = w5.g;
                            size += 8;
                        }
                        writer.v(size);
                        for (; index < longList.d; index++) {
                            writer.g(longList.h(index));
                        }
                    } else {
                        for (; index < longList.d; index++) {
                            ((w5) output).f(fieldNumber, longList.h(index));
                        }
                    }
                } else if (packed) {
                    w5 writer = (w5) output;
                    writer.w(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        ((Long) list.get(i)).longValue();
                        Logger logger = w5.g;
                        size += 8;
                    }
                    writer.v(size);
                    for (; index < list.size(); index++) {
                        writer.g((Long) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((w5) output).f(fieldNumber, (Long) list.get(index));
                    }
                }
                return;
            default:
                if (packed) {
                    a1_2 writer = (a1_2) output;
                    writer.C(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        size += a1_2.b0((Integer) list.get(i));
                    }
                    writer.K(size);
                    for (; index < list.size(); index++) {
                        writer.K((Integer) list.get(index));
                    }
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        a1_2 writer = (a1_2) output;
                        int value = (Integer) list.get(i);
                        writer.C(fieldNumber, 0);
                        writer.K(value);
                    }
                }
                return;
        }
    }

    /**
     * Returns early, after no changes, when the insets equal the ones stored in layout.p.
     * Objects.equals treats a null stored value as different, so the first call proceeds.
     * Otherwise it stores the insets and sets the status-bar flag from the top inset. It updates
     * the will-not-draw state and requests a layout. The insets are returned unchanged.
     */
    @Override
    public final InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        CoordinatorLayout layout = (CoordinatorLayout) target;
        if (!Objects.equals(layout.p, insets)) {
            layout.p = insets;
            int topInset = insets.getSystemWindowInsetTop();
            boolean willNotDraw = true;
            int index = 0;
            boolean drawStatusBarBackground;
            if (topInset > 0) {
                drawStatusBarBackground = true;
            } else {
                drawStatusBarBackground = false;
            }
            layout.q = drawStatusBarBackground;
            // With a top inset of 24 and no background, the flag is true and setWillNotDraw(false)
            // lets onDraw run. With a top inset of 0 and no background the view is marked
            // will-not-draw, so the system can skip its onDraw.
            layout.setWillNotDraw(drawStatusBarBackground || layout.getBackground() != null ? false : willNotDraw);
            InsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = layout.getChildCount();
                for (; index < childCount; index++) {
                    View child = layout.getChildAt(index);
                    WeakHashMap animators = ViewSupport.animators;
                    if (child.getFitsSystemWindows() && ((CoordinatorParams) child.getLayoutParams()).behavior != null && impl.isConsumed()) {
                        break;
                    }
                }
            }
            layout.requestLayout();
        }
        return insets;
    }

    /**
     * Kind 24 zigzags each int before writing it, and sizes the packed payload with w5.I over the
     * values. Other kinds write raw ints with four bytes counted per element, so the packed size
     * is count × 4.
     */
    public final void writeSInt32OrSFixed32List(int fieldNumber, List list, boolean packed) {
        int index = 0;
        Object output = target;
        switch (kind) {
            case 24:
                if (list instanceof g6_2) {
                    g6_2 intList = (g6_2) list;
                    if (packed) {
                        w5 writer = (w5) output;
                        writer.w(fieldNumber, 2);
                        int size = 0;
                        for (int i = 0; i < intList.d; i++) {
                            size += w5.I(intList.g(i));
                        }
                        writer.v(size);
                        for (; index < intList.d; index++) {
                            int value = intList.g(index);
                            // The same zigzag form is written here: -2 becomes 3 and 2 becomes 4.
                            writer.v(value >> 31 ^ value << 1);
                        }
                    } else {
                        for (; index < intList.d; index++) {
                            w5 writer = (w5) output;
                            int value = intList.g(index);
                            writer.z(fieldNumber, value >> 31 ^ value << 1);
                        }
                    }
                } else if (packed) {
                    w5 writer = (w5) output;
                    writer.w(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        size += w5.I((Integer) list.get(i));
                    }
                    writer.v(size);
                    for (; index < list.size(); index++) {
                        int value = (Integer) list.get(index);
                        writer.v(value >> 31 ^ value << 1);
                    }
                } else {
                    for (; index < list.size(); index++) {
                        w5 writer = (w5) output;
                        int value = (Integer) list.get(index);
                        writer.z(fieldNumber, value >> 31 ^ value << 1);
                    }
                }
                return;
            default:
                if (packed) {
                    a1_2 writer = (a1_2) output;
                    writer.C(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        ((Integer) list.get(i)).intValue();
                        Logger logger = a1_2.f;
                        size += 4;
                    }
                    writer.K(size);
                    for (; index < list.size(); index++) {
                        writer.T((Integer) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        a1_2 writer = (a1_2) output;
                        int value = (Integer) list.get(index);
                        writer.C(fieldNumber, 5);
                        writer.T(value);
                    }
                }
                return;
        }
    }

    /**
     * Returns the bundle built by the int constructor's default branch. It is the same object, so
     * options added later through setCaptureRequestOption show up in it.
     */
    @Override
    public final Config getMutableConfig() {
        return (MutableConfigBundle) target;
    }

    /**
     * Kind 24 zigzags each long both when summing sizes and when writing, so -5 is sized and
     * written as 9. Other kinds write raw longs with eight bytes counted per element.
     */
    public final void writeSInt64OrFixed64List(int fieldNumber, List list, boolean packed) {
        int index = 0;
        Object output = target;
        switch (kind) {
            case 24:
                if (list instanceof o6_2) {
                    o6_2 longList = (o6_2) list;
                    if (packed) {
                        w5 writer = (w5) output;
                        writer.w(fieldNumber, 2);
                        int size = 0;
                        for (int i = 0; i < longList.d; i++) {
                            long value = longList.h(i);
                            // The size pass must apply the same zigzag as the write pass. Sizing
                            // the raw value would give the wrong prefix for a negative number,
                            // because its plain varint form takes ten bytes.
                            size += w5.G(value >> 63 ^ value << 1);
                        }
                        writer.v(size);
                        for (; index < longList.d; index++) {
                            long value = longList.h(index);
                            writer.r(value >> 63 ^ value << 1);
                        }
                    } else {
                        for (; index < longList.d; index++) {
                            w5 writer = (w5) output;
                            long value = longList.h(index);
                            writer.q(fieldNumber, value >> 63 ^ value << 1);
                        }
                    }
                } else if (packed) {
                    w5 writer = (w5) output;
                    writer.w(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        long value = (Long) list.get(i);
                        size += w5.G(value >> 63 ^ value << 1);
                    }
                    writer.v(size);
                    for (; index < list.size(); index++) {
                        long value = (Long) list.get(index);
                        writer.r(value >> 63 ^ value << 1);
                    }
                } else {
                    for (; index < list.size(); index++) {
                        w5 writer = (w5) output;
                        long value = (Long) list.get(index);
                        writer.q(fieldNumber, value >> 63 ^ value << 1);
                    }
                }
                return;
            default:
                if (packed) {
                    a1_2 writer = (a1_2) output;
                    writer.C(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        ((Long) list.get(i)).longValue();
                        Logger logger = a1_2.f;
                        size += 8;
                    }
                    writer.K(size);
                    for (; index < list.size(); index++) {
                        writer.R((Long) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        a1_2 writer = (a1_2) output;
                        long value = (Long) list.get(index);
                        writer.C(fieldNumber, 1);
                        writer.R(value);
                    }
                }
                return;
        }
    }

    /**
     * Adds the system window insets onto the stored relative padding and applies the result. The
     * bottom inset is added to bottom. In a right-to-left layout (direction 1) the right inset
     * goes to start and the left inset to end; in left-to-right the two are swapped. Top passes
     * through untouched.
     */
    @Override
    public final InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets, RelativePadding padding) {
        int bottom = padding.bottom;
        padding.bottom = insets.getSystemWindowInsetBottom() + bottom;
        WeakHashMap animators = ViewSupport.animators;
        int layoutDirection = view.getLayoutDirection();
        boolean isRtl = layoutDirection == 1;
        int left = insets.getSystemWindowInsetLeft();
        int right = insets.getSystemWindowInsetRight();
        // For left-to-right with left 10, right 20, start 5 and end 5, the padding becomes start
        // 15 and end 25. The RelativePadding is changed in place, so each call adds onto whatever
        // values it already holds.
        int start = padding.start += isRtl ? right : left;
        int end = padding.end += !isRtl ? right : left;
        int newBottom = padding.bottom;
        view.setPaddingRelative(start, padding.top, end, newBottom);
        return insets;
    }

    /**
     * Kind 24 writes ints unchanged, sizing the packed payload with w5.L. Other kinds zigzag each
     * int in both the size pass and the write pass before K, so -1 is sized and written as 1.
     */
    public final void writeUInt32OrSInt32List(int fieldNumber, List list, boolean packed) {
        int index = 0;
        Object output = target;
        switch (kind) {
            case 24:
                if (list instanceof g6_2) {
                    g6_2 intList = (g6_2) list;
                    if (packed) {
                        w5 writer = (w5) output;
                        writer.w(fieldNumber, 2);
                        int size = 0;
                        for (int i = 0; i < intList.d; i++) {
                            size += w5.L(intList.g(i));
                        }
                        writer.v(size);
                        for (; index < intList.d; index++) {
                            writer.v(intList.g(index));
                        }
                    } else {
                        for (; index < intList.d; index++) {
                            ((w5) output).z(fieldNumber, intList.g(index));
                        }
                    }
                } else if (packed) {
                    w5 writer = (w5) output;
                    writer.w(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        size += w5.L((Integer) list.get(i));
                    }
                    writer.v(size);
                    for (; index < list.size(); index++) {
                        writer.v((Integer) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((w5) output).z(fieldNumber, (Integer) list.get(index));
                    }
                }
                return;
            default:
                if (packed) {
                    a1_2 writer = (a1_2) output;
                    writer.C(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        int value = (Integer) list.get(i);
                        size += a1_2.b0(value >> 31 ^ value << 1);
                    }
                    writer.K(size);
                    for (; index < list.size(); index++) {
                        int value = (Integer) list.get(index);
                        writer.K(value >> 31 ^ value << 1);
                    }
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        a1_2 writer = (a1_2) output;
                        int value = (Integer) list.get(i);
                        writer.C(fieldNumber, 0);
                        writer.K(value >> 31 ^ value << 1);
                    }
                }
                return;
        }
    }

    /**
     * Forces the file's data to the storage device with FileDescriptor.sync before closing, so
     * completed writes persist even if the device fails soon after. Any error from either step is
     * swallowed, and a null target is skipped.
     */
    public final void syncAndClose() {
        RandomAccessFile file = (RandomAccessFile) target;
        Handler handler = MainThread.handler;
        if (file != null) {
            try {
                file.getFD().sync();
                file.close();
            } catch (Throwable e) {
                // Failures while flushing or closing are ignored.
            }
        }
    }

    /**
     * Kind 24 writes longs unchanged. Other kinds zigzag each one, so a packed list [1, -1] is
     * sized and written as 2 and 1.
     */
    public final void writeInt64OrSInt64List(int fieldNumber, List list, boolean packed) {
        int index = 0;
        Object output = target;
        switch (kind) {
            case 24:
                if (list instanceof o6_2) {
                    o6_2 longList = (o6_2) list;
                    if (packed) {
                        w5 writer = (w5) output;
                        writer.w(fieldNumber, 2);
                        int size = 0;
                        for (int i = 0; i < longList.d; i++) {
                            size += w5.G(longList.h(i));
                        }
                        writer.v(size);
                        for (; index < longList.d; index++) {
                            writer.r(longList.h(index));
                        }
                    } else {
                        for (; index < longList.d; index++) {
                            ((w5) output).q(fieldNumber, longList.h(index));
                        }
                    }
                } else if (packed) {
                    w5 writer = (w5) output;
                    writer.w(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        size += w5.G((Long) list.get(i));
                    }
                    writer.v(size);
                    for (; index < list.size(); index++) {
                        writer.r((Long) list.get(index));
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((w5) output).q(fieldNumber, (Long) list.get(index));
                    }
                }
                return;
            default:
                if (packed) {
                    a1_2 writer = (a1_2) output;
                    writer.C(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        long value = (Long) list.get(i);
                        size += a1_2.V(value >> 63 ^ value << 1);
                    }
                    writer.K(size);
                    for (; index < list.size(); index++) {
                        long value = (Long) list.get(index);
                        writer.E(value >> 63 ^ value << 1);
                    }
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        a1_2 writer = (a1_2) output;
                        long value = (Long) list.get(i);
                        writer.C(fieldNumber, 0);
                        writer.E(value >> 63 ^ value << 1);
                    }
                }
                return;
        }
    }

    /**
     * Builds a Camera2Config from the bundle that setCaptureRequestOption calls have filled,
     * passing it through ConfigFactory.from.
     */
    public final Camera2Config build() {
        return new Camera2Config(ConfigFactory.from((MutableConfigBundle) target));
    }

    /**
     * Reads the counter stored under key, stores the next value, and returns the value read, with
     * the read and the write inside one database transaction. A missing key counts as 0, so the
     * first call returns 0 and stores 1. A stored 5 returns 5 and stores 6.
     */
    public final int nextId(String key) {
        Object source = target;
        RoomDatabase database = (WorkDatabase) source;
        database.beginTransaction();
        int id;
        try {
            Long current = ((WorkDatabase) source).preferenceDao().getLongValue(key);
            int wrapped = 0;
            if (current != null) {
                // intValue keeps only the low 32 bits of the stored long.
                id = current.intValue();
            } else {
                id = 0;
            }
            // Integer.MAX_VALUE wraps to 0 instead of overflowing to a negative number, so that
            // call returns Integer.MAX_VALUE and stores 0.
            int next = id != Integer.MAX_VALUE ? id + 1 : wrapped;
            ((WorkDatabase) source).preferenceDao().insertPreference(new Preference(key, (long) next));
            ((WorkDatabase) source).setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached. An exception
            // before that point rolls back the insert.
            database.endTransaction();
        }
        return id;
    }

    /**
     * Returns an id in the range 0..maxId. When the counter yields a value outside that range, it
     * stores 1 as the next value and returns 0. With maxId 100 and a stored 101, nextId returns
     * 101 and stores 102, then the reset stores 1 and the result is 0.
     */
    public final int nextJobSchedulerId(int maxId) {
        // The class-level lock is shared by every instance. Concurrent callers of this method
        // therefore cannot interleave between reading an id and resetting an out-of-range counter.
        synchronized (TaggedWriter.class) {
            int id = nextId("next_job_scheduler_id");
            if (id < 0 || id > maxId) {
                ((WorkDatabase) target).preferenceDao().insertPreference(new Preference("next_job_scheduler_id", 1L));
                id = 0;
            }
            return id;
        }
    }

    /**
     * Hands out a pooled item if the queue holds one and otherwise creates a new one, so the
     * result is never null. Only the poll runs under the queue's lock, because a plain queue such
     * as the ArrayDeque from the kind 14 constructor does no locking of its own.
     */
    public final PoolItem obtain() {
        PoolItem item;
        synchronized ((Queue) target) {
            item = (PoolItem) ((Queue) target).poll();
        }
        return item == null ? new PoolItem() : item;
    }

    /**
     * Reports the click to the held ad if one is set. With no ad, the event is dropped.
     */
    @Override
    public final void onAdClicked() {
        AdHolder holder = (AdHolder) target;
        if (holder.ad != null) {
            holder.ad.reportAdClicked();
        }
    }

    @Override
    public final void onAdDismissed() {}

    /**
     * Reports an impression to the held ad if one is set. With no ad, the event is dropped.
     */
    @Override
    public final void onAdShowed() {
        AdHolder holder = (AdHolder) target;
        if (holder.ad != null) {
            holder.ad.reportAdImpression();
        }
    }

    /**
     * Returns false, which reports the item as not handled here.
     */
    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return false;
    }

    /**
     * If the toolbar's overflow menu is showing, it tells the window callback that the panel
     * closed. Otherwise it reports the menu opened only when onPreparePanel, called with panel 0
     * and no view, returns true. The same 108 goes to both the close call and the open call.
     */
    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        ToolbarCallback callback = (ToolbarCallback) target;
        if (callback.toolbar.isOverflowMenuShowing()) {
            callback.windowCallback.onPanelClosed(108, menu);
        } else if (callback.windowCallback.onPreparePanel(0, null, menu)) {
            callback.windowCallback.onMenuOpened(108, menu);
        }
    }

    @Override
    public final void onSuccess(Object result) {}

    /**
     * Returns an item to the pool, which holds at most 10 items. When 10 are already queued, the
     * item is simply not kept. This runs under the same queue lock as obtain.
     */
    public final void release(PoolItem item) {
        synchronized ((Queue) target) {
            if (((Queue) target).size() < 10) {
                ((Queue) target).offer(item);
            }
            return;
        }
    }

    /**
     * ByteArrayInputStream wraps the array without copying it, so later changes to data show
     * through the stream.
     */
    @Override
    public final Object convert(byte[] data) {
        return new ByteArrayInputStream(data);
    }

    /**
     * Stores the releasable on the queue before any action runs, then runs the queued actions in
     * list order. Afterwards it clears the actions and sets last to null, so a later resolve does
     * not run them again.
     */
    public final void resolve(Releasable releasable) {
        ReleaseQueue queue = (ReleaseQueue) target;
        queue.releasable = releasable;
        for (ReleaseAction action : (LinkedList<ReleaseAction>) queue.actions) {
            Releasable current = queue.releasable;
            action.run();
        }
        queue.actions.clear();
        queue.last = null;
    }

    /**
     * Converts the CaptureRequest key into a config option through Camera2Config and inserts it
     * with the value into the mutable bundle that build and getMutableConfig read.
     */
    public final void setCaptureRequestOption(CaptureRequest.Key key, Object value) {
        ConfigOption option = Camera2Config.captureRequestOption(key);
        ((MutableConfigBundle) target).insertOption(option, value);
    }

    /**
     * Checks expiry against the current wall-clock time. If the session has expired, it marks a
     * start as pending. If the process is also in the foreground (importance 100,
     * RunningAppProcessInfo.IMPORTANCE_FOREGROUND), it starts a session right away. Otherwise the
     * pending flag waits for the next checkSessionExpiry call, which starts the session.
     */
    public final void checkForegroundSession() {
        MeasurementHandler handler = (MeasurementHandler) target;
        handler.checkOnWorkerThread();
        AnalyticsStorage storage = handler.storage();
        ((WallClock) handler.clock()).getClass();
        if (storage.isSessionExpired(System.currentTimeMillis())) {
            handler.storage().startSessionPending.set(true);
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            if (info.importance == 100) {
                handler.logger().verbose.log("Detected application was in foreground");
                ((WallClock) handler.clock()).getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * Creates a UrlLoader over the ModelKeyCache made by the kind 16 constructor and ignores the
     * registry. Every loader built by one instance shares that cache.
     */
    @Override
    public final Loader build(LoaderRegistry registry) {
        return new UrlLoader((ModelKeyCache) target);
    }

    /**
     * Unlike the other single-value writers, this one takes value before fieldNumber. Both
     * branches write the float's raw 32-bit pattern: through e on kind 24, or through wire type 5
     * with T on other kinds.
     */
    public final void writeFloat(float value, int fieldNumber) {
        Object output = target;
        switch (kind) {
            case 24:
                {
                    w5 writer = (w5) output;
                    writer.e(fieldNumber, Float.floatToRawIntBits(value));
                    return;
                }
            default:
                {
                    a1_2 writer = (a1_2) output;
                    int bits = Float.floatToRawIntBits(value);
                    writer.C(fieldNumber, 5);
                    writer.T(bits);
                    return;
                }
        }
    }

    /**
     * Both branches write the raw 64-bit pattern: through f on kind 24, or through wire type 1
     * with R on other kinds.
     */
    public final void writeDouble(int fieldNumber, double value) {
        Object output = target;
        switch (kind) {
            case 24:
                {
                    w5 writer = (w5) output;
                    writer.f(fieldNumber, Double.doubleToRawLongBits(value));
                    return;
                }
            default:
                {
                    a1_2 writer = (a1_2) output;
                    long bits = Double.doubleToRawLongBits(value);
                    writer.C(fieldNumber, 1);
                    writer.R(bits);
                    return;
                }
        }
    }

    /**
     * Kind 24 passes the value to p, as writeInt32 does. Other kinds write it as a fixed 32-bit
     * field (wire type 5) through T.
     */
    public final void writeInt32OrFixed32(int fieldNumber, int value) {
        Object output = target;
        switch (kind) {
            case 24:
                ((w5) output).p(fieldNumber, value);
                return;
            default:
                {
                    a1_2 writer = (a1_2) output;
                    writer.C(fieldNumber, 5);
                    writer.T(value);
                    return;
                }
        }
    }

    /**
     * Kind 24 passes the long to f, the raw 64-bit call it shares with writeDouble. Other kinds
     * write a varint field (wire type 0) through E.
     */
    public final void writeSFixed64OrInt64(int fieldNumber, long value) {
        Object output = target;
        switch (kind) {
            case 24:
                ((w5) output).f(fieldNumber, value);
                return;
            default:
                {
                    a1_2 writer = (a1_2) output;
                    writer.C(fieldNumber, 0);
                    writer.E(value);
                    return;
                }
        }
    }

    /**
     * The w5 counterpart of the y0_2 bytes writer: a header with wire type 2, then h with the
     * bytes.
     */
    public final void writeBytes(int fieldNumber, t5_2 bytes) {
        w5 output = (w5) target;
        output.w(fieldNumber, 2);
        output.h(bytes);
    }

    /**
     * Kind 22 builds a HeldComponent from the holder's inner holder field. Any other kind treats
     * target as an ApplicationProvider and wraps its Application in an ApplicationComponent. Each
     * call builds a new component and caches none.
     */
    @Override
    public final Object get() {
        Object source = target;
        switch (kind) {
            case 22:
                {
                    ComponentHolder holder = (ComponentHolder) source;
                    return new HeldComponent((ComponentHolder) holder.holder);
                }
            default:
                {
                    Application application = (Application) ((ApplicationProvider) source).get();
                    return new ApplicationComponent(application);
                }
        }
    }

    /**
     * Kind 26. The component is validated with Checks.checkNotNull before it becomes the target.
     */
    public TaggedWriter(MeasurementComponent component) {
        kind = 26;
        Checks.checkNotNull(component);
        target = component;
    }

    /**
     * Kind 25 writer. It throws NullPointerException with the message "output" for a null
     * argument, then sets output.b to this writer. That back-link is what lets a1_2 schemas in
     * writeGroup send nested fields back through these methods. An a1_2 is linked to the last
     * writer constructed over it.
     */
    public TaggedWriter(a1_2 output) {
        kind = 25;
        Charset charset = p1_2.a;
        if (output == null) {
            throw new NullPointerException("output");
        }
        target = output;
        output.b = this;
    }

    /**
     * Kind 24 writer. It rejects a null output in the same way, then sets output.c to this writer.
     * The w5 writeGroup and writeMessage pass that field to their schemas, so nested messages are
     * written through this instance.
     */
    public TaggedWriter(w5 output) {
        kind = 24;
        Charset charset = f6_2.a;
        if (output == null) {
            throw new NullPointerException("output");
        }
        target = output;
        output.c = this;
    }

    /**
     * Kind 18. It opens the file with the given RandomAccessFile mode and rethrows a file that is
     * missing or cannot be opened as WriteException. syncAndClose later flushes and closes it.
     */
    public TaggedWriter(File file, String mode) throws WriteException {
        kind = 18;
        try {
            target = new RandomAccessFile(file, mode);
        } catch (FileNotFoundException e) {
            throw new WriteException(e);
        }
    }

    /**
     * Picks the target by kind: 9 builds an insets builder for the running API level, 16 a
     * ModelKeyCache with a null argument, 13 a HashMap and 14 an ArrayDeque. Any other value gets
     * a new MutableConfigBundle, which the camera config methods use.
     */
    public TaggedWriter(int kind) {
        this.kind = kind;
        if (kind != 9) {
            if (kind != 16) {
                if (kind != 13) {
                    if (kind != 14) {
                        target = MutableConfigBundle.create();
                        return;
                    }
                    target = new ArrayDeque<>();
                    return;
                }
                target = new HashMap<>();
                return;
            }
            target = new ModelKeyCache((Object) null);
            return;
        }
        // API 30 and newer get InsetsBuilder30 and API 29 gets InsetsBuilder29. Anything older,
        // for example API 28, falls back to InsetsBuilderBase.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            target = new InsetsBuilder30();
        } else if (sdkInt >= 29) {
            target = new InsetsBuilder29();
        } else {
            target = new InsetsBuilderBase();
        }
    }

    /**
     * Kind 8. It acquires an unstable provider client for the uri, which is null when no provider
     * matches. An unstable client means this process is not killed if the provider's process dies,
     * and a call made after that fails with RemoteException, which query handles.
     */
    public TaggedWriter(Context context, Uri uri) {
        kind = 8;
        target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }
}
