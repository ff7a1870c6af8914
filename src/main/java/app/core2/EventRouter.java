/*
 * Adapts one stored target object to many unrelated callback and writer interfaces. Each
 * constructor fixes target and a kind tag, and each method casts target to the one type it needs
 * and forwards to it. Nothing checks that a method matches the constructor used, so a method meant
 * for another target fails with ClassCastException. The methods fall into groups: field writers
 * for two output types (the ones throwing IOException use n_2, the others t_2), camera option
 * defaults, a consent map rendered by toString, and stored analytics params with their age. The
 * rest are menu and hover callbacks, request delivery, loader and fetcher factories, and ad,
 * surface, pager and proxy callbacks.
 */
package app.core2;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.camera.core.ProcessingException;
import androidx.datastore.preferences.protobuf.d0_2;
import androidx.datastore.preferences.protobuf.g1_2;
import androidx.datastore.preferences.protobuf.n_2;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.VolleyError;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.m_2;
import com.google.android.gms.internal.clearcut.g0_2;
import com.google.android.gms.internal.clearcut.l1_2;
import com.google.android.gms.internal.clearcut.t_2;
import com.google.android.gms.internal.clearcut.z0_2;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import app.accessibility.ViewCommand;
import app.ads.PangleAppOpenAd;
import app.cache.CacheEntry;
import app.cameraconfig.TargetConfig;
import app.cameracore.SurfaceOutput;
import app.common.ConsentManager;
import app.core.CompatDelegate;
import app.core.DispatchRunnable;
import app.core.PanelState;
import app.core.QuirkWorkarounds;
import app.delivery.DeliveryRunnable;
import app.dispatch.ActionRunnable;
import app.entries.EntrySource;
import app.factory.ObjectFactory;
import app.flags.FeatureFlags;
import app.graphics.StyleExtractor;
import app.loaders.AssetFetcherFactory;
import app.loaders.AssetUriLoader;
import app.loaders.LoaderFactory;
import app.loaders.ResourceUriLoader;
import app.loaders.UriFetcherFactory;
import app.loaders.UriLoader;
import app.measurement.AnalyticsStorage;
import app.measurement.ConsentSource;
import app.measurement.EventCallback;
import app.measurement.MeasurementBase.EventLogger;
import app.measurement.MeasurementApp;
import app.measurement.MeasurementFlags;
import app.measurement.WorkerScheduler;
import app.network.HandlerExecutor;
import app.network.NetworkRequest;
import app.network.NetworkResponse;
import app.options.EntryOptions;
import app.processing.ProcessorNode;
import app.proxy.ProxyConfig;
import app.proxy.ProxyServer;
import app.proxy.ProxyTask;
import app.quirks.StoredQuirk;
import app.surface.DefaultProcessor;
import app.util4.CollectionUtilsKt;
import app.viewpager.PageAccessibilityProvider;

import camera.ConfigOption;
import camera.EntrySpec;
import camerainternal.MutableOptions;
import gmsclient.ConnectionFailedListener;
import measurement.ConsentType;
import modelload.Loader;
import modelload.LoaderRegistry;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.EnumMap;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

public final class EventRouter implements MenuPresenter.Callback, MenuItemHoverListener, ViewCommand, StyleExtractor, ObjectFactory, ConnectionFailedListener, LoaderFactory, AssetFetcherFactory, UriFetcherFactory, PAGAppOpenAdInteractionListener, FutureCallback, UserMessagingPlatform.OnConsentFormLoadFailureListener, ConsentInformation.OnConsentInfoUpdateFailureListener, EventCallback {
    /**
     * Set once by the constructor and cast by every method to the type that method expects.
     */
    public final Object target;
    /**
     * Set by the constructors. It is read only by toString, where 25 prints consent codes, and by
     * getModelLoader, where 16 and 17 pick the loader.
     */
    public int kind;

    /**
     * A null output throws NullPointerException before anything is stored.
     */
    public EventRouter(n_2 output) {
        kind = 11;
        Charset charset = d0_2.a;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.target = output;
        // This back-link makes the output's c field point to this router; writeGroupValue later
        // passes output.c to the schema to write a group body.
        output.c = this;
    }

