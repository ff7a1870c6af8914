package app.scan.result

import export.appendField
import export.joinFields
import schema.BarcodeSchema

/** A contact read from a MECARD or vCard code. */
data class ContactResult(
    val firstName: String?,
    val lastName: String?,
    val nickname: String?,
    val phone: String?,
    val email: String?,
    val birthday: String?,
    val note: String?,
    val address: String?,
) : BarcodeSubtypeItem {
    override fun getType(): BarcodeSchema = BarcodeSchema.VCARD

    /** Writes MECARD: with N:last,first and the other fields that hold text, then a closing ";". */
    override fun getDisplayText(): String {
        val result = StringBuilder("MECARD:")
        // N: is written when either name has text, with the missing half left empty: a first name
        // alone gives "N:,first;".
        if (!firstName.isNullOrBlank() || !lastName.isNullOrBlank()) {
            result.append("N:").append(lastName.orEmpty()).append(",").append(firstName.orEmpty()).append(";")
        }
        result.appendField("NICK:", nickname, ";")
        result.appendField("TEL:", phone, ";")
        result.appendField("EMAIL:", email, ";")
        result.appendField("BDAY:", birthday, ";")
        result.appendField("NOTE:", note, ";")
        result.appendField("ADR:", address, ";")
        return result.append(";").toString()
    }

    override fun getContents(): String =
        listOf(firstName, lastName, nickname, phone, email, birthday, note, address).joinFields()
}

/** A vCard ("BEGIN:VCARD ... END:VCARD") as a contact; other text gives null. */
fun String.parseVCard2(): ContactResult? {
    // The prefix check ignores case, but leading whitespace makes it fail and gives null.
    if (!startsWith("BEGIN:VCARD", ignoreCase = true)) return null
    val contact = kg.ContactParser.parse(this) ?: return null
    // tel wins and cell is used only when tel is null; birthday and note are never filled from a
    // vCard.
    return ContactResult(
        contact.first, contact.last, contact.nick, contact.tel ?: contact.cell, contact.mail,
        null, null, contact.fullAddress,
    )
}
