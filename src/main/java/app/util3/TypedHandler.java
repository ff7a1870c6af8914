/*
 * Implements many callback interfaces in one class, with the integer kind fixed at construction
 * choosing the behaviour of createFactory and zza. The capture-info getters report fixed unknown
 * or default values, and settings and capture results are passed to CaptureHelper. getSummary
 * shows an edit-text preference's text, and onError rethrows. A static helper deletes text around
 * a collapsed cursor, widening the range so that any UnitSpan it touches is removed whole.
 * convertBuffer copies the bytes held by a frame's decoder into a BytesResource.
 */
package app.util3;

import android.content.res.AssetFileDescriptor;
import android.hardware.camera2.CaptureResult;
import android.net.Uri;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Base64;
import android.view.inputmethod.InputConnection;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import buffers.ByteBufferUtil;
import buffers.SafeArray;

import bytes.BytesResource;

import capture.AeMode;
import capture.AfState;
import capture.CaptureInfo;
import capture.CaptureState;
import capture.FlashMode;

import com.google.android.gms.internal.ads.aq1;
import com.google.android.gms.internal.ads.c51;
import com.google.android.gms.internal.ads.ns1;
import com.google.android.gms.internal.ads.v20;
import com.galtator.qrcode.barcodescanner.R;

import decoders.FrameDecoder;

import drawables.FrameDrawable;

import engine.Resource;

import helpers.CaptureHelper;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import loaders.BillingResponses;
import loaders.DefaultLoader;
import loaders.DelegatingLoader;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;
import loaders.Model;

import observers.ValueObserver;

import options.Options;

import providers.ResultProvider;

import requests.RequestCallback;

import settings.Settings;

import summaries.SummaryProvider;

import suppliers.ValueSupplier;

import text.TextConfig;
import text.UnitSpan;

import transcoders.Transcoder;

public final class TypedHandler implements CaptureInfo, ValueSupplier, ResultProvider, SummaryProvider, LoaderFactory, RequestCallback, ValueObserver, Transcoder, c51 {
    public static TypedHandler first;
    public static TypedHandler second;
    /**
     * Selects the branch taken in createFactory and zza; the no-argument constructor sets 19,
     * which falls to the default branch of both switches.
     */
    public final int kind;

    public TypedHandler() {
        this.kind = 19;
    }

