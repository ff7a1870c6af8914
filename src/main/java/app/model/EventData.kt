package app.model

import app.scan.result.BarcodeSubtypeItem
import schema.BarcodeSchema
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The content of an event code as the event form builds it; [startTime] and [endTime] are epoch
 * milliseconds, and an [allDay] event is written by date only.
 */
data class EventData(
    val title: String,
    val location: String,
    val description: String,
    val address: String,
    val startTime: Long,
    val endTime: Long,
    val notes: String,
    val allDay: Boolean,
) : BarcodeSubtypeItem {
    override fun getType(): BarcodeSchema = BarcodeSchema.VEVENT

    /** The BEGIN:VEVENT payload; empty fields are left out. */
    override fun getDisplayText(): String {
        // All-day gives eight date digits; timed gives those, a T, then six time digits with no
        // zone suffix.
        val pattern = if (allDay) "yyyyMMdd" else "yyyyMMdd'T'HHmmss"
        // Locale.US keeps the digits ASCII whatever the device locale; the time zone is the
        // device's default.
        val format = SimpleDateFormat(pattern, Locale.US)
        val text = StringBuilder("BEGIN:VEVENT\n")
        if (title.isNotEmpty()) text.append("SUMMARY:").append(title).append('\n')
        // A start or end of 0, as parseCalendar gives for a missing time, formats as the epoch
        // start in the device zone.
        text.append("DTSTART:").append(format.format(Date(startTime))).append('\n')
        text.append("DTEND:").append(format.format(Date(endTime))).append('\n')
        if (location.isNotEmpty()) text.append("LOCATION:").append(location).append('\n')
        if (description.isNotEmpty()) text.append("DESCRIPTION:").append(description).append('\n')
        return text.append("END:VEVENT").toString()
    }

    /**
     * The non-empty title, location and description, one per line; times, notes and address are
     * not included.
     */
    override fun getContents(): String =
        listOf(title, location, description).filter { it.isNotEmpty() }.joinToString("\n")

    companion object {
        /** A VEVENT code as event content; other text gives null. Missing fields read as empty. */
        fun parseCalendar(text: String): EventData? {
            val event = kg.EventParser.parse(text) ?: return null
            // Address and notes are always empty and allDay false here, so an all-day code read
            // back comes out as a timed event.
            return EventData(
                event.title.orEmpty(), event.location.orEmpty(), event.description.orEmpty(), "",
                event.start ?: 0L, event.end ?: 0L, "", false,
            )
        }
    }
}
