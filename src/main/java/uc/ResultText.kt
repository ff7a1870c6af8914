package uc

import app.create.content.BarcodeContent

/** This time (epoch milliseconds) as date text. */
fun Long.formatDate(): String = converter.ConverterSet.formatDate(this)

/** This time (epoch milliseconds) as time text. */
fun Long.formatTime(): String = converter.ConverterSet.formatTime(this)

/** An SMS code ("smsto:number:text" or "sms:number?body=text") as its content; other text gives null. */
fun String.parseVCard(): BarcodeContent? {
    val lower = lowercase()
    // "mmsto:" is refused here, though parseSms reads it.
    if (!lower.startsWith("smsto:") && !lower.startsWith("sms:")) return null
    val sms = ConverterSet.parseSms(this) ?: return null
    // A missing number or text becomes an empty string, never null.
    return BarcodeContent(sms.phone.orEmpty(), sms.message.orEmpty())
}
