package schema

/**
 * What a barcode holds. Rows store the name; the ordinal picks the icon in BarcodeDb and rides in
 * the "barcode_schema_key" extra, so constants keep their places.
 */
enum class BarcodeSchema {
    URL,
    BOOKMARK,
    CRYPTOCURRENCY,
    MMS,
    YOUTUBE,
    VCARD,
    APP,
    EMAIL,
    GOOGLE_MAPS,
    PHONE,
    SMS,
    MARKET,
    VEVENT,
    CONTACT,
    WIFI,
    OTHER,
    PRODUCT,
    APPLICATION,
    GEO,
    CALENDAR,
    NAME,
    ISBN,
    TEL,
}
