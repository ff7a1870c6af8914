/*
 * Acts as a multi-role builder whose five untyped slots change meaning with the constructor and
 * methods used. For HTTP requests they hold the url, method, tags, header builder and body. For
 * the camera registry they hold a monitor, a CameraKey-to-camera map, an observer-to-key-set map,
 * the coordinator and a stack of lifecycle owners. The account, surface and execution-report build
 * methods cast the same slots to their own field types. A caller must keep to one role, because
 * every slot is cast to whatever that role expects.
 */
package app.camera;

import android.accounts.Account;

import androidx.camera.core.internal.CameraUseCaseAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import cameraimpl.SurfaceHandle;

import report.ExceptionInfo;
import report.ExecutionInfo;
import report.ExitInfo;
import report.HeaderBuilder;
import report.SignalInfo;

import com.google.android.gms.internal.play_billing.v5_2;

import app.util.Utils;

import app.http.HttpRequest;
import app.http.RequestBodies;
import app.http.UrlBuilder;
import app.http.WebUrl;

import core.DbUtil;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import cameracore.DynamicRangeSpec;
import cameracore.ImageReaderWrapper;

public final class RequestBuilder
{
    /**
     * In the registry role this is the monitor that every registry method locks, so it must be
     * non-null first. Elsewhere it is the WebUrl, Account, SurfaceHandle or first list.
     */
    public Object lock;
    /**
     * In the registry role this is the CameraKey-to-LifecycleCamera map. Elsewhere it is the HTTP
     * method, ItemSet, shared-surface list or ExceptionInfo.
     */
    public Object cameraMap;
    /**
     * In the registry role this is the coordinator. Elsewhere it is the tag map, SignInConfig,
     * DynamicRangeSpec or binaries list.
     */
    public Object dynamicRange;
    /**
     * In the registry role this is the OwnerObserver-to-CameraKey-set map. Elsewhere it is the
     * HeaderBuilder, a String, the ExitInfo or the ImageReaderWrapper.
     */
    public Object keyMap;
    /**
     * In the registry role this is the deque of lifecycle owners, whose head is the active owner.
     * Elsewhere it is the request body, a String, the surface group id or the SignalInfo.
     */
    public Object lifecycleStack;