    public EventRouter(t_2 output) {
        kind = 22;
        Charset charset = g0_2.a;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.target = output;
        // Sets output.d to this router; writeGroupWithSchema passes output.d to the schema for the
        // group body.
        output.d = this;
    }

    /**
     * initialTarget picks the target: 13 gets flags for the main looper, 25 an empty consent map,
     * and any other value new MutableOptions. In that last case kind is overwritten and the camera
     * defaults are applied; for example, subtype 3 ends up with kind 6 and a generated target
     * name.
     */
    public EventRouter(int subtype) {
        this(initialTarget(subtype), subtype);
        if (subtype != 13 && subtype != 25) {
            // every other subtype acts as a camera options builder
            this.kind = 6;
            applyTargetClassDefaults();
        }
    }

    /**
     * Stores both values with no checks; EventRouter(int) and EventRouter(Class) delegate here.
     */
    public EventRouter(Object object, int subtype) {
        this.kind = subtype;
        this.target = object;
    }

    /**
     * Copies the entries into a new map keyed by ConsentType, so later puts do not touch the
     * caller's map; kind 25 makes toString print the consent string.
     */
    public EventRouter(EnumMap map) {
        kind = 25;
        this.target = new EnumMap<>(ConsentType.class);
        ((EnumMap) this.target).putAll(map);
    }

    /**
     * deliverResponse and deliverError run their DeliveryRunnable through this executor.
     */
    public EventRouter(Handler handler) {
        kind = 14;
        this.target = new HandlerExecutor(handler);
    }

    /**
     * Subtype 7 wraps all the quirks in QuirkWorkarounds. Any other subtype keeps only the stored
     * quirk's value, or null when quirks holds no StoredQuirk.
     */
    public EventRouter(Quirks quirks, int subtype) {
        kind = subtype;
        if (subtype != 7) {
            StoredQuirk quirk = (StoredQuirk) quirks.get(StoredQuirk.class);
            if (quirk == null) {
                this.target = null;
            } else {
                this.target = quirk.value;
            }
            return;
        }
        this.target = new QuirkWorkarounds(quirks);
    }

    /**
     * MlKitContext builds one of these from the discovery service class, with kind 29.
     */
    public EventRouter(Class cls) {
        this(cls, 29);
    }

    /**
     * Uses the caller's options object directly, so applyTargetClassDefaults changes it in place.
     */
    public EventRouter(MutableOptions options) {
        kind = 6;
        this.target = options;
        applyTargetClassDefaults();
    }

    /**
     * Runs before the object exists, so the choice depends only on subtype.
     */
    private static Object initialTarget(int subtype) {
        if (subtype == 13) {
            return FeatureFlags.forLooper(Looper.getMainLooper());
        }
        if (subtype == 25) {
            return new EnumMap<>(ConsentType.class);
        }
        return MutableOptions.create();
    }

    /**
     * Requires the target class to be unset or CameraX, then forces it to CameraX. An
     * unset name gets a unique default, and an existing name is kept.
     */
    private void applyTargetClassDefaults() {
        MutableOptions options = (MutableOptions) target;
        ConfigOption targetClassOption = TargetConfig.TARGET_CLASS;
        Object targetName = null;
        Object targetClass = null;
        // An absent option shows up as IllegalArgumentException and leaves targetClass null, which
        // counts as unset.
        try {
            targetClass = options.retrieveOption(targetClassOption);
        } catch (IllegalArgumentException e) {
            // option not set
        }
        Class configuredClass = (Class) targetClass;
        // The message includes this router's toString, which is the default Object form for kind
        // 6.
        if (configuredClass != null && !configuredClass.equals(CameraX.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + configuredClass);
        }
        options.insertOption(TargetConfig.TARGET_CLASS, CameraX.class);
        ConfigOption targetNameOption = TargetConfig.TARGET_NAME;
        try {
            targetName = options.retrieveOption(targetNameOption);
        } catch (IllegalArgumentException e) {
            // option not set
        }
        if (targetName == null) {
            // Gives each builder a distinct name, such as the CameraX canonical name followed by
            // "-" and a 36-character random UUID.
            String name = CameraX.class.getCanonicalName() + "-" + UUID.randomUUID();
            options.insertOption(TargetConfig.TARGET_NAME, name);
        }
    }

