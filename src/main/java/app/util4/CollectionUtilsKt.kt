// Java callers name the file's class CollectionUtilsKt; the standard library's internal list
// builder and empty list are reached as the library itself reaches them.
@file:JvmName("CollectionUtilsKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.util4

import android.animation.TimeInterpolator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.widget.ImageView.ScaleType
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.util.Utils
import arrays.ArrayCollection
import arrays.ArrayViews
import com.bumptech.glide.d_2
import com.google.android.gms.internal.ads.e0_2
import com.google.android.gms.internal.ads.ga0
import com.google.android.gms.internal.ads.r1_2
import com.google.android.gms.internal.ads.rj0
import com.google.android.gms.internal.ads.yy0
import com.google.android.gms.internal.ads.zzbo
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import dispatch.SharedContinuation
import androidx.core.graphics.PathParser
import androidx.core.graphics.drawable.DrawableCompat as DrawableTint
import androidx.core.view.animation.PathInterpolatorCompat
import com.google.android.material.resources.MaterialAttributes
import java.util.Arrays
import java.util.Collections
import kotlin.collections.EmptyList
import kotlin.collections.builders.ListBuilder
import kotlin.coroutines.Continuation
import sorting.SortComparator
import tasks.CancellableTask
import tasks.CompletedState
import tasks.TaskStates
import text.Messages
import views.ViewRegistry

/**
 * shouldLog always lets through a priority at or above this level. At the default 3, which is
 * Log.DEBUG, debug, warning and error calls all log. Raising it, to 4 for example, makes logDebug
 * depend on Log.isLoggable for the tag.
 */
var logLevel: Int = 3

// The AAC sampling frequencies by index, and the channel counts by channel configuration (-1 where
// a configuration is reserved or not supported).
val SAMPLE_RATES = intArrayOf(96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350)

/**
 * Indexed by a channel configuration taken from g(4) in readAudioSpecificConfig. For example,
 * configuration 7 gives 8 channels, and 8 gives -1, which that function turns into an exception.
 */
val CHANNEL_COUNTS = intArrayOf(0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1)

val sCacheBuffer = yy0(19)

val sSeekBuffer = ga0(26)



val OPENSSL_PROVIDERS = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")

val sFlowCache = SortComparator<Any?>(7)

/**
 * Priority 5 is Log.WARN; the tag is shortened first so that the same tag is checked and written.
 */
fun logWarningWithThrowable(tag: String, message: String, throwable: Throwable) {
    val tag2 = truncateLogTag(tag)
    if (shouldLog(5, tag2)) {
        Log.w(tag2, message, throwable)
    }
}

// Reads an AAC audio specific config; the extended fields are only parsed when readFullConfig is set
@Throws(zzbo::class)
fun readAudioSpecificConfig(bitArray: r1_2, readFullConfig: Boolean): e0_2 {
    // A first value of 31 is an escape: the type becomes g(6) + 32, so g(6) = 10 gives type 42.
    var audioObjectType: Int = bitArray.g(5)
    if (audioObjectType == 31) {
        audioObjectType = bitArray.g(6) + 32
    }
    var samplingFrequency = readSamplingFrequencyIndex(bitArray)
    var channelConfiguration = bitArray.g(4)
    // The codecs string is built from the first object type, before any reassignment below.
    val codecs = Messages.concat("", audioObjectType)
    var extensionAudioObjectType = 22
    // For types 5 and 29, a second sampling frequency and object type follow and replace the first
    // ones. The channel configuration is read again only when the new type is 22.
    if (audioObjectType == 5 || audioObjectType == 29) {
        samplingFrequency = readSamplingFrequencyIndex(bitArray)
        val nextObjectType = bitArray.g(5)
        audioObjectType = if (nextObjectType == 31) bitArray.g(6) + 32 else nextObjectType
        if (audioObjectType == 22) {
            channelConfiguration = bitArray.g(4)
        }
    }

    // The checks below run only when readFullConfig is set; otherwise only the sample rate,
    // channel count and codecs string are produced.
    if (readFullConfig) {
        when (audioObjectType) {
            1, 2, 3, 4, 6, 7, 17, 19, 20, 21, 22, 23 -> {
            }
            else -> {
                throw zzbo.b("Unsupported audio object type: $audioObjectType")
            }
        }
        if (bitArray.w()) {
            rj0.e("", "Unexpected frameLengthFlag = 1")
        }
        val dependsOnCoreCoder = bitArray.w()
        if (dependsOnCoreCoder) {
            bitArray.u(14)
        }
        val extensionFlag = bitArray.w()
        // A channel configuration of 0 is refused here with UnsupportedOperationException, but
        // only on the full-config path.
        if (channelConfiguration == 0) {
            throw UnsupportedOperationException()
        }
        when (audioObjectType) {
            6, 20 -> {
                bitArray.u(3)
            }
        }
        // extensionAudioObjectType starts at 22 and takes the object type only when the flag is
        // set and the type is not 22. The three-value skip after it therefore happens only for
        // types 17, 19, 20 and 23.
        if (extensionFlag) {
            if (audioObjectType == 22) {
                bitArray.u(16)
            } else {
                extensionAudioObjectType = audioObjectType
            }
            if (extensionAudioObjectType == 17 || extensionAudioObjectType == 19 || extensionAudioObjectType == 20 || extensionAudioObjectType == 23) {
                bitArray.u(3)
            }
            bitArray.u(1)
        }
        when (audioObjectType) {
            17, 19, 20, 21, 22, 23 -> {
                val epConfig = bitArray.g(2)
                if (epConfig == 2 || epConfig == 3) {
                    throw zzbo.b("Unsupported epConfig: $epConfig")
                }
            }
        }
    }
    // channelConfiguration comes from g(4); -1 entries in CHANNEL_COUNTS make the function throw
    // instead of returning a config.
    val channelCount = CHANNEL_COUNTS[channelConfiguration]
    if (channelCount == -1) {
        throw zzbo.a(null, null)
    } else {
        return e0_2(samplingFrequency, channelCount, codecs)
    }
}

@Throws(zzbo::class)
fun readSamplingFrequencyIndex(bitArray: r1_2): Int {
    val samplingFrequencyIndex = bitArray.g(4)
    // Index 15 means the rate is given explicitly by g(24), which needs a() to be at least 24.
    // Indexes 13 and 14 are rejected, and 0 to 12 map through SAMPLE_RATES, so index 3 gives
    // 48000.
    return if (samplingFrequencyIndex == 15) {
        if (bitArray.a() < 24) {
            throw zzbo.a("AAC header insufficient data", null)
        }
        bitArray.g(24)
    } else {
        if (samplingFrequencyIndex >= 13) {
            throw zzbo.a("AAC header wrong Sampling Frequency Index", null)
        } else {
            SAMPLE_RATES[samplingFrequencyIndex]
        }
    }
}
fun applyIconTint(
    textInputLayout: TextInputLayout,
    checkableImageButton: CheckableImageButton,
    colorStateList: ColorStateList?,
    mode: PorterDuff.Mode?
) {
    var drawable = checkableImageButton.drawable
    if (drawable != null) {
        // mutate keeps the tint from spreading to other users of the same drawable constant state.
        drawable = drawable.mutate()
        // For a stateful list, the layout's state and then the button's state are joined into one
        // array, and one color is resolved from it. The icon then takes on, for example, the
        // layout's focused or error color, even though the button itself is not in that state.
        if (colorStateList != null && colorStateList.isStateful) {
            val drawableState = textInputLayout.drawableState
            val drawableState2 = checkableImageButton.drawableState
            var copy = Arrays.copyOf(drawableState, drawableState.size + drawableState2.size)

            System.arraycopy(drawableState2, 0, copy, drawableState.size, drawableState2.size)

            val color = colorStateList.getColorForState(copy, colorStateList.defaultColor)
            DrawableTint.setTintList(drawable, ColorStateList.valueOf(color))
        } else {
            // A null or stateless list is applied as is; null clears any tint.
            DrawableTint.setTintList(drawable, colorStateList)
        }

        if (mode != null) {
            DrawableTint.setTintMode(drawable, mode)
        }
    }

    // mutate may return a new object, which must be put back on the button for the tint to show.
    if (checkableImageButton.getDrawable() !== drawable) {
        checkableImageButton.setImageDrawable(drawable)
    }
}
fun <T> arrayListOfVarargs(vararg elements: T): ArrayList<T> {
    // An empty call returns a fresh empty ArrayList. Otherwise the ArrayList copy constructor
    // takes ArrayCollection(elements, true).
    return if (elements.isEmpty()) ArrayList() else ArrayList(ArrayCollection(elements, true))
}
fun <E> buildListBuilder(builder: ListBuilder<E>): ListBuilder<*> {
    // The library's own build(): sealed, and an empty builder gives the shared empty one.
    return builder.build() as ListBuilder<*>
}

/**
 * Values 0 to 3 map to the FIT_ types, 5 to CENTER_CROP and 6 to CENTER_INSIDE. Every other value,
 * including 4, 7 and negatives, falls back to CENTER.
 */
fun toScaleType(value: Int): ScaleType {
    if (value == 0) {
        return ScaleType.FIT_XY
    }
    if (value == 1) {
        return ScaleType.FIT_START
    }
    if (value == 2) {
        return ScaleType.FIT_CENTER
    }
    if (value == 3) {
        return ScaleType.FIT_END
    }
    return if (value != 5) {
        if (value != 6) {
            ScaleType.CENTER
        } else ScaleType.CENTER_INSIDE
    } else ScaleType.CENTER_CROP
}

/**
 * Priority 3 is Log.DEBUG. logError and logErrorWithThrowable below use 6, which is Log.ERROR.
 */
fun logDebug(tag: String, message: String) {
    val tag2 = truncateLogTag(tag)
    if (shouldLog(3, tag2)) {
        Log.d(tag2, message)
    }
}
fun logError(tag: String, message: String) {
    val truncateLogTag = truncateLogTag(tag)
    if (shouldLog(6, truncateLogTag)) {
        Log.e(truncateLogTag, message)
    }
}

fun logErrorWithThrowable(tag: String, message: String, throwable: Throwable) {
    val tag2 = truncateLogTag(tag)
    if (shouldLog(6, tag2)) {
        Log.e(tag2, message, throwable)
    }
}
/**
 * An empty list returns normally. For any non-empty list the first element goes to
 * Utils.requireNull, and the function then throws NullPointerException, so it never returns
 * normally in that case.
 */
fun rejectFirstElement(list: List<*>) {
    val iterator = list.iterator()
    if (iterator.hasNext()) {
        Utils.requireNull(iterator.next())
        throw NullPointerException()
    }
}

/**
 * Gives -1 for an empty list.
 */
fun <T> lastIndex(list: List<T>): Int {
    return list.size - 1
}
/**
 * Accepts 0 and 1 inclusive, so "0.4" passes and "1.2" throws IllegalArgumentException. "NaN"
 * fails both comparisons and throws too, while text that is not a number fails earlier inside
 * toFloat.
 */
fun parseControlPoint(index: Int, pts: Array<String>): Float {
    val point = pts[index].toFloat()
    if (point >= 0.0f && point <= 1.0f) {
        return point
    }
    throw IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: $point")
}

// Claims the cancellable task cached on a shared continuation when possible, otherwise creates a new one
fun claimCancellable(continuation: Continuation<*>): CancellableTask {
    // A continuation of any other kind always gets a new task built with 1.
    if (continuation !is SharedContinuation) {
        return CancellableTask(1, continuation)
    }
    var lastChild: CancellableTask?
    while (true) {
        val slot = SharedContinuation.SLOT_UPDATER
        // The slot handling works like this. An empty slot is set to d_2.n and leads to a new
        // task. A held CancellableTask is swapped for d_2.n by compare-and-set, and the loop
        // starts over if another thread changed the slot in between. If the slot holds d_2.n or a
        // Throwable, the loop keeps reading until it changes. Any other value is an
        // IllegalStateException.
        val oldChild = slot.get(continuation)
        val emptySingleton = d_2.n
        if (oldChild == null) {
            slot.set(continuation, emptySingleton)
            lastChild = null
            break
        }
        if (oldChild is CancellableTask) {
            var swapped: Boolean
            while (true) {
                if (slot.compareAndSet(continuation, oldChild, emptySingleton)) {
                    swapped = true
                    break
                }
                if (slot.get(continuation) !== oldChild) {
                    swapped = false
                    break
                }
            }
            if (swapped) {
                lastChild = oldChild
                break
            }
            continue
        }
        if (oldChild !== emptySingleton && oldChild !is Throwable) {
            throw IllegalStateException("Inconsistent state $oldChild".toString())
        }
    }

    // A claimed task is reused only if it is not a CompletedState carrying a resumeToken. Reuse
    // resets its flags and puts its state back to TaskStates.INITIAL. Otherwise it is detached,
    // and a new task built with 2 is returned, just as when the slot was empty.
    if (lastChild != null) {
        val stateUpdater = CancellableTask.STATE_UPDATER
        val state = stateUpdater.get(lastChild)
        if (state is CompletedState && state.resumeToken != null) {
            lastChild.detach()
        } else {
            CancellableTask.FLAGS_UPDATER.set(lastChild, 536870911)
            stateUpdater.set(lastChild, TaskStates.INITIAL)
            return lastChild
        }
    }

    return CancellableTask(2, continuation)
}

/**
 * Only direct children of the toolbar are checked, not nested ones. TextUtils.equals treats two
 * nulls as equal, so a null charSequence matches TextViews whose text is null.
 */
fun findMatchingTextViews(toolbar: Toolbar, charSequence: CharSequence): ArrayList<View> {
    val arrayList = ArrayList<View>()
    val childCount = toolbar.childCount

    for (i in 0 until childCount) {
        val childAt = toolbar.getChildAt(i)
        if (childAt is TextView) {
            val textView = childAt as TextView
            if (TextUtils.equals(textView.text, charSequence)) {
                arrayList.add(textView)
            }
        }
    }

    return arrayList
}

fun isLoggable(tag: String): Boolean {
    return shouldLog(3, truncateLogTag(tag))
}

fun isFunctionCall(value: String, functionName: String): Boolean {
    // "path(M0,0 L1,1)" matches "path", while "path M0,0" does not, because both the opening
    // "name(" and the closing ")" are required.
    return value.startsWith("$functionName(") && value.endsWith(")")
}

fun shouldLog(priority: Int, tag: String): Boolean {
    return logLevel <= priority || Log.isLoggable(tag, priority)
}

fun <T> singletonListOf(element: T): List<T> {
    val singletonList = Collections.singletonList(element)
    return singletonList
}
fun <T> listOfVarargs(vararg elements: T): List<T> {
    // Every empty call returns the shared EmptyList instead of a new object.
    return if (elements.isNotEmpty()) ArrayViews.asList(elements) else EmptyList
}
fun <T> arrayListOfVarargs2(vararg elements: T): ArrayList<T> {
    return if (elements.isEmpty()) ArrayList() else ArrayList(ArrayCollection(elements, true))
}
/**
 * Grows a value from nothing to one element to a list. (null, "a") returns "a", then ("a", "b")
 * returns a new list [a, b] with room for 4, and ([a, b], "c") appends in place and returns the
 * same list. A single value that is itself an ArrayList is treated as the list and appended to.
 */
fun addToCollection(current: Any?, element: Any?): Any? {
    return if (current == null) element else {
        if (current is ArrayList<*>) {
            @Suppress("UNCHECKED_CAST")
            (current as ArrayList<Any?>).add(element)
            current
        } else {
            val list = ArrayList<Any?>(4)
            list.add(current)
            list.add(element)
            list
        }
    }

}
fun applyIconTintState(
    textInputLayout: TextInputLayout,
    checkableImageButton: CheckableImageButton,
    colorStateList: ColorStateList?
) {
    val drawable: Drawable? = checkableImageButton.drawable
    // Nothing happens unless the button has a drawable and the list is stateful. The color is
    // resolved from the layout's state followed by the button's, as in applyIconTint.
    if (checkableImageButton.drawable != null && colorStateList != null && colorStateList.isStateful) {
        val drawableState = textInputLayout.drawableState
        val drawableState2 = checkableImageButton.drawableState
        val afterCopyOf = Arrays.copyOf(drawableState, drawableState.size + drawableState2.size)
        System.arraycopy(drawableState2, 0, afterCopyOf, drawableState.size, drawableState2.size)
        val colorForState = colorStateList.getColorForState(afterCopyOf, colorStateList.defaultColor)
        val mutate = drawable!!.mutate()
        DrawableTint.setTintList(mutate, ColorStateList.valueOf(colorForState))
        checkableImageButton.setImageDrawable(mutate)
    }
}
fun resolveColorAttr(context: Context, attrResId: Int, defaultColor: Int): Int {
    val value = MaterialAttributes.resolve(context, attrResId)
    // Only a resolved value of type 16 is returned as a color. An unresolved attribute, which
    // gives null, or any other type gives defaultColor.
    if (value == null || value.type != 16) {
        return defaultColor
    }
    return value.data
}

fun resolveInterpolator(
    context: Context,
    attrResId: Int,
    defaultInterpolator: Interpolator
): TimeInterpolator {
    val typedValue = TypedValue()
    // An attribute the theme does not define falls back to defaultInterpolator. A resolved value
    // that is not type 3 throws.
    if (!context.theme.resolveAttribute(attrResId, typedValue, true)) {
        return defaultInterpolator
    }
    if (typedValue.type == 3) {
        // A string of the form cubic-bezier(...) or path(...) is parsed in place. Any other string
        // is loaded as an interpolator resource through its resourceId.
        val charSequence = "${typedValue.string}"
        if (isFunctionCall(charSequence, "cubic-bezier") || isFunctionCall(
                charSequence,
                "path"
            )
        ) {
            return if (isFunctionCall(charSequence, "cubic-bezier")) {
                // 13 is the length of "cubic-bezier(", so "cubic-bezier(0.4,0,0.2,1)" yields
                // "0.4,0,0.2,1". Four control points are required. dropLastWhile removes trailing
                // empty pieces, so a trailing comma does not count as a fifth point.
                val split = charSequence.substring(13, charSequence.length - 1).split(",".toRegex())
                    .dropLastWhile {
                        it.isEmpty()
                    }
                    .toTypedArray()
                if (split.size != 4) {
                    throw IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ${split.size}")
                }
                PathInterpolatorCompat.create(
                    parseControlPoint(0, split),
                    parseControlPoint(1, split),
                    parseControlPoint(2, split),
                    parseControlPoint(3, split)
                )
            } else if (!isFunctionCall(charSequence, "path")) {
                throw IllegalArgumentException("Invalid motion easing type: $charSequence")
            } else {
                // 5 is the length of "path(", so only the path data between the brackets is
                // parsed.
                PathInterpolatorCompat.create(PathParser.createPathFromPathData(charSequence.substring(5, charSequence.length - 1)))
            }
        } else {
            return AnimationUtils.loadInterpolator(context, typedValue.resourceId)
        }
    } else {
        throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
    }
}
fun updateClickableFocus(
    checkableImageButton: CheckableImageButton,
    onLongClickListener: View.OnLongClickListener?
) {
    val viewMap = ViewRegistry.viewMap
    val hasClickListener = checkableImageButton.hasOnClickListeners()
    val hasLongClickListener = onLongClickListener != null
    // The button is focusable when it has either listener, but clickable and pressable only with a
    // click listener. importantForAccessibility uses View's values 1 (yes) and 2 (no), so a button
    // with neither listener is hidden from accessibility services.
    val focusable: Boolean = (hasClickListener || hasLongClickListener)
    checkableImageButton.isFocusable = focusable
    checkableImageButton.isClickable = hasClickListener
    checkableImageButton.isPressable = hasClickListener
    checkableImageButton.isLongClickable = hasLongClickListener
    val importantForAccessibility = if (focusable) 1 else 2
    checkableImageButton.importantForAccessibility = importantForAccessibility
}

fun throwIndexOverflow(): Nothing {
    throw ArithmeticException("Index overflow has happened.")
}
fun truncateLogTag(tag: String): String {
    // On SDK 25 and below, tags longer than 23 characters are cut to their first 23, so a
    // 30-character tag loses its last 7. Newer versions keep the tag whole.
    return if (Build.VERSION.SDK_INT > 25 || 23 >= tag.length) {
        tag
    } else {
        tag.substring(0, 23)
    }
}

/**
 * Priority 5 is Log.WARN, checked against the truncated tag like the other log helpers.
 */
fun logWarning(tag: String, message: String) {
    val tag2 = truncateLogTag(tag)
    if (shouldLog(5, tag2)) {
        Log.w(tag2, message)
    }
}
