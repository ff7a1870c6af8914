package result

/** The kind of a parsed code's content, which decides the rows of its content list. */
enum class BarcodeResultType {
    /**
     * Listed in its own order; its ordinals do not match BarcodeSchema's.
     */
    WEB, WIFI, GEO, PHONE, CONTACT_INFO, SMS, EMAIL_ADDRESS, EVENT, CALENDAR, PRODUCT, IS_ISBN, TEXT, BOOKMARK, APP
}