    /**
     * With a collapsed cursor, widens the range around it to whole spans and deletes it,
     * but only if spans lie in that range. In code point mode the range is counted in code
     * points and an unpaired surrogate cancels the deletion.
     */
    public static boolean deleteSpannedText(InputConnection inputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        Object config = TextConfig.INSTANCE;
        boolean deleted = false;
        if (editable != null && inputConnection != null && beforeLength >= 0 && afterLength >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            // A missing selection (-1) or a non-empty selection counts as a selection, so nothing
            // is deleted and false is returned.
            boolean hasSelection = selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd;
            if (!hasSelection) {
                int end;
                if (inCodePoints) {
                    // Backward scan: each ordinary char counts as one code point, and a low
                    // surrogate must be followed, going left, by a high surrogate for the pair to
                    // count once. For example, with text a b high low c and the cursor at 5,
                    // beforeLength 2 counts c, then the pair, and stops at index 2.
                    int remaining = Math.max(beforeLength, 0);
                    int length = editable.length();
                    backward: {
                        if (selectionStart >= 0 && length >= selectionStart && remaining >= 0) {
                            backwardInvalid: while (true) {
                                boolean waitingForHigh = false;
                                while (true) {
                                    if (remaining == 0) {
                                        break backward;
                                    }
                                    // Running past the start of the text clamps the range to 0,
                                    // unless it stops between the two halves of a pair.
                                    if (--selectionStart < 0) {
                                        if (waitingForHigh) {
                                            break backwardInvalid;
                                        }
                                        selectionStart = 0;
                                        break backward;
                                    }
                                    char charAt = editable.charAt(selectionStart);
                                    if (waitingForHigh) {
                                        if (!Character.isHighSurrogate(charAt)) {
                                            break backwardInvalid;
                                        }
                                        remaining--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remaining--;
                                        continue;
                                    }
                                    // A high surrogate with no low surrogate after it is unpaired,
                                    // so the range start becomes -1.
                                    if (Character.isHighSurrogate(charAt)) {
                                        break backwardInvalid;
                                    }
                                    waitingForHigh = true;
                                }
                            }
                        }
                        selectionStart = -1;
                    }
                    int remainingAfter = Math.max(afterLength, 0);
                    // holds the text length first, then the end of the range
                    end = editable.length();
                    forward: {
                        // Forward scan mirrors the backward one: a high surrogate must be followed
                        // by a low surrogate, and reaching the end of the text leaves end at the
                        // text length.
                        if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
                            forwardInvalid: while (true) {
                                boolean waitingForLow = false;
                                while (true) {
                                    if (remainingAfter == 0) {
                                        end = selectionEnd;
                                        break forward;
                                    }
                                    // Reaching the end after a high surrogate but before its low
                                    // surrogate makes the range invalid.
                                    if (selectionEnd >= end) {
                                        if (waitingForLow) {
                                            break forwardInvalid;
                                        }
                                        break forward;
                                    }
                                    char charAt = editable.charAt(selectionEnd);
                                    if (waitingForLow) {
                                        if (!Character.isLowSurrogate(charAt)) {
                                            break forwardInvalid;
                                        }
                                        remainingAfter--;
                                        selectionEnd++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remainingAfter--;
                                        selectionEnd++;
                                        continue;
                                    }
                                    if (Character.isLowSurrogate(charAt)) {
                                        break forwardInvalid;
                                    }
                                    selectionEnd++;
                                    waitingForLow = true;
                                }
                            }
                        }
                        end = -1;
                    }
                    // An unpaired surrogate on either side cancels the whole operation.
                    if (selectionStart == -1 || end == -1) {
                        return deleted;
                    }
                } else {
                    // In char mode, the counts are UTF-16 units, clamped to the bounds of the
                    // text.
                    selectionStart = Math.max(selectionStart - beforeLength, 0);
                    end = Math.min(selectionEnd + afterLength, editable.length());
                }
                // getSpans also returns spans that only partly overlap the range, which is why the
                // range is widened next.
                UnitSpan[] spans = editable.getSpans(selectionStart, end, UnitSpan.class);
                if (spans != null && spans.length > 0) {
                    for (UnitSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        // Grows the range to the union of the range and every span found, so no
                        // span is left half-deleted.
                        selectionStart = Math.min(spanStart, selectionStart);
                        end = Math.max(spanEnd, end);
                    }
                    // Clamps again, since span positions can fall outside the text, for example -1
                    // for a span that has been removed.
                    int deleteStart = Math.max(selectionStart, 0);
                    int deleteEnd = Math.min(end, editable.length());
                    // Wraps the delete in a batch edit so the input connection sees it as one
                    // grouped change.
                    inputConnection.beginBatchEdit();
                    editable.delete(deleteStart, deleteEnd);
                    inputConnection.endBatchEdit();
                    deleted = true;
                }
            }
        }
        return deleted;
    }

    @Override
    public Resource convertBuffer(Resource resource, Options options) {
        // Takes a read-only view of the decoder's data, so later position changes do not touch the
        // decoder's own buffer.
        ByteBuffer byteBuffer = ((FrameDecoder) ((FrameDrawable) resource.get()).state.frameLoader.decoder).data.asReadOnlyBuffer();
        AtomicReference bufferRef = ByteBufferUtil.bufferRef;
        SafeArray safeArray = null;
        // The backing array can only be reused when the buffer is writable and array-backed.
        if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
            byte[] array = byteBuffer.array();
            int arrayOffset = byteBuffer.arrayOffset();
            int limit = byteBuffer.limit();
            safeArray = new SafeArray(arrayOffset, limit, array);
        }
        // Even then, it is reused only when the view covers the whole array from offset 0;
        // otherwise a copy is made.
        byte[] bytes = (safeArray == null || safeArray.offset != 0 || safeArray.limit != safeArray.data.length) ? null : byteBuffer.array();
        if (bytes == null) {
            // Copies limit bytes from position 0 through a fresh view. Going through Buffer makes
            // position(int) bind to Buffer's method rather than the ByteBuffer override added in
            // Java 9.
            ByteBuffer copySource = byteBuffer.asReadOnlyBuffer();
            byte[] copy = new byte[copySource.limit()];
            ((Buffer) copySource).position(0);
            copySource.get(copy);
            bytes = copy;
        }
        return new BytesResource(bytes);
    }

    @Override
    public void applySettings(Settings settings) {
        // Hands this object to CaptureHelper together with the settings.
        CaptureHelper.apply(this, settings);
    }

    @Override
    public CaptureResult getCaptureResult() {
        return CaptureHelper.captureResult();
    }

    /**
     * Reports no real capture data: the mode and state getters return their UNKNOWN or DEFAULT
     * constants, and the timestamp is -1.
     */
    @Override
    public AeMode getAeMode() {
        return AeMode.UNKNOWN;
    }

    @Override
    public AfState getAfState() {
        return AfState.UNKNOWN;
    }

    @Override
    public FlashMode getFlashMode() {
        return FlashMode.UNKNOWN;
    }

    @Override
    public CaptureState getState() {
        return CaptureState.DEFAULT;
    }

    @Override
    public long getTimestamp() {
        return -1L;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public void onChanged(Object value) {
    }

    @Override
    public BillingResponses createFactory(LoaderRegistry registry) {
        // Kind 23 gives a DefaultLoader. Kind 24 delegates to the registry's
        // Uri-to-AssetFileDescriptor loader, and every other kind delegates to the
        // Model-to-InputStream loader.
        switch (this.kind) {
            case 23:
                return new DefaultLoader(0);
            case 24:
                return new DelegatingLoader(registry.build(Uri.class, AssetFileDescriptor.class), 0);
            default:
                return new DelegatingLoader(registry.build(Model.class, InputStream.class), 1);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Wraps the throwable in an unchecked exception, so a failed request ends the calling
        // thread instead of being silently dropped.
        throw new RuntimeException("Request threw uncaught throwable", throwable);
    }

    @Override
    public Object zza() {
        byte[] encoded;
        // Kinds 1 and 2 return a boxed -1, kind 3 always throws, and kind 4 returns a new aq1.
        switch (this.kind) {
            case 0:
                int unused = com.google.android.gms.internal.ads.b_2.a;
                try {
                    // Builds the factory by reflection. Any failure, such as an absent class, a
                    // missing constructor or a null result, is rethrown as IllegalStateException.
                    Class<?> cls = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
                    Object builder = cls.getConstructor(new Class[0]).newInstance(new Object[0]);
                    Object factory = cls.getMethod("build", new Class[0]).invoke(builder, new Object[0]);
                    // Throws NullPointerException if build returned null, which the catch below
                    // turns into IllegalStateException.
                    factory.getClass();
                    return (v20) factory;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            case 1:
            case 2:
                return -1;
            case 3:
                throw new IllegalStateException();
            case 4:
                return new aq1();
            default:
                // Every other kind returns a fresh random token. Twelve bytes encode to 16 Base64
                // characters without padding, since 12 divides by 3.
                byte[] randomBytes = new byte[12];
                ns1.h.nextBytes(randomBytes);
                encoded = randomBytes;
                return Base64.encodeToString(encoded, 10);
        }
    }

    @Override
    public CharSequence getSummary(Preference preference) {
        // The cast throws ClassCastException for any other preference type.
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        // Fails fast with NullPointerException if the preference is null.
        editTextPreference.getClass();
        // An empty or missing value shows the not_set string; otherwise the stored text is shown.
        String text = editTextPreference.getText();
        return TextUtils.isEmpty(text) ? editTextPreference.getContext().getString(R.string.not_set) : text;
    }

    /**
     * The caller chooses the kind; only 0 to 4, 23 and 24 have their own branches.
     */
    public TypedHandler(int kind) {
        this.kind = kind;
    }
}