    /**
     * Sends the raw bit pattern through the same z0 call as writeFixed64Value, so -0.0 and NaN
     * payloads pass unchanged; for example, 1.0 becomes 0x3FF0000000000000.
     */
    public void writeDoubleValue(int fieldNumber, double value) throws IOException {
        n_2 output = (n_2) target;
        output.z0(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /**
     * Takes the value before the field number, unlike most writers here. 1.0f becomes 0x3F800000
     * and goes through x0, as in writeFixed32Value.
     */
    public void writeFloatValue(float value, int fieldNumber) throws IOException {
        n_2 output = (n_2) target;
        output.x0(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * Must run on the worker thread of an initialized app. It turns the bundle into a URI-style
     * string and stores it with the current time; hasStoredTimestamp and isSessionExpired later
     * read that time.
     */
    public void logEventParams(Bundle bundle, String origin) {
        MeasurementApp app = (MeasurementApp) target;
        WorkerScheduler scheduler = app.scheduler;
        MeasurementApp.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        if (app.isStorageDisabled()) {
            return;
        }
        String params;
        if (bundle.isEmpty()) {
            params = null;
        } else {
            // A null or empty origin becomes the path "auto".
            String path = origin == null || origin.isEmpty() ? "auto" : origin;
            Uri.Builder builder = new Uri.Builder();
            builder.path(path);
            for (String key : bundle.keySet()) {
                builder.appendQueryParameter(key, bundle.getString(key));
            }
            // For example, the bundle {a:"1"} with a null origin gives "auto?a=1".
            params = builder.build().toString();
        }
        // An empty bundle gives null here, so nothing is stored and any earlier params and time
        // stay as they were.
        if (TextUtils.isEmpty(params)) {
            return;
        }
        AnalyticsStorage storage = app.storage;
        MeasurementApp.requireComponentInitialized(storage);
        storage.storedParams.set(params);
        AnalyticsStorage timeStorage = app.storage;
        MeasurementApp.requireComponentInitialized(timeStorage);
        // getClass only makes a null clock fail early; the time itself comes from
        // System.currentTimeMillis.
        app.clock.getClass();
        timeStorage.storedParamsTime.set(System.currentTimeMillis());
    }

    @Override
    public int getWeight(Object font) {
        return ((FontInfo) font).getWeight();
    }

    /**
     * Maps the code to a source: -30 is TCF, -20 and 0 are API, -10 is MANIFEST, 30 is
     * INITIALIZATION, and anything else is UNSET. For example, code 5 stores UNSET and replaces
     * any earlier entry for that type.
     */
    public void setConsentStatusFromCode(ConsentType type, int code) {
        final EnumMap statuses = (EnumMap) target;
        ConsentSource source = code == -30 ? ConsentSource.TCF : code == -20 ? ConsentSource.API : code == -10 ? ConsentSource.MANIFEST : code == 0 ? ConsentSource.API : code == 30 ? ConsentSource.INITIALIZATION : ConsentSource.UNSET;
        statuses.put(type, source);
    }

    /**
     * EnumMap accepts a null source, which toString prints as UNSET.
     */
    public void putConsentStatus(ConsentType type, ConsentSource source) {
        ((EnumMap) target).put(type, source);
    }

    /**
     * Only logs a warning; the failure goes no further.
     */
    @Override
    public void onFailure(Throwable error) {
        CollectionUtilsKt.logWarningWithThrowable("SurfaceProcessorNode", "Downstream node failed to provide Surface.", error);
    }

    @Override
    public String toString() {
        if (kind == 25) {
            // leading "1" followed by one source code per consent type
            StringBuilder builder = new StringBuilder("1");
            // Walks ConsentType.values() in order, so one code is written per type whatever the
            // map holds. For example, with types A and B where only B maps to API, it appends
            // UNSET's code and then API's code.
            for (ConsentType type : ConsentType.values()) {
                ConsentSource source = (ConsentSource) ((EnumMap) target).get(type);
                if (source == null) {
                    source = ConsentSource.UNSET;
                }
                builder.append(source.code);
            }
            return builder.toString();
        }
        // Every other kind uses Object.toString, which is what applyTargetClassDefaults puts in
        // its error message.
        return super.toString();
    }

    public void writeMessageValue(int fieldNumber, g1_2 schema, Object message) throws IOException {
        ((n_2) target).D0(fieldNumber, (androidx.datastore.preferences.protobuf.b_2) message, schema);
    }

    /**
     * The request is marked delivered and tagged on the calling thread, before the executor runs
     * the DeliveryRunnable.
     */
    public void deliverResponse(NetworkRequest request, NetworkResponse response, ActionRunnable runnable) {
        request.markDelivered();
        request.addMarker("post-response");
        ((Executor) target).execute(new DeliveryRunnable(request, response, runnable, 10, 0));
    }

    public void writeByteStringField(int fieldNumber, androidx.datastore.preferences.protobuf.h_2 value) throws IOException {
        ((n_2) target).v0(fieldNumber, value);
    }

    /**
     * Frames the body between e.g. O(fieldNumber, 3) as in writeStartGroupField and O(fieldNumber,
     * 4) as in writeEndGroupField, with the same field number; the schema writes the body in
     * between.
     */
    public void writeGroupWithSchema(int fieldNumber, l1_2 schema, Object message) {
        t_2 output = (t_2) target;
        z0_2 value = (z0_2) message;
        output.O(fieldNumber, 3);
        schema.d(value, output.d);
        output.O(fieldNumber, 4);
    }

    /**
     * Takes the value first, like writeFloatValue, and shares the e0 call with the fixed32
     * writers; only the bits passed differ.
     */
    public void writeFloatField(float value, int fieldNumber) {
        ((t_2) target).e0(fieldNumber, Float.floatToRawIntBits(value));
    }

    public void writeBytesField(int fieldNumber, com.google.android.gms.internal.clearcut.n_2 value) {
        ((t_2) target).H(fieldNumber, value);
    }

    public void writeEndGroupField(int fieldNumber) {
        ((t_2) target).O(fieldNumber, 4);
    }

    public void writeEnumField(int fieldNumber, int value) {
        ((t_2) target).W(fieldNumber, value);
    }

    public void writeBoolField(int fieldNumber, boolean value) {
        ((t_2) target).P(fieldNumber, value);
    }

    public void writeMessageField(int fieldNumber, l1_2 schema, Object message) {
        ((t_2) target).J(fieldNumber, (z0_2) message, schema);
    }

    /**
     * Signed and unsigned fixed writers share the same call: e0 for 32 bits and X for 64 bits.
     */
    public void writeSFixed32Field(int fieldNumber, int value) {
        ((t_2) target).e0(fieldNumber, value);
    }

    public void writeSFixed64Field(int fieldNumber, long value) {
        ((t_2) target).X(fieldNumber, value);
    }

    /**
     * Zigzag mapping keeps small magnitudes small: 0 maps to 0, -1 to 1, 1 to 2 and -2 to 3. The
     * arithmetic shift copies the sign bit across the whole word before the XOR.
     */
    public void writeSInt32Field(int fieldNumber, int value) {
        ((t_2) target).Z(fieldNumber, value >> 31 ^ value << 1);
    }

    /**
     * The same mapping over 64 bits with a shift of 63. For example, Long.MIN_VALUE maps to -1,
     * with all bits set.
     */
    public void writeSInt64Field(int fieldNumber, long value) {
        ((t_2) target).G(fieldNumber, value >> 63 ^ value << 1);
    }

    /**
     * Passes the value unchanged to G, as writeUInt64Field and writeInt64Field do; only
     * writeSInt64Field zigzags first.
     */
    public void writeVarint64Field(int fieldNumber, long value) {
        ((t_2) target).G(fieldNumber, value);
    }

    public void writeStartGroupField(int fieldNumber) {
        ((t_2) target).O(fieldNumber, 3);
    }

    /**
     * Uses Z like writeSInt32Field, while writeInt32Field and writeEnumField use W.
     */
    public void writeUInt32Field(int fieldNumber, int value) {
        ((t_2) target).Z(fieldNumber, value);
    }

    public void writeUInt64Field(int fieldNumber, long value) {
        ((t_2) target).G(fieldNumber, value);
    }

    public void writeDoubleField(int fieldNumber, double value) {
        ((t_2) target).X(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /**
     * Kind 16 expects an AssetManager target and 17 a Resources target. Every other kind gets a
     * UriLoader that uses this router as its fetcher factory, whatever target holds.
     */
    @Override
    public Loader getModelLoader(LoaderRegistry factory) {
        int subtype = kind;
        Object obj = target;
        switch (subtype) {
            case 16:
                return new AssetUriLoader((AssetManager) obj, this);
            case 17:
                // Resource URIs are served by the Uri-to-InputStream loader that the registry
                // builds.
                return new ResourceUriLoader((Resources) obj, factory.build(Uri.class, InputStream.class));
            default:
                return new UriLoader(this);
        }
    }

    @Override
    public boolean isItalic(Object font) {
        return ((FontInfo) font).isItalic();
    }

    /**
     * Only a null or empty origin is accepted; any other origin throws IllegalStateException.
     * Accepted events are logged with origin "auto", both true flags and the current time.
     */
    @Override
    public void logAnalyticsEvent(String origin, Bundle params, String name) {
        boolean isEmpty = TextUtils.isEmpty(origin);
        final Object obj = target;
        if (!isEmpty) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        EventLogger logger = (EventLogger) obj;
        logger.getClock();
        logger.logEvent("auto", name, params, true, true, System.currentTimeMillis());
    }

    public void writeSFixed32Value(int fieldNumber, int value) throws IOException {
        ((n_2) target).x0(fieldNumber, value);
    }

    public void writeSFixed64Value(int fieldNumber, long value) throws IOException {
        ((n_2) target).z0(fieldNumber, value);
    }

    /**
     * Zigzags as in writeSInt32Field, then writes through I0 like writeUInt32Value.
     */
    public void writeSInt32Value(int fieldNumber, int value) throws IOException {
        ((n_2) target).I0(fieldNumber, value >> 31 ^ value << 1);
    }

    public void writeSInt64Value(int fieldNumber, long value) throws IOException {
        ((n_2) target).K0(fieldNumber, value >> 63 ^ value << 1);
    }

    /**
     * Shares K0 with writeUInt64Value and, after zigzag, with writeSInt64Value.
     */
    public void writeInt64Value(int fieldNumber, long value) throws IOException {
        ((n_2) target).K0(fieldNumber, value);
    }

    /**
     * Shares B0 with writeEnumValue, while the unsigned and sint 32-bit forms use I0.
     */
    public void writeInt32Value(int fieldNumber, int value) throws IOException {
        ((n_2) target).B0(fieldNumber, value);
    }

    public void writeFixed64Value(int fieldNumber, long value) throws IOException {
        ((n_2) target).z0(fieldNumber, value);
    }

    public void writeUInt32Value(int fieldNumber, int value) throws IOException {
        ((n_2) target).I0(fieldNumber, value);
    }

    public void writeEnumValue(int fieldNumber, int value) throws IOException {
        ((n_2) target).B0(fieldNumber, value);
    }

    public void writeFixed32Value(int fieldNumber, int value) throws IOException {
        ((n_2) target).x0(fieldNumber, value);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        ((m_2) target).onConnectionFailed(connectionResult);
    }

    /**
     * Only the post-error marker is added before posting, and no follow-up runnable is passed,
     * unlike in deliverResponse.
     */
    public void deliverError(NetworkRequest request, VolleyError error) {
        request.addMarker("post-error");
        NetworkResponse response = new NetworkResponse(error);
        ((Executor) target).execute(new DeliveryRunnable(request, response, null, 10, 0));
    }

    /**
     * Same framing as writeGroupWithSchema, using H0 with 3 and 4 around a body the schema writes
     * through output.c.
     */
    public void writeGroupValue(int fieldNumber, g1_2 schema, Object message) throws IOException {
        n_2 output = (n_2) target;
        androidx.datastore.preferences.protobuf.b_2 value = (androidx.datastore.preferences.protobuf.b_2) message;
        output.H0(fieldNumber, 3);
        schema.i(value, output.c);
        output.H0(fieldNumber, 4);
    }

    public void writeFixed32Field(int fieldNumber, int value) {
        ((t_2) target).e0(fieldNumber, value);
    }

    public void writeFixed64Field(int fieldNumber, long value) {
        ((t_2) target).X(fieldNumber, value);
    }

    public void writeBoolValue(int fieldNumber, boolean value) throws IOException {
        ((n_2) target).t0(fieldNumber, value);
    }

    /**
     * A failure to load the form is reported to the target as a dismissal that carries the same
     * error.
     */
    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        ((ConsentForm.OnConsentFormDismissedListener) target).onConsentFormDismissed(formError);
    }

    public void writeInt32Field(int fieldNumber, int value) {
        ((t_2) target).W(fieldNumber, value);
    }

    public void writeInt64Field(int fieldNumber, long value) {
        ((t_2) target).G(fieldNumber, value);
    }

    public void writeUInt64Value(int fieldNumber, long value) throws IOException {
        ((n_2) target).K0(fieldNumber, value);
    }

    /**
     * Clears requestPending while holding manager.lock; the error itself is not used.
     */
    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        ConsentManager manager = (ConsentManager) target;
        synchronized (manager.lock) {
            manager.requestPending = false;
        }
    }

    /**
     * Removes only callbacks posted with this menu as the token, which includes the delayed
     * runnable that onItemHoverEnter queues for it.
     */
    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItem menuItem) {
        ((androidx.appcompat.view.menu.j_2) target).i.removeCallbacksAndMessages(menu);
    }

    /**
     * A time of 0 or less counts as no stored params; logEventParams sets the time when it stores
     * them.
     */
    public boolean hasStoredTimestamp() {
        AnalyticsStorage storage = ((MeasurementApp) target).storage;
        MeasurementApp.requireComponentInitialized(storage);
        return storage.storedParamsTime.get() > 0L;
    }

    /**
     * Returns false when no time is stored. Otherwise it is true only when the age is strictly
     * above the timeout; for example, a timeout of 1000 with params stored exactly 1000 ms ago is
     * not yet expired.
     */
    public boolean isSessionExpired() {
        if (!hasStoredTimestamp()) {
            return false;
        }
        MeasurementApp app = (MeasurementApp) target;
        app.clock.getClass();
        long now = System.currentTimeMillis();
        AnalyticsStorage storage = app.storage;
        MeasurementApp.requireComponentInitialized(storage);
        return now - storage.storedParamsTime.get() > app.config.getLong(null, MeasurementFlags.STORED_PARAMS_TIMEOUT);
    }

    /**
     * A submenu is closed through its root. The root's panel is reported closed with the root menu
     * and then closed with true, while closing a root menu passes allMenusAreClosing through. If
     * no panel matches, nothing happens.
     */
    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        final MenuBuilder rootMenu = menu.getRootMenu();
        boolean isSubMenu = rootMenu != menu;
        CompatDelegate delegate = (CompatDelegate) target;
        if (isSubMenu) {
            menu = rootMenu;
        }
        PanelState[] panels = delegate.panels;
        // A null panels array is treated as having no panels.
        int count = panels != null ? panels.length : 0;
        PanelState panel = null;
        for (int index = 0; index < count; index++) {
            PanelState candidate = panels[index];
            if (candidate != null && candidate.menu == menu) {
                panel = candidate;
                break;
            }
        }
        if (panel != null) {
            if (isSubMenu) {
                delegate.callOnPanelClosed(panel.featureId, panel, rootMenu);
                delegate.closePanel(panel, true);
            } else {
                delegate.closePanel(panel, allMenusAreClosing);
            }
        }
    }

    /**
     * Clears every pending callback on the handler, then looks for the hovered menu in k. If a
     * menu is found, a runnable for the next entry is posted with the menu as token, so
     * onItemHoverExit can cancel it. A menu that is not in k only clears the queue.
     */
    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuItem menuItem) {
        androidx.appcompat.view.menu.j_2 popup = (androidx.appcompat.view.menu.j_2) target;
        Handler handler = popup.i;
        handler.removeCallbacksAndMessages(null);
        final int size = popup.k.size();
        int index = -1;
        for (int i = 0; i < size; i++) {
            if (menu == ((androidx.appcompat.view.menu.i_2) popup.k.get(i)).b) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return;
        }
        final int nextIndex = index + 1;
        // nextInfo is null when the hovered menu is the last entry.
        androidx.appcompat.view.menu.i_2 nextInfo = nextIndex < popup.k.size() ? (androidx.appcompat.view.menu.i_2) popup.k.get(nextIndex) : null;
        androidx.appcompat.view.menu.h_2 runnable = new androidx.appcompat.view.menu.h_2(this, nextInfo, menuItem, menu, 0);
        // postAtTime counts in uptimeMillis, so the runnable fires 200 ms after the hover unless
        // it is removed first.
        final long uptime = SystemClock.uptimeMillis() + 200L;
        popup.i.postAtTime(runnable, menu, uptime);
    }

    @Override
    public Object createCacheEntry() {
        EntrySpec spec = (EntrySpec) target;
        return new CacheEntry((EntrySource) spec.source, (EntryOptions) spec.options);
    }

    @Override
    public com.bumptech.glide.load.data.e_2 createContentFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2(1, (ContentResolver) target, uri);
    }

