// The standard library's internal map builder is reached as the library itself reaches it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.support

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.StrictMode
import b0.ResultCallback
import com.google.android.gms.internal.ads.h80
import com.google.android.gms.internal.ads.nl0
import com.google.android.gms.internal.ads.uk1
import com.google.android.gms.internal.ads.v70
import com.google.android.gms.internal.ads.vo1
import e1.RemoteInput
import e7.Pool
import app.core.AdCallback
import java.lang.System.arraycopy
import java.security.cert.Certificate
import java.util.Collections
import java.util.Date
import java.util.HashSet
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import java.util.logging.Level
import java.util.logging.Logger
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.collections.builders.MapBuilder
import kotlin.math.min
import app.ads3.AdFormat
import x2.DatabaseBuilder
import app.util4.logError

/**
 * Abstract base whose companion holds one shared instance, created on first use by getExtender,
 * plus static argument checks, collection and format helpers, and a Poly1305 authenticator built
 * from 26-bit limb arithmetic.
 */
abstract class CoreUtils(unused: Int) : uk1 {

    abstract val settings: h80
    /**
     * Read by isVersionAtLeast from the shared extender instance, so it is the version every
     * isVersionAtLeast check compares against.
     */
    abstract val version: VersionInfo
    abstract val info: v70

    @Throws(SSLPeerUnverifiedException::class)
    abstract fun getCertificatesForHost(list: List<Certificate>, host: String): List<Certificate>

    abstract fun loadAdWithCallback(context: Context, adUnitId: String, format: AdFormat, callback: AdCallback, resultCallback: ResultCallback)

    abstract fun loadAdWithoutKey(context: Context, format: AdFormat, callback: AdCallback, resultCallback: ResultCallback)

    abstract fun setLoadState(state: Int)

    abstract fun applyTypeface(typeface: Typeface, flag: Boolean)