    /**
     * Checks the method and body together before storing them. The method goes to cameraMap and
     * the body to lifecycleStack, and if any check throws, neither field is changed.
     */
    public final void setMethod(String method, RequestBodies body) {
        if (method == null)
        {
            throw new NullPointerException("method == null");
        }
        else
        {
            if (method.length() == 0)
            {
                throw new IllegalArgumentException("method.length() == 0");
            }
            else
            {
                // A non-null body is refused whenever v5_2.g(method) returns false.
                if (body != null && !v5_2.g(method))
                {
                    throw new IllegalArgumentException((new StringBuilder("method ")).append(method).append(" must not have a request body.").toString());
                }
                // These five methods require a body, so "POST" with a null body throws. The
                // comparison is case-sensitive, so "post" is not caught by this test.
                if (body == null && (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT")))
                {
                    throw new IllegalArgumentException((new StringBuilder("method ")).append(method).append(" must have a request body.").toString());
                }
                else
                {
                    cameraMap = method;
                    lifecycleStack = body;
                    return;
                }
            }
        }
    }

    // The int selects which set of fields this shared builder starts with.
    public RequestBuilder(int i)
    {
        // Case 2 sets up the camera registry. Case 8 starts an HTTP request with GET, empty tags
        // and a fresh HeaderBuilder. Case 5 sets the default sign-in config. Cases 1, 3, 4, 6 and
        // 7 leave every slot null, and any other value puts a HashSet in lock.
        switch (i) {
            default:
                this.lock = new HashSet<>();
                this.cameraMap = null;
                break;

            case 1:
            case 3:
            case 4:
            case 6:
            case 7:
                break;

            case 5:
                this.dynamicRange = signin.SignInConfig.DEFAULT;
                break;

            case 8:
                this.dynamicRange = Collections.emptyMap();
                this.cameraMap = "GET";
                this.keyMap = new HeaderBuilder(1);
                break;

            case 2:
                this.lock = new Object();
                this.cameraMap = new HashMap<>();
                this.keyMap = new HashMap<>();
                this.lifecycleStack = new ArrayDeque<>();
                break;
        }
    }

    // WebSocket URLs are mapped onto their HTTP schemes before parsing.
    public final void setUrl(String url) {
        if (url.regionMatches(true, 0, "ws:", 0, 3)) {
            StringBuilder sb = new StringBuilder("http:");
            sb.append((String) url.substring(3));
            url = sb.toString();
        } else if (url.regionMatches(true, 0, "wss:", 0, 4)) {
            StringBuilder sb = new StringBuilder("https:");
            sb.append((String) url.substring(4));
            url = sb.toString();
        }
        // The built WebUrl goes into lock, the slot that buildRequest requires to be non-null.
        UrlBuilder parsed = new UrlBuilder();
        parsed.parse(null, url);
        WebUrl builtUrl = parsed.build();
        this.lock = builtUrl;
    }

    /**
     * Copies an existing request into the HTTP role so it can be changed. Headers continue in a
     * new builder taken from request.headers.
     */
    public RequestBuilder(HttpRequest request) {
        this.dynamicRange = Collections.emptyMap();
        this.lock = request.url;
        this.cameraMap = request.method;
        this.lifecycleStack = request.body;
        Map map = request.tags;
        // An empty tag map becomes Collections.emptyMap(). A non-empty one is copied into a
        // LinkedHashMap, so later edits do not reach the source request's map and insertion order
        // is kept.
        Map headerMap = map.isEmpty() ? Collections.emptyMap() : new LinkedHashMap<>(map);
        this.dynamicRange = headerMap;
        this.keyMap = request.headers.newBuilder();
    }

    /**
     * Only the URL is checked here, because setMethod already checked the method and body
     * together. HttpRequest is given the builder itself.
     */
    public final HttpRequest buildRequest() {
        if ((WebUrl) this.lock == null) {
            throw new IllegalStateException("url == null");
        }
        return new HttpRequest(this);
    }

    /**
     * Casts the five slots straight into AccountSettings with no null checks, so any slot left
     * unset arrives as null.
     */
    public final settings.AccountSettings buildAccount() {
        settings.AccountSettings account = new settings.AccountSettings(
            (Account) this.lock,
            (collect.ItemSet) this.cameraMap,
            (String) this.keyMap,
            (String) this.lifecycleStack,
            (signin.SignInConfig) this.dynamicRange
        );
        return account;
    }

    /**
     * Gathers the name of each missing required slot into one message. For example, with no
     * surface and no dynamic range it throws "Missing required properties: surface dynamicRange".
     * The keyMap string is not required.
     */
    public final cameraimpl.OutputConfig buildSurface() {
        String missing = "";
        if ((SurfaceHandle) this.lock == null) {
            missing = missing.concat(" surface");
        }
        if ((List) this.cameraMap == null) {
            missing = missing.concat(" sharedSurfaces");
        }
        if ((Integer) this.lifecycleStack == null) {
            missing = text.StringUtil.concat(missing, " surfaceGroupId");
        }
        if ((DynamicRangeSpec) this.dynamicRange == null) {
            // Only when all four required values are present does the constructor below run.
            missing = text.StringUtil.concat(missing, " dynamicRange");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        cameraimpl.OutputConfig surface = new cameraimpl.OutputConfig(
            (SurfaceHandle) this.lock,
            (List) this.cameraMap,
            (String) this.keyMap,
            (Integer) this.lifecycleStack,
            (DynamicRangeSpec) this.dynamicRange
        );
        return surface;
    }

    /**
     * Only signal and binaries are required here, and lock, cameraMap and keyMap may be null.
     */
    public final ExecutionInfo buildSignal() {
        SignalInfo signal = (SignalInfo) this.lifecycleStack;
        if (signal != null) {
            List<?> binaries = (List) this.dynamicRange;
            if (binaries != null) {
                ExecutionInfo result = new ExecutionInfo(
                    (List) this.lock,
                    (ExceptionInfo) this.cameraMap,
                    (ExitInfo) this.keyMap,
                    signal,
                    binaries
                );
                return result;
            }
        }
        // The message names each missing required value. For example, it ends in " signal
        // binaries" when both are null.
        StringBuilder sb = new StringBuilder();
        if ((SignalInfo) this.lifecycleStack == null) {
            sb.append(" signal");
        }
        if ((List) this.dynamicRange == null) {
            sb.append(" binaries");
        }
        throw new IllegalStateException(text.StringUtil.concatBuilder("Missing required properties:", sb));
    }

    /**
     * Free slots are the reader's max images minus its openCount, both read under the reader's own
     * lock. For example, a maximum of 4 with 3 open gives 1. keyMap must already hold the reader,
     * or the state check throws.
     */
    public final int getAvailableImageCount() {
        DbUtil.checkThread();
        boolean ready = this.keyMap != null;
        checks.Checks.checkState("The ImageReader is not initialized.", ready);
        ImageReaderWrapper imageReader = (ImageReaderWrapper) this.keyMap;
        synchronized (imageReader.lock) {
            int capacity = imageReader.delegate.getMaxImages();
            int available = capacity - imageReader.openCount;
            return available;
        }
    }

    public final void acquireImage() {
        DbUtil.checkThread();
        // An acquire is allowed only while at least one image slot is free, so callers must close
        // images to make room.
        boolean hasImage = getAvailableImageCount() > 0;
        checks.Checks.checkState("Too many acquire images. Close image to be able to process next.", hasImage);
        Utils.requireNull(this.cameraMap);
        this.cameraMap = null;
        throw null;
    }

    /**
     * Searches the observer keys one by one for an owner equal to the given one, and returns null
     * for an owner never registered. Callers already holding lock can call it, because Java
     * monitors are reentrant.
     */
    public final binding.OwnerObserver findLifecycleKey(LifecycleOwner owner) {
        synchronized (this.lock) {
            for (binding.OwnerObserver key : ((Map<binding.OwnerObserver, ?>) this.keyMap).keySet()) {
                if (owner.equals(key.owner)) {
                    return key;
                }
            }
            return null;
        }
    }

    /**
     * Indexes the camera twice: under its CameraKey in cameraMap, and inside its owner's key set
     * in keyMap.
     */
    public final void registerCamera(binding.LifecycleCamera camera) {
        synchronized (this.lock) {
            LifecycleOwner owner = camera.getLifecycleOwner();
            binding.CameraKey key = new binding.CameraKey(owner, camera.adapter.cameraSet);
            binding.OwnerObserver lifecycleKey = findLifecycleKey(owner);
            Set keys;
            if (lifecycleKey != null) {
                // For a known owner the stored set is changed in place, so the add below also
                // updates keyMap.
                keys = (Set) ((Map) this.keyMap).get(lifecycleKey);
            } else {
                keys = new HashSet();
            }
            keys.add(key);
            ((Map) this.cameraMap).put(key, camera);
            // Only the first camera for an owner creates an OwnerObserver, stores the new set
            // under it and subscribes it to the owner's lifecycle. Later cameras for that owner
            // reuse the same observer and set.
            if (lifecycleKey == null) {
                binding.OwnerObserver newKey = new binding.OwnerObserver(owner, this);
                ((Map) this.keyMap).put(newKey, keys);
                owner.getLifecycle().addObserver(newKey);
            }
        }
    }

    public final void attachUseCases(binding.LifecycleCamera camera, List useCases, List sessionConfigs, coordination.CameraCoordinator mode) {
        synchronized (this.lock) {
            boolean hasSessions = !sessionConfigs.isEmpty();
            // At least one session config is required.
            checks.Checks.checkArgument(hasSessions);
            // The coordinator is stored before the check below, so that check reads the mode just
            // passed in.
            this.dynamicRange = mode;
            LifecycleOwner owner = camera.getLifecycleOwner();
            binding.OwnerObserver lifecycleKey = findLifecycleKey(owner);
            Set keys = (Set) ((Map) this.keyMap).get(lifecycleKey);
            coordination.CameraCoordinator currentMode = (coordination.CameraCoordinator) this.dynamicRange;
            // Unless the mode is 2, an owner may have only one camera with use cases. A second
            // camera is refused before any adapter state changes. On this path the owner must
            // already be registered, since keys is iterated without a null check.
            if (currentMode == null || currentMode.mode != 2) {
                for (binding.CameraKey key : (Set<binding.CameraKey>) keys) {
                    binding.LifecycleCamera other = (binding.LifecycleCamera) ((Map) this.cameraMap).get(key);
                    other.getClass();
                    if ((!other.equals(camera)) && !other.getUseCases().isEmpty()) {
                        throw new IllegalArgumentException("Multiple LifecycleCameras with use cases are registered to the same LifecycleOwner.");
                    }
                }
            }
            // Adapter failures are rethrown as IllegalArgumentException with the same message.
            try {
                camera.adapter.prepareUpdate();
                camera.adapter.updateUseCases(useCases);
                camera.bindSessions((List) sessionConfigs);
            } catch (CameraUseCaseAdapter.CameraException e) {
                throw new IllegalArgumentException(e.getMessage());
            }
            // A lifecycle at STARTED or later is activated at once, and earlier states are not
            // activated here.
            Lifecycle.State state = ((LifecycleRegistry) owner.getLifecycle()).getCurrentState();
            boolean startedOrMore = !(state.compareTo(Lifecycle.State.STARTED) < 0);
            if (startedOrMore) {
                activate(owner);
            }
        }
    }

    public final Collection getCameras() {
        synchronized (this.lock) {
            // Returns a read-only live view of the camera map's values, not a snapshot.
            Collection values = Collections.unmodifiableCollection(((Map) this.cameraMap).values());
            return values;
        }
    }

    /**
     * Refuses a second camera for the same owner and camera set, and refuses an owner whose
     * lifecycle is DESTROYED.
     */
    public final binding.LifecycleCamera createLifecycleCamera(LifecycleOwner owner, adapter.UseCaseAdapter source) {
        synchronized (this.lock) {
            binding.CameraKey key = new binding.CameraKey(owner, source.cameraSet);
            boolean valid = ((Map) this.cameraMap).get(key) == null;
            checks.Checks.requireArgument(valid, "LifecycleCamera already exists for the given LifecycleOwner and set of cameras");
            LifecycleRegistry lifecycle = (LifecycleRegistry) owner.getLifecycle();
            Lifecycle.State state = lifecycle.getCurrentState();
            if (state == Lifecycle.State.DESTROYED) {
                throw new IllegalArgumentException("Trying to create LifecycleCamera with destroyed lifecycle.");
            }
            binding.LifecycleCamera result = new binding.LifecycleCamera(owner, source);
            boolean empty = ((ArrayList) source.getUseCases()).isEmpty();
            // A camera built with no use cases is suspended before it is registered.
            if (empty) {
                result.suspend();
            }
            registerCamera(result);
            return result;
        }
    }

    /**
     * Only meaningful in the HTTP role, where keyMap holds the HeaderBuilder.
     */
    public final void addKey(String key) {
        ((HeaderBuilder) this.keyMap).addName(key);
    }

    /**
     * Returns true when any camera registered for the owner has at least one use case, and false
     * for an owner that is not registered.
     */
    public final boolean hasActiveUseCases(LifecycleOwner owner) {
        synchronized (this.lock) {
            binding.OwnerObserver lifecycleKey = findLifecycleKey(owner);
            if (lifecycleKey == null) {
                return false;
            }
            for (binding.CameraKey key : (Set<binding.CameraKey>) ((Map) this.keyMap).get(lifecycleKey)) {
                binding.LifecycleCamera cameraItem = (binding.LifecycleCamera) ((Map) this.cameraMap).get(key);
                cameraItem.getClass();
                boolean empty = cameraItem.getUseCases().isEmpty();
                if (!empty) {
                    return true;
                }
            }
            return false;
        }
    }

    // Moves the owner to the top of the stack and suspends the previous top unless the coordinator mode is 2.
    public final void activate(LifecycleOwner owner) {
        synchronized (this.lock) {
            // Owners with no active use cases never enter the stack.
            if (!hasActiveUseCases(owner)) {
                return;
            }
            ArrayDeque deque = (ArrayDeque) this.lifecycleStack;
            // The first owner is pushed without suspending anything.
            if (deque.isEmpty()) {
                ((ArrayDeque) this.lifecycleStack).push(owner);
            } else {
                coordination.CameraCoordinator currentMode = (coordination.CameraCoordinator) this.dynamicRange;
                // In mode 2 a non-empty stack is left unchanged, and the owner is resumed
                // alongside the current head.
                if (currentMode == null || currentMode.mode != 2) {
                    LifecycleOwner previous = (LifecycleOwner) ((ArrayDeque) this.lifecycleStack).peek();
                    boolean different = !owner.equals(previous);
                    if (different) {
                        // Removing and then pushing moves an existing entry to the head instead of
                        // adding it twice. For example, with [B, A] and A activating, B is
                        // suspended and the stack becomes [A, B].
                        suspendCamera(previous);
                        ((ArrayDeque) this.lifecycleStack).remove(owner);
                        ((ArrayDeque) this.lifecycleStack).push(owner);
                    }
                }
            }
            resumeCamera(owner);
        }
    }

    /**
     * In the surface role this stores the required dynamic range, rejecting null here rather than
     * later in buildSurface.
     */
    public final void setDynamicRange(DynamicRangeSpec range) {
        if (range == null) {
            throw new NullPointerException("Null dynamicRange");
        }
        this.dynamicRange = range;
    }

    /**
     * Removes the owner wherever it sits in the stack and suspends its cameras, then resumes the
     * new head. For example, deactivating A in [A, B] resumes B.
     */
    public final void deactivate(LifecycleOwner owner) {
        synchronized (this.lock) {
            ((ArrayDeque) this.lifecycleStack).remove(owner);
            suspendCamera(owner);
            ArrayDeque stack = (ArrayDeque) this.lifecycleStack;
            boolean empty = stack.isEmpty();
            if (!empty) {
                LifecycleOwner top = (LifecycleOwner) ((ArrayDeque) this.lifecycleStack).peek();
                resumeCamera(top);
            }
        }
    }

    public final void suspendCamera(LifecycleOwner owner) {
        synchronized (this.lock) {
            // An owner that is not registered is ignored, and every camera registered under a
            // known owner is suspended.
            binding.OwnerObserver lifecycleKey = findLifecycleKey(owner);
            if (lifecycleKey == null) {
                return;
            }
            for (binding.CameraKey key : (Set<binding.CameraKey>) ((Map) this.keyMap).get(lifecycleKey)) {
                binding.LifecycleCamera cameraItem = (binding.LifecycleCamera) ((Map) this.cameraMap).get(key);
                cameraItem.getClass();
                cameraItem.suspend();
            }
        }
    }

    public final void resumeCamera(LifecycleOwner owner) {
        synchronized (this.lock) {
            // Unlike suspendCamera, there is no null check here, so the owner must already be
            // registered. Only cameras with use cases are resumed.
            binding.OwnerObserver lifecycleKey = findLifecycleKey(owner);
            for (binding.CameraKey key : (Set<binding.CameraKey>) ((Map) this.keyMap).get(lifecycleKey)) {
                binding.LifecycleCamera cameraItem = (binding.LifecycleCamera) ((Map) this.cameraMap).get(key);
                cameraItem.getClass();
                boolean empty = cameraItem.getUseCases().isEmpty();
                if (!empty) {
                    cameraItem.resume();
                }
            }
        }
    }

}