    @Override
    public com.bumptech.glide.load.data.j_2 createAssetFetcher(AssetManager assetManager, String path) {
        return new com.bumptech.glide.load.data.j_2(assetManager, path, 1);
    }

    /**
     * Each ad callback here does nothing while adCallback is null.
     */
    @Override
    public void onAdClicked() {
        PangleAppOpenAd ad = (PangleAppOpenAd) target;
        if (ad.adCallback != null) {
            ad.adCallback.reportAdClicked();
        }
    }

    @Override
    public void onAdDismissed() {
        PangleAppOpenAd ad = (PangleAppOpenAd) target;
        if (ad.adCallback != null) {
            ad.adCallback.onAdClosed();
        }
    }

    @Override
    public void onAdShowed() {
        PangleAppOpenAd ad = (PangleAppOpenAd) target;
        if (ad.adCallback != null) {
            // Showing reports the open first and the impression second.
            ad.adCallback.onAdOpened();
            ad.adCallback.reportAdImpression();
        }
    }

    /**
     * Returns true in every case. Only a root menu notifies onMenuOpened, and only when the
     * delegate has an action bar, a window callback and is not destroyed.
     */
    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        if (subMenu == subMenu.getRootMenu()) {
            CompatDelegate delegate = (CompatDelegate) target;
            if (delegate.hasActionBar) {
                Window.Callback callback = delegate.getWindowCallback();
                if (callback != null && !delegate.destroyed) {
                    callback.onMenuOpened(108, subMenu);
                }
            }
        }
        return true;
    }

    /**
     * A result that is not a SurfaceOutput throws ClassCastException, and getClass makes a null
     * result fail early.
     */
    @Override
    public void onSuccess(Object result) {
        Closeable output = (SurfaceOutput) result;
        output.getClass();
        try {
            if (false) {
                throw (ProcessingException) null;
            }
            DefaultProcessor processor = (DefaultProcessor) ((ProcessorNode) target).surfaceProcessor;
            // released is checked first, so a released processor never receives the output; the
            // output is closed instead.
            if (processor.released.get()) {
                output.close();
            } else {
                processor.executeSafely(new DispatchRunnable(22, processor, output), new androidx.activity.d_2(output, 15));
            }
        } catch (ProcessingException e) {
            CollectionUtilsKt.logErrorWithThrowable("SurfaceProcessorNode", "Failed to send SurfaceOutput to SurfaceProcessor.", e);
        } catch (IOException e) {
            // close can throw IOException; sneakyThrow rethrows it unchecked because onSuccess
            // declares no checked exceptions.
            throw sneakyThrow(e);
        }
    }

    @Override
    public boolean goToPreviousPage(View view) {
        ViewPager2 pager = (ViewPager2) view;
        PageAccessibilityProvider provider = (PageAccessibilityProvider) target;
        // The index comes from the view passed in, but the scroll goes to the provider's own
        // pager; from item 0 it asks for -1.
        int item = pager.getCurrentItem() - 1;
        ViewPager2 viewPager = provider.viewPager;
        // Scrolls only while the pager takes user input, but returns true either way.
        if (viewPager.isUserInputEnabled()) {
            viewPager.setCurrentItem(item, true);
        }
        return true;
    }

    public void afterExecute(ProxyTask task) {
        if (ProxyConfig.DEBUG) {
            Log.d("ProxyServer", "afterExecute, ProxyTask: ".concat(String.valueOf(task)));
        }
        int key = task.getKey();
        synchronized (((ProxyServer) target).tasksByKey) {
            Set tasks = (Set) ((ProxyServer) target).tasksByKey.get(key);
            if (tasks != null) {
                // A set that becomes empty stays in the map, and a key with no set is ignored.
                tasks.remove(task);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception passes unchanged. The return type only
        // lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
