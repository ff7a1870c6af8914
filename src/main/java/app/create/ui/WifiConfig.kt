package app.create.ui

import app.scan.result.BarcodeSubtypeItem
import schema.BarcodeSchema

/**
 * The content of a Wi-Fi code as the form builds it: [securityType] is WPA, WEP or nopass; the
 * enterprise fields stay null for the networks the form makes.
 */
data class WifiConfig(
    val securityType: String,
    val ssid: String,
    val password: String,
    val apType: String?,
    val phase2Authentication: String?,
    val identity: String?,
    val anonymousIdentity: String?,
    val isHidden: Boolean?,
) : BarcodeSubtypeItem {
    override fun getType(): BarcodeSchema = BarcodeSchema.WIFI

    /** The WIFI: payload, with \ ; , : and " escaped in the values. */
    override fun getDisplayText(): String {
        val text = StringBuilder("WIFI:")
        text.append("S:").append(escape(ssid)).append(';')
        text.append("T:").append(securityType).append(';')
        // A nopass network gets no P: field, even if a password is set.
        if (securityType != "nopass") text.append("P:").append(escape(password)).append(';')
        // H: is written only for true; false and null write nothing.
        if (isHidden == true) text.append("H:true;")
        identity?.let { text.append("I:").append(escape(it)).append(';') }
        anonymousIdentity?.let { text.append("A:").append(escape(it)).append(';') }
        apType?.let { text.append("E:").append(escape(it)).append(';') }
        phase2Authentication?.let { text.append("PH2:").append(escape(it)).append(';') }
        // The extra ';' ends the payload. SSID "Home", WPA, password "a;b" gives
        // WIFI:S:Home;T:WPA;P:a\;b;;
        return text.append(';').toString()
    }

    /**
     * Empty values are dropped, so an open network with no password gives just the SSID.
     */
    override fun getContents(): String = listOf(ssid, password).filter { it.isNotEmpty() }.joinToString("\n")

    /**
     * Each special character gets one backslash in front of it: "a,b" becomes "a\,b".
     */
    private fun escape(value: String): String = value.replace(Regex("""([\\;,:"])"""), """\\$1""")

    companion object {
        /** A WIFI: code as Wi-Fi content; other text gives null. No security type reads as nopass. */
        fun parseWifi(text: String): WifiConfig? {
            val wifi = barcode.wifi.AppModule.parseWifi(text) ?: return null
            return WifiConfig(
                wifi.key ?: "nopass", wifi.name.orEmpty(), wifi.password.orEmpty(), wifi.eapMethod,
                wifi.phase2, wifi.identity, wifi.anonymousIdentity, wifi.isHidden,
            )
        }
    }
}
