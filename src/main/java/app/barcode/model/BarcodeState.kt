package app.barcode.model

/** The details read from a picked contact; a field stays null when the contact has none. */
class BarcodeState {
    var name: String? = null
    var company: String? = null
    var phone: String? = null
    var email: String? = null

    /** The number a phone or SMS form takes from the contact. */
    val phoneNumber: String? get() = phone
    /**
     * Same as phoneNumber: both return phone.
     */
    val text: String? get() = phone

    /** The names the contact form fills from a picked contact: its display name is the first name. */
    val firstName: String? get() = name
    /**
     * Not derived from name; it stays null until set.
     */
    var lastName: String? = null
    var jobTitle: String? = null
}
