package qrdata

/**
 * The fields of a WIFI: code: [key] is the security type (T:), [name] the network (S:),
 * [password] (P:), [isHidden] whether the network is hidden (H:), and the enterprise fields.
 */
data class WifiConfig(
    val key: String?,
    val name: String?,
    val password: String?,
    val isHidden: Boolean,
    val anonymousIdentity: String?,
    val identity: String?,
    val eapMethod: String?,
    val phase2: String?,
) {
    /**
     * Escaped characters (\; \: \\) stay in a value; a bare semicolon ends it. "WIFI:S:a\;b;P:x;;"
     * gives fields S:a\;b and P:x.
     */
    companion object {
        /** A whole WIFI: payload; group 1 holds its fields. */
        val wifiPattern = Regex("""^WIFI:((?:[A-Z0-9]+:(?:\\.|[^;\\])*;)*);?$""", RegexOption.IGNORE_CASE)

        /** One TAG:value; field; group 1 is the tag with its colon, group 2 the raw value. */
        val fieldPattern = Regex("""([A-Z0-9]+:)((?:\\.|[^;\\])*);""", RegexOption.IGNORE_CASE)
    }
}
