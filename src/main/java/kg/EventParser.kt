/*
 * Turns the text of a calendar event into EventData. parse keeps the text from the first
 * BEGIN:VEVENT on, unfolds continuation lines and splits each line at its first colon into a head
 * and a value. Lookups take the first line whose name, before any parameters, matches
 * case-insensitively. The start and end times go through parseTime with the TZID parameter of
 * their own line.
 */
package kg

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** The fields of a calendar event code (VEVENT). Times are epoch milliseconds. */
data class EventData(
    val summary: String? = null,
    val title: String? = null,
    val organizer: String? = null,
    val description: String? = null,
    val url: String? = null,
    val location: String? = null,
    val timeZone: String? = null,
    val start: Long? = null,
    val end: Long? = null,
) {
    companion object
}

/** Reads "BEGIN:VEVENT ... END:VEVENT" text. */
object EventParser {
    fun parse(text: String): EventData? {
        if (!text.contains("BEGIN:VEVENT", ignoreCase = true)) return null
        // Starting at BEGIN:VEVENT keeps properties of an enclosing calendar header out of the
        // first-match lookups.
        val props = text.substring(text.indexOf("BEGIN:VEVENT", ignoreCase = true)).replace("\r\n ", "").replace("\n ", "").split("\r\n", "\n").mapNotNull { line ->
            val i = line.indexOf(':')
            if (i <= 0) null else line.substring(0, i) to line.substring(i + 1)
        }
        fun prop(key: String) = props.firstOrNull { it.first.substringBefore(';').equals(key, true) }
        fun time(key: String): Long? {
            val (head, value) = prop(key) ?: return null
            // substring(5) drops "TZID=", leaving only the zone id.
            val zone = head.split(';').firstOrNull { it.startsWith("TZID=", true) }?.substring(5)
            return parseTime(value.trim(), zone)
        }
        val summary = prop("SUMMARY")?.second
        // The organizer loses a mailto: prefix in either case. timeZone is taken from the DTSTART
        // line only.
        return EventData(
            summary = summary,
            title = summary,
            organizer = prop("ORGANIZER")?.second?.removePrefix("mailto:")?.removePrefix("MAILTO:"),
            description = prop("DESCRIPTION")?.second,
            url = prop("URL")?.second,
            location = prop("LOCATION")?.second,
            timeZone = prop("DTSTART")?.first?.split(';')?.firstOrNull { it.startsWith("TZID=", true) }?.substring(5),
            start = time("DTSTART"),
            end = time("DTEND"),
        )
    }

    private fun parseTime(value: String, zone: String?): Long? {
        // Eight characters means a date without a time, read as midnight. A trailing Z means UTC,
        // whatever TZID says. Anything else is a local date-time in the TZID zone or, without one,
        // the device's zone.
        val (pattern, utc) = when {
            value.length == 8 -> "yyyyMMdd" to false
            value.endsWith("Z") -> "yyyyMMdd'T'HHmmss'Z'" to true
            else -> "yyyyMMdd'T'HHmmss" to false
        }
        return try {
            SimpleDateFormat(pattern, Locale.US).apply {
                timeZone = when {
                    utc -> TimeZone.getTimeZone("UTC")
                    // An unknown zone id makes getTimeZone return GMT instead of failing.
                    zone != null -> TimeZone.getTimeZone(zone)
                    else -> TimeZone.getDefault()
                }
            }.parse(value)?.time
        } catch (e: Exception) {
            // A value that fits none of the patterns yields null, so start or end is simply left
            // empty.
            null
        }
    }
}
