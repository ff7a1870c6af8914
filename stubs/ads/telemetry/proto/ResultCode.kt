// Stands in for an ads-SDK telemetry proto enum (obfuscated, not served): a result code by its
// wire number, UNRECOGNIZED for unknown numbers.
package ads.telemetry.proto

enum class ResultCode(val number: Int) {
    UNSPECIFIED(0),
    UNRECOGNIZED(-1);

    companion object {
        @JvmStatic
        fun forNumber(value: Int): ResultCode? = values().firstOrNull { it.number == value && it != UNRECOGNIZED }
    }
}
