/*
 * Stateless helpers: lookups between 1-based codes and fixed names, small StringBuilder
 * concatenations, log wrappers, and null or type checks that throw. Most name lookups return the
 * literal string "null" for unknown codes, while the two name parsers, indexToLong,
 * getErrorLevelName, getParseErrorMessage and toIndex throw. The only stored data is the constant
 * indexMap.
 */
package app.util

import android.util.Log
import camera.EnumValues
import kotlin.Nothing as UninstantiatedType
import kotlin.jvm.internal.Intrinsics

object Utils {
    /**
     * Inverse of toIndex: indexMap[toIndex(c)] equals c for c in 1..4, e.g. toIndex(2) is 0 and
     * indexMap[0] is 2.
     */
    @JvmField
    val indexMap: IntArray = intArrayOf(
        2,
        1,
        4,
        3
    )

    // ---- Enum helpers from ZXing qrcode decoder ----

    fun levelFromName(name: String?): Int = when (name) {
        // A null name throws NullPointerException with a message rather than reaching else; codes
        // run 1–4 in L, M, Q, H order, which getErrorLevelName maps back.
        null -> throw NullPointerException("Name is null")
        "L" -> 1
        "M" -> 2
        "Q" -> 3
        "H" -> 4
        else -> throw IllegalArgumentException(
            "No enum constant com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.$name"
        )
    }

    // ---- Misc helpers ----
    // A value of 0 stands for null; throws the standard parameter-is-null exception
    fun checkNotNull(value: Int, message: String) {
        if (value == 0) Intrinsics.checkNotNullParameter(null, message)
    }

    // Throws NullPointerException for a null value; merged library classes call it statically
    @JvmStatic
    fun checkNotNull(value: Any?) {
        if (value == null) throw NullPointerException()
    }

    // ---- String/diagnostic helpers ----
    fun logDebug(prefix: String, value: Int, tag: String) {
        // The value is appended in decimal, e.g. prefix "n=" and 5 log "n=5" at debug level.
        val message = StringBuilder(prefix).append(value).toString()
        Log.d(tag, message)
    }

    fun buildWith(prefix: String, value: Long, suffix: String): StringBuilder {
        return StringBuilder(prefix).append(value).append(suffix)
    }

    fun appendLong(prefix: String, value: Long): String {
        return StringBuilder(prefix).append(value).toString()
    }

    /**
     * Shifts 1-based codes down by one, e.g. 3 gives 2L; any code outside 1–5, including 0, throws
     * NullPointerException.
     */
    fun indexToLong(index: Int): Long = when (index) {
        1 -> 0L
        2 -> 1L
        3 -> 2L
        4 -> 3L
        5 -> 4L
        else -> throw NullPointerException()
    }

    // ---- Derived enum names ----
    fun getErrorLevelName(index: Int): String = when (index) {
        // Reverses levelFromName for codes 1–4; any other code throws NullPointerException.
        1 -> "L"
        2 -> "M"
        3 -> "Q"
        4 -> "H"
        else -> throw NullPointerException()
    }

    /**
     * Codes 1–7 pick a fixed parse warning; any other code throws instead of returning "null".
     */
    fun getParseErrorMessage(index: Int): String = when (index) {
        1 -> "Skipping malformed line (no colon character found)."
        2 -> "Ignoring BEGIN property that does not have a component name."
        3 -> "Ignoring END property that does not have a component name."
        4 -> "Ignoring END property that does not match up with any BEGIN properties."
        5 -> "Unknown version number found. Treating it as a regular property."
        6 -> "The property's character encoding is not supported by this system.  " +
                "The value will be decoded into the default quoted-printable character encoding."
        7 -> "Unable to decode the property's quoted-printable value.  " +
                "Value will be treated as plain-text."
        else -> throw NullPointerException()
    }

    // ---- String helpers ----

    fun appendHex(value: Int, sb: StringBuilder): String {
        // Hex is unsigned, e.g. 255 adds "ff" and -1 adds "ffffffff"; sb itself is changed and its
        // whole text returned.
        sb.append(Integer.toHexString(value))
        return sb.toString()
    }

    fun joinParts(prefix: String, mid: Int, sep1: String, end: Int): String {
        return StringBuilder(prefix).append(mid).append(sep1).append(end).toString()
    }

    fun logWarning(prefix: String, value: Int, tag: String) {
        val message = StringBuilder(prefix).append(value).toString()
        Log.w(tag, message)
    }

