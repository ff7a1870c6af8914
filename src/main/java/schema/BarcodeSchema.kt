package schema

import com.galtator.qrcode.barcodescanner.R

/**
 * What a barcode holds. Rows store the name; the ordinal picks the icon in BarcodeDb and rides in
 * the "barcode_schema_key" extra, so constants keep their places.
 */
enum class BarcodeSchema {
    /**
     * New constants go at the end: inserting one shifts the ordinal of every later constant.
     */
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
    TEL;

    /** The label of this kind of content, for a record that has no name of its own. */
    val nameRes: Int
        get() = when (this) {
            // The when has no else, so a new constant must get a label here or this does not
            // compile.
            URL -> R.string.schema_url
            BOOKMARK -> R.string.schema_bookmark
            CRYPTOCURRENCY -> R.string.schema_cryptocurrency
            MMS -> R.string.schema_mms
            YOUTUBE -> R.string.schema_youtube
            // Paired constants share one label, e.g. VCARD and CONTACT.
            VCARD, CONTACT -> R.string.schema_contact
            APP, APPLICATION -> R.string.schema_app
            EMAIL -> R.string.schema_email
            GOOGLE_MAPS, GEO -> R.string.schema_maps
            PHONE, TEL -> R.string.schema_phone
            SMS -> R.string.schema_sms
            MARKET -> R.string.schema_market
            VEVENT, CALENDAR -> R.string.schema_event
            WIFI -> R.string.schema_wifi
            OTHER -> R.string.schema_text
            PRODUCT -> R.string.schema_product
            NAME -> R.string.schema_name
            ISBN -> R.string.schema_isbn
        }
}
