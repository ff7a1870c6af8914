package app.contact

import app.scan.result.BarcodeSubtypeItem
import export.appendField
import export.joinFields
import schema.BarcodeSchema

/**
 * A contact as the contact form builds it (ActionClickLambda), in the form's argument order; its
 * code text is a vCard, which the detail screen reads back (kg.ContactParser). The form passes null
 * in the slots it has no field for, and nothing is written for them.
 */
@Suppress("UNUSED_PARAMETER")
class ContactData(
    val firstName: String?, val lastName: String?, unused2: String?, val phone: String?, val address: String?,
    val company: String?, unused6: String?, unused7: String?, unused8: String?, unused9: String?,
    unused10: String?, val jobTitle: String?, unused12: String?, unused13: String?, unused14: String?,
    unused15: String?, unused16: String?, val email: String?, unused18: String?, val website: String?,
) : BarcodeSubtypeItem {
    /**
     * Always VCARD, whichever fields are filled. The N line is always written, so a contact with
     * neither name still gets "N:;".
     */
    override fun getType(): BarcodeSchema = BarcodeSchema.VCARD

    /** vCard 3.0: the name, then each field that holds text, one property a line. */
    override fun getDisplayText(): String = StringBuilder("BEGIN:VCARD\nVERSION:3.0\n")
        .append("N:").append(lastName.orEmpty()).append(";").append(firstName.orEmpty()).append("\n")
        .appendField("ORG:", company, "\n").appendField("TITLE:", jobTitle, "\n")
        .appendField("TEL:", phone, "\n").appendField("EMAIL:", email, "\n")
        .appendField("ADR:;;", address, ";;;;\n").appendField("URL:", website, "\n")
        .append("END:VCARD").toString()

    /**
     * The readable form: these eight fields, in this order, passed to joinFields, with none of the
     * vCard property names.
     */
    override fun getContents(): String =
        listOf(firstName, lastName, company, jobTitle, phone, email, address, website).joinFields()
}
