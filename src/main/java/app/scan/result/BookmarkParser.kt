/*
 * Turns scanned email text into EmailData: a MATMSG: string is split on semicolons into TO:, SUB:
 * and BODY: fields, and a mailto: URI is parsed with MailTo. Any other text yields null.
 */
package app.scan.result

import android.net.MailTo
import export.extractAfter
import export.startsWithPrefix

internal object BookmarkParser {
    fun parse(text:String):EmailData?{
        var result:EmailData? =null
        if (text.startsWithPrefix("MATMSG:")) {
            var email: String? = null
            var subject: String? = null
            var body: String? = null
            // Fields with no known prefix are skipped. A repeated field keeps its last value,
            // because each match overwrites the variable.
            for (field in text.extractAfter("MATMSG:").split(";")) {
                if (field.startsWithPrefix("TO:")) {
                    email = field.extractAfter("TO:")
                } else if (field.startsWithPrefix("SUB:")) {
                    subject = field.extractAfter("SUB:")
                } else if (field.startsWithPrefix("BODY:")) {
                    body = field.extractAfter("BODY:")
                }
            }

            // Fields that never appear stay null, so a bare MATMSG: gives an EmailData with all
            // three values null.
            result = EmailData(email, subject, body)
        } else if (text.startsWithPrefix("mailto:")) {
            try {
                val parsed = MailTo.parse(text)
                result = EmailData(parsed.to, parsed.subject, parsed.body)
            } catch (ignored: Exception) {
            }
        }
        return result
    }
}
