/*
 * Turns the text of a contact code into ContactData. parse picks the reader by a case-insensitive
 * prefix and returns null for any other text. The MECARD reader splits the body into KEY:value
 * fields on unescaped semicolons. The vCard reader unfolds continuation lines and splits each
 * property line into name, parameters and value. Both readers take the first occurrence of a key.
 */
package kg

/** The fields of a contact code (MECARD or vCard). */
data class ContactData(
    val first: String? = null,
    val last: String? = null,
    val org: String? = null,
    val title: String? = null,
    val url: String? = null,
    val tel: String? = null,
    val cell: String? = null,
    val nick: String? = null,
    val namePrefix: String? = null,
    val mail: String? = null,
    val faxNumber: String? = null,
    val streetLine: String? = null,
    val locality: String? = null,
    val region: String? = null,
    val postalCode: String? = null,
    val fullAddress: String? = null,
)

/** Reads MECARD ("MECARD:N:Doe,Ann;TEL:...;;") and vCard ("BEGIN:VCARD ... END:VCARD") text. */
object ContactParser {
    fun parse(text: String): ContactData? = when {
        // substring(7) drops the seven characters of "MECARD:".
        text.startsWith("MECARD:", ignoreCase = true) -> parseMecard(text.substring(7))
        text.startsWith("BEGIN:VCARD", ignoreCase = true) -> parseVCard(text)
        else -> null
    }

    private fun parseMecard(body: String): ContactData {
        // Fields with no colon, or with the colon first, are dropped. Keys are upper-cased and
        // values lose their backslash escapes.
        val fields = splitUnescaped(body, ';').mapNotNull { field ->
            val i = field.indexOf(':')
            if (i <= 0) null else field.substring(0, i).uppercase() to unescape(field.substring(i + 1))
        }
        fun first(key: String) = fields.firstOrNull { it.first == key }?.second
        val name = first("N")?.split(",")
        val adr = first("ADR")
        // For N "Doe,Ann" the split gives [Doe, Ann], so first is Ann and last is Doe. A single
        // part "Ann" becomes first, with no last.
        return ContactData(
            first = name?.getOrNull(1) ?: name?.getOrNull(0),
            last = if ((name?.size ?: 0) > 1) name?.getOrNull(0) else null,
            org = first("ORG"),
            title = first("TITLE"),
            url = first("URL"),
            tel = first("TEL"),
            nick = first("NICKNAME"),
            mail = first("EMAIL"),
            fullAddress = adr,
        )
    }

    private fun parseVCard(text: String): ContactData {
        // Removing a line break followed by a space joins folded lines before the text is split on
        // either line ending.
        val lines = text.replace("\r\n ", "").replace("\n ", "").split("\r\n", "\n")
        val props = lines.mapNotNull { line ->
            val i = line.indexOf(':')
            if (i <= 0) return@mapNotNull null
            val head = line.substring(0, i).split(";")
            // substringAfter('.') drops a group prefix such as item1. and leaves a name without a
            // dot unchanged. Only the text before the first colon is split, so colons inside the
            // value are kept.
            Triple(head[0].uppercase().substringAfter('.'), head.drop(1).joinToString(";").uppercase(), line.substring(i + 1))
        }
        fun first(key: String, param: String? = null) = props.firstOrNull {
            // The parameter test is a substring match on the upper-cased parameter text, so
            // TYPE=CELL and TYPE=WORK,CELL both match CELL.
            it.first == key && (param == null || it.second.contains(param))
        }?.third
        val name = first("N")?.split(";")
        val adr = first("ADR")?.split(";")
        // N parts run family;given;additional;prefix and ADR parts run
        // pobox;extended;street;locality;region;postal code, hence the indices. An empty given
        // name falls back to FN. tel prefers a WORK number, then HOME, then the first TEL of any
        // kind. With only TEL;TYPE=CELL:555, both tel and cell become 555.
        return ContactData(
            first = name?.getOrNull(1)?.ifEmpty { null } ?: first("FN"),
            last = name?.getOrNull(0)?.ifEmpty { null },
            org = first("ORG")?.replace(";", " ")?.trim(),
            title = first("TITLE"),
            url = first("URL"),
            tel = first("TEL", "WORK") ?: first("TEL", "HOME") ?: first("TEL"),
            cell = first("TEL", "CELL"),
            nick = first("NICKNAME"),
            namePrefix = name?.getOrNull(3)?.ifEmpty { null },
            mail = first("EMAIL"),
            faxNumber = first("TEL", "FAX"),
            streetLine = adr?.getOrNull(2)?.ifEmpty { null },
            locality = adr?.getOrNull(3)?.ifEmpty { null },
            region = adr?.getOrNull(4)?.ifEmpty { null },
            postalCode = adr?.getOrNull(5)?.ifEmpty { null },
            fullAddress = adr?.filter { it.isNotBlank() }?.joinToString(", ")?.ifEmpty { null },
        )
    }

    /**
     * A backslash and the character after it are copied unchanged, so an escaped separator stays
     * inside its field. Empty fields are dropped, so "N:Doe\;Jr;TEL:1;;" gives [N:Doe\;Jr, TEL:1].
     */
    private fun splitUnescaped(text: String, separator: Char): List<String> {
        val out = ArrayList<String>()
        val sb = StringBuilder()
        var i = 0
        while (i < text.length) {
            val c = text[i]
            if (c == '\\' && i + 1 < text.length) {
                sb.append(c).append(text[i + 1]); i += 2; continue
            }
            if (c == separator) { if (sb.isNotEmpty()) out.add(sb.toString()); sb.clear() } else sb.append(c)
            i++
        }
        if (sb.isNotEmpty()) out.add(sb.toString())
        return out
    }

    /**
     * Each backslash-and-character pair becomes just the character, so \; becomes ; and \\ becomes
     * \.
     */
    private fun unescape(text: String) = text.replace(Regex("\\\\(.)"), "$1")
}
