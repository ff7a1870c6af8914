/*
 * Holds the recipient, subject and body of an email code. Its display text rebuilds the MATMSG:
 * form that BookmarkParser reads, and its contents join the three values in the same order.
 */
package app.scan.result

import schema.BarcodeSchema

import export.appendField
import export.joinFields

data class EmailData(val email: String?, val subject: String?, val body: String?) : BarcodeSubtypeItem {
    override fun getType(): BarcodeSchema {
        return BarcodeSchema.EMAIL
    }

    override fun getDisplayText(): String {
        val result = StringBuilder("MATMSG:")
        result.appendField("TO:", email, ";")
        result.appendField("SUB:", subject, ";")
        result.appendField("BODY:", body, ";")
        // The final semicolon closes the record after the last field.
        return result.append(";").toString()
    }

    override fun getContents(): String {
        return listOf(email, subject, body).joinFields()
    }

    override fun toString(): String {
        return "Email(email=$email, subject=$subject, body=$body)"
    }
}