    fun getSourceName(index: Int): String = when (index) {
        // Unknown codes yield the four-letter string "null", not a Kotlin null, so callers cannot
        // test for it with == null.
        1 -> "SOURCE"
        2 -> "TRANSFORMED"
        3 -> "NONE"
        else -> "null"
    }

    fun getRequestTypeName(requestedStateName: Int): String = when (requestedStateName) {
        1 -> "INITIALIZE"
        2 -> "SWITCH_TO_SOURCE_SERVICE"
        3 -> "DECODE_DATA"
        else -> "null"
    }

    fun getLoadStageName(index: Int): String = when (index) {
        1 -> "INITIALIZE"
        2 -> "RESOURCE_CACHE"
        3 -> "DATA_CACHE"
        4 -> "SOURCE"
        5 -> "ENCODE"
        6 -> "FINISHED"
        else -> "null"
    }

    // ---- JSON token name helper ----

    fun getJsonTokenName(index: Int): String = when (index) {
        // Codes 1–10 map to token kinds in this order; 0 and anything above 10 give "null".
        1 -> "BEGIN_ARRAY"
        2 -> "END_ARRAY"
        3 -> "BEGIN_OBJECT"
        4 -> "END_OBJECT"
        5 -> "NAME"
        6 -> "STRING"
        7 -> "NUMBER"
        8 -> "BOOLEAN"
        9 -> "NULL"
        10 -> "END_DOCUMENT"
        else -> "null"
    }

    // ---- Generic name helper ----

    fun numberClassName(receiver: Number, suffix: String): String = receiver.javaClass.name + suffix

    fun appendBoolAndString(sb: StringBuilder, value: Boolean, rest: String): String {
        // The Boolean goes in as "true" or "false", e.g. false and "!" add "false!" to the
        // caller's builder.
        sb.append(value)
        sb.append(rest)
        return sb.toString()
    }

    fun requireNullType(value: UninstantiatedType?) {
        // Nothing has no instances, so in ordinary Kotlin only null can arrive and the call just
        // returns.
        if (value == null) return
        throw ClassCastException()
    }

    fun fail() {
        // Throws unconditionally, so code after a call never runs.
        throw NullPointerException()
    }

    // ---- Compaction name helper (PDF417) ----

    fun compactionFromName(name: String?): Int = when (name) {
        // Same contract as levelFromName: null throws with a message, unknown names throw
        // IllegalArgumentException, known ones give 1–4.
        null -> throw NullPointerException("Name is null")
        "AUTO" -> 1 // com.google.zxing.pdf417.encoder.Compaction.AUTO
        "TEXT" -> 2 // com.google.zxing.pdf417.encoder.Compaction.TEXT
        "BYTE" -> 3 // com.google.zxing.pdf417.encoder.Compaction.BYTE
        "NUMERIC" -> 4 // com.google.zxing.pdf417.encoder.Compaction.NUMERIC
        else -> throw IllegalArgumentException(
            "No enum constant com.google.zxing.pdf417.encoder.Compaction.$name"
        )
    }

    // ---- Misc trivial helpers ----
    fun values(): IntArray = EnumValues.valuesOf(10)

    @JvmStatic
    fun requireNull(value: Any?) {
        // Only null passes; any object, whatever its type, throws ClassCastException.
        if (value != null) throw ClassCastException()
    }

    fun concat2(left: String, right: String): StringBuilder {
        return StringBuilder().append(left).append(right)
    }

    fun newBuilder(initial: String): StringBuilder {
        return StringBuilder().append(initial)
    }

    fun getWorkRequestActionName(stateName: Int): String = when (stateName) {
        1 -> "RUN_AS_NON_EXPEDITED_WORK_REQUEST"
        2 -> "DROP_WORK_REQUEST"
        else -> "null"
    }

    // ---- State name helpers ----

    fun getStateName(index: Int): String = when (index) {
        1 -> "IDLE"
        2 -> "QUEUING"
        3 -> "QUEUED"
        4 -> "RUNNING"
        else -> "null"
    }

    fun getBackoffPolicyName(index: Int): String = when (index) {
        1 -> "EXPONENTIAL"
        2 -> "LINEAR"
        else -> "null"
    }

    // ---- Index <-> enum conversions ----

    fun toIndex(index: Int): Int = when (index) {
        // Swaps within the pairs 1–2 and 3–4 and lowers by one: 1→1, 2→0, 3→3, 4→2; other codes
        // throw NullPointerException.
        1 -> 1
        2 -> 0
        3 -> 3
        4 -> 2
        else -> throw NullPointerException()
    }

    fun noOp() {}
}