    companion object {
        // Volatile so the unlocked read in getExtender sees an instance fully published by another
        // thread; a value assigned here before the first lookup is used as is.
        @Volatile @JvmField var extender: CoreUtils? = null
        @JvmField val lock = nl0(17)
        @JvmField val pool = Pool(3)

        @JvmStatic
        fun requireSet(value: Any?, clazz: Class<*>) {
            if (value == null) {
                throw IllegalStateException("${clazz.canonicalName} must be set")
            }
        }

        @JvmStatic
        fun writeUint32LE(value: Long, bytes: ByteArray, offset: Int) {
            var l = value
            for (i in 0 until 4) {
                bytes[offset + i] = (l and 0xffL).toByte()
                l = l shr 8
            }
        }

        @JvmStatic
        fun checkArgument(condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkArgumentWithMessage(message: String, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkState(condition: Boolean) {
            if (!condition) {
                throw IllegalStateException()
            }
        }

        @JvmStatic
        fun <K, V> buildMap(builder: Map<K, V>): MapBuilder<K, V> {
            // The library's own build(): a builder that is already read-only is rejected, and an
            // empty result is replaced by the shared empty instance.
            return (builder as MapBuilder<K, V>).build() as MapBuilder<K, V>
        }

        @JvmStatic
        fun <T> createDatabaseBuilder(context: Context, clazz: Class<T>, name: String): DatabaseBuilder<T> {
            // isBlank also rejects names made only of whitespace, not just the empty string.
            if (name.isBlank()) {
                throw IllegalArgumentException("Cannot build a database with null or empty name." +
                        " If you are trying to create an in memory database, use Room" +
                        ".inMemoryDatabaseBuilder")
            }
            return DatabaseBuilder(context, clazz, name)
        }

        @JvmStatic
        fun bundlesToRemoteInputs(bundles: Array<Bundle>?): Array<RemoteInput?>? {
            // A null array maps to null, while an empty array yields an empty result array.
            if (bundles == null) return null
            val remoteInputs = arrayOfNulls<RemoteInput>(bundles.size)
            for (i in bundles.indices) {
                val bundle = bundles[i]
                // Stays an empty set when the bundle has no allowedDataTypes list or an empty one,
                // so the constructor never receives null for it.
                val allowedDataTypes: MutableSet<String> = HashSet()
                val allowedDataTypesList = bundle.getStringArrayList("allowedDataTypes")
                if (!allowedDataTypesList.isNullOrEmpty()) {
                    for (type in allowedDataTypesList) allowedDataTypes.add(type)
                }

                // Each slot is built from the same bundle keys, with the fifth argument fixed at
                // 0, so the result has one element per input bundle in the same order.
                remoteInputs[i] = RemoteInput(
                    bundle.getString("resultKey"),
                    bundle.getCharSequence("label"),
                    bundle.getCharSequenceArray("choices"),
                    bundle.getBoolean("allowFreeFormInput"),
                    0,
                    bundle.getBundle("extras"),
                    allowedDataTypes
                )
            }
            return remoteInputs
        }

        @JvmStatic
        fun isVersionAtLeast(versionInfo: VersionInfo): Boolean {
            val current = getExtender().version
            val major = versionInfo.major
            val minor = versionInfo.minor
            // Major decides unless equal, then minor; e.g. current 2.1 against 2.3 gives false,
            // against 1.9 gives true.
            return if (current.major != major) current.major.compareTo(major) >= 0
            else current.minor.compareTo(minor) >= 0
        }

        @JvmStatic
        fun expandCapacity(capacity: Int): Int {
            var i = capacity
            // Negative capacities pass through unchanged.
            if (i >= 0) {
                // Sizes a hash table so the count fits under a 0.75 load factor: 2 gives 3, 12
                // gives 12 / 0.75 + 1 = 17, and anything from 2^30 up gives Int.MAX_VALUE to avoid
                // overflow.
                i = when {
                    i < 3 -> i + 1
                    i < 1073741824 -> (i / 0.75f + 1.0f).toInt()
                    else -> Int.MAX_VALUE
                }
            }
            return i
        }

        @JvmStatic
        fun <K, V> singletonMapOf(pair: Pair<K, V>): Map<K, V> {
            return Collections.singletonMap(pair.first, pair.second)
        }

        @JvmStatic
        fun <K, V> firstEntryMap(map: Map<K, V>): Map<K, V> {
            // Takes whichever entry the map's iterator yields first; an empty map makes next()
            // throw NoSuchElementException.
            val entry = map.entries.iterator().next()
            return Collections.singletonMap(entry.key, entry.value)
        }

        @JvmStatic
        @Throws(Exception::class)
        fun <T> callWithLaxStrictMode(callable: Callable<T>): T {
            val oldPolicy = StrictMode.getThreadPolicy()
            // The finally block restores the saved policy even when the callable throws, and the
            // exception still reaches the caller.
            return try {
                StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX)
                callable.call()
            } finally {
                StrictMode.setThreadPolicy(oldPolicy)
            }
        }

        @JvmStatic
        fun lenientFormat(template: String, vararg os: Any?): String {
            // Each element of the argument array is overwritten in place with its string form, so
            // a Java caller passing an array sees it changed.
            var array = os as Array<Any?>

            val args = array.size

            for (i in array.indices) {
                val arg = array[i]
                array[i] = when (arg) {
                    null -> "null"
                    else -> try {
                        arg.toString()
                    } catch (e: Exception) {
                        // A failing toString is replaced by class name and identity hash, logged
                        // as a warning, so formatting itself never fails on a bad argument.
                        val clazz = arg.javaClass
                        val str = clazz.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        val logger = Logger.getLogger("com.google.common.base.Strings")
                        val level = Level.WARNING
                        logger.logp(level, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for $str", e)
                        "<$str threw ${e.javaClass.name}>"
                    }
                }
            }

            val builder = StringBuilder(template.length + args * 16)
            var templateStart = 0
            var i = 0

            // Fills each %s in order; e.g. "a %s b" with (1, 2) gives "a 1 b [2]", and "%s and %s"
            // with (x) gives "x and %s".
            while (i < array.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) break

                builder.append(template, templateStart, placeholderStart)
                builder.append(array[i++])
                templateStart = placeholderStart + 2
            }

            builder.append(template, templateStart, template.length)

            // Arguments left over after the placeholders run out are appended in square brackets,
            // separated by commas.
            if (i < array.size) {
                builder.append(" [")
                i++
                builder.append(array[i-1])

                while (i < array.size) {
                    builder.append(", ")
                    builder.append(array[i++])
                }

                builder.append(']')
            }

            return builder.toString()
        }

        @JvmStatic
        fun dateFromNtpSeconds(seconds: Long): Date {
            // the input counts seconds from 1904-01-01
            val millis = (seconds + -2082844800L) * 1000
            return Date(millis)
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Valid indices are 0 to size - 1; a size of 0 rejects every index.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException()
            }
        }

        @JvmStatic
        fun <T : Any, V : Any?> retryCompareAndSet(
            updater: AtomicReferenceFieldUpdater<T, V>,
            obj: T,
            expect: V,
            update: V
        ): Boolean {
            var success: Boolean
            while (true) {
                success = updater.compareAndSet(obj, expect, update)
                // A failed attempt while the field still holds expect is retried; the method
                // returns false only once the field holds a different reference, and true on
                // success.
                if (!success && updater.get(obj) === expect) continue
                if (success) return true
                if (updater.get(obj) !== expect) return false
            }
        }

        @JvmStatic
        fun poly1305Mac(key: ByteArray, message: ByteArray): ByteArray {
            var h0 = 0L; var h1 = 0L; var h2 = 0L; var h3 = 0L; var h4 = 0L
            // r0 needs no extra mask because its clamp keeps all 26 bits that readLimb already
            // returns.
            val r0 = readLimb(0, 0, key)
            val r1 = readLimb(3, 2, key) and 0x03ffff03L
            val r2 = readLimb(6, 4, key) and 0x03ffc0ffL
            val r3 = readLimb(9, 6, key) and 0x03f03fffL
            val r4 = readLimb(12, 8, key) and 0x000fffffL

            // One byte longer than a block so a full 16-byte block can carry its appended 1 in
            // byte 16, i.e. bit 128.
            val currentBlock = ByteArray(17)
            var k = 0
            while (k < message.size) {
                val mPos = min(16, message.size - k)
                arraycopy(message, k, currentBlock, 0, mPos)
                // A partial block gets its 1 right after its data; the fill below clears bytes
                // left from the previous block, which would otherwise enter the sum.
                currentBlock[mPos] = 1
                if (mPos != 16) {
                    currentBlock.fill(0, mPos + 1, 17)
                }
                // Limbs carried past 2^130 wrap around because 2^130 equals 5 modulo 2^130 - 5, so
                // those products use r times 5.
                val s1 = r1 * 5
                val s2 = r2 * 5
                val s3 = r3 * 5
                val s4 = r4 * 5
                val m0 = h0 + readLimb(0, 0, currentBlock)
                val m1 = h1 + readLimb(3, 2, currentBlock)
                val m2 = h2 + readLimb(6, 4, currentBlock)
                val m3 = h3 + readLimb(9, 6, currentBlock)
                // Byte 16 is bit 128, and limb 4 starts at bit 104, so it lands 24 bits into that
                // limb.
                val m4 = h4 + (readLimb(12, 8, currentBlock) or ((currentBlock[16].toLong() shl 24)))
                // Each d is a column of the product (h + block) * r; the top 26-bit carry of each
                // goes into the next column.
                val d0 = m0 * r0 + m1 * s4 + m2 * s3 + m3 * s2 + m4 * s1
                val d1 = m0 * r1 + m1 * r0 + m2 * s4 + m3 * s3 + m4 * s2 + (d0 shr 26)
                val d2 = m0 * r2 + m1 * r1 + m2 * r0 + m3 * s4 + m4 * s3 + (d1 shr 26)
                h2 = d2 and 0x03ffffffL
                val d3 = m0 * r3 + m1 * r2 + m2 * r1 + m3 * r0 + m4 * s4 + (d2 shr 26)
                h3 = d3 and 0x03ffffffL
                val d4 = m0 * r4 + m1 * r3 + m2 * r2 + m3 * r1 + m4 * r0 + (d3 shr 26)
                h4 = d4 and 0x03ffffffL
                val carry = d4 shr 26
                // The carry out of limb 4 is folded back into limb 0 times 5, again since 2^130
                // equals 5 modulo the prime.
                val hCarry = (d0 and 0x03ffffffL) + carry * 5
                h1 = (d1 and 0x03ffffffL) + (hCarry shr 26)
                h0 = hCarry and 0x03ffffffL

                k += 16
            }
            // Full carry pass after the last block leaves every limb within 26 bits, with overflow
            // above 2^130 folded back times 5.
            h2 += h1 shr 26
            h1 = h1 and 0x03ffffffL
            h3 += h2 shr 26
            h2 = h2 and 0x03ffffffL
            h4 += h3 shr 26
            h3 = h3 and 0x03ffffffL
            h0 += (h4 shr 26) * 5
            h4 = h4 and 0x03ffffffL
            h1 += h0 shr 26
            h0 = h0 and 0x03ffffffL

            // h - p with p = 2^130 - 5; keep h where the difference is negative
            val subtractPart0 = h0 + 5L
            val subtractPart1 = h1 + (subtractPart0 shr 26)
            val subtractPart2 = h2 + (subtractPart1 shr 26)
            val subtractPart3 = h3 + (subtractPart2 shr 26)
            // 67108864 is 2^26, the top bit of p's 130-bit value sitting in limb 4.
            val subtractPart4 = h4 + (subtractPart3 shr 26) - 67108864L
            // The sign bit is spread over all 64 bits, giving a mask of all ones when the
            // difference is negative; the selection below uses no branch.
            val mask = subtractPart4 shr 63
            val notMask = mask.inv()
            h0 = (h0 and mask) or (subtractPart0 and 0x03ffffffL and notMask)
            h1 = (h1 and mask) or (subtractPart1 and 0x03ffffffL and notMask)
            h2 = (h2 and mask) or (subtractPart2 and 0x03ffffffL and notMask)
            h3 = (h3 and mask) or (subtractPart3 and 0x03ffffffL and notMask)
            h4 = (h4 and mask) or (subtractPart4 and notMask)
            // Repacks five 26-bit limbs into four 32-bit words, at bit offsets 0, 26, 52, 78 and
            // 104, and adds the matching word of s to each.
            val v0 = (0xffffffffL and ((h1 shl 26) or h0)) + readUint32LE(16, key)
            val v1 = (0xffffffffL and ((h2 shl 20) or (h1 shr 6))) + readUint32LE(20, key)
            val v2 = (0xffffffffL and ((h3 shl 14) or (h2 shr 12))) + readUint32LE(24, key)
            val v3 = (0xffffffffL and (h4 shl 8 or (h3 shr 18))) + readUint32LE(28, key)
            val keyOutput = ByteArray(16)
            writeUint32LE(v0 and 0xffffffffL, keyOutput, 0)
            // The bits above 32 in each sum carry into the next word; the carry out of the last
            // word is dropped, giving the sum modulo 2^128.
            writeUint32LE(v1 + (v0 shr 32) and 0xffffffffL, keyOutput, 4)
            writeUint32LE(v2 + (v1 + (v0 shr 32) shr 32) and 0xffffffffL, keyOutput, 8)
            writeUint32LE(v3 + (v2 + (v1 + (v0 shr 32) shr 32) shr 32) and 0xffffffffL, keyOutput, 12)
            return keyOutput
        }

        @JvmStatic
        fun createNamedLogger(clazz: Class<*>): vo1 {
            // The VM name is compared ignoring case; the second constructor argument is 0 on
            // Dalvik and 1 elsewhere.
            val isDalvik = System.getProperty("java.vm.name").equals("Dalvik", true)
            return if (isDalvik) {
                vo1(clazz.simpleName, 0)
            } else {
                vo1(clazz.simpleName, 1)
            }
        }

        @JvmStatic
        fun checkNoNullElements(count: Int, array: Array<Any?>) {
            // Only the first count entries are checked; a count beyond the array's length throws
            // an index exception instead.
            for (idx in 0 until count) {
                if (array[idx] == null) {
                    throw NullPointerException("at index $idx")
                }
            }
        }

        @JvmStatic
        fun checkPresent(value: Any?) {
            if (value == null) {
                throw IllegalStateException()
            }
        }

        @JvmStatic
        fun checkProvidesNotNull(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        private fun getExtender(): CoreUtils {
            // Double-checked creation: the unlocked read avoids locking once the instance exists,
            // and the second check under the class lock stops two threads from both creating one.
            return extender ?: run {
                synchronized(CoreUtils::class.java) {
                    if (extender == null) {
                        extender = try {
                            VersionExtender()
                        } catch (e: NoClassDefFoundError) {
                            logError("ExtenderVersion", "No versioning extender found. Falling back to default.")
                            FallbackExtender()
                        }
                    }
                    extender!!
                }
            }
        }

        // 26-bit limb taken from a little-endian word, shifted right by the given amount
        @JvmStatic
        fun readLimb(offset: Int, shift: Int, bytes: ByteArray): Long {
            // Reads bit position offset * 8 + shift; the pairs (0,0), (3,2), (6,4), (9,6), (12,8)
            // give bits 0, 26, 52, 78 and 104.
            return readUint32LE(offset, bytes) shr shift and 0x03ffffffL
        }

        @JvmStatic
        fun readUint32LE(offset: Int, bytes: ByteArray): Long {
            // Assembles four bytes little-endian into an unsigned value from 0 to 2^32 - 1; offset
            // + 3 must lie within the array.
            return 0xffffffffL and (
                    bytes[offset].toInt() and 0xFF or
                            ((bytes[offset+1].toInt() and 0xFF) shl 8) or
                            ((bytes[offset+2].toInt() and 0xFF) shl 16) or
                            ((bytes[offset+3].toInt() and 0xFF) shl 24)
                    ).toLong()
        }
    }
}
