/*
 * Turns one stored scan record into a flat set of nullable fields for the result screen. The
 * constructor copies the record's text, formatted text, format, schema and favorite flag. The init
 * block then picks a parser by schema and fills only the fields that schema uses, leaving every
 * other field null. buildDisplayText reads those fields back into a labeled summary, and type maps
 * the schema onto a result category. Parsing runs once, at construction; the fields are vars, so
 * anything written to them later shows in later display calls and getters.
 */
package app.result

import android.content.Context
import app.barcode.model.BarcodeDb
import barcode.wifi.AppModule
import com.galtator.qrcode.barcodescanner.R
import export.RegexHolder
import app.scan.result.PhoneData
import app.scan.result.BookmarkParser
import qrdata.WifiConfig
import java.util.Calendar
import schema.BarcodeSchema
import kg.ContactParser
import kg.EventData
import kg.EventParser
import kg.ProductData
import l8.ImageSelectIntentFactory
import uc.ConverterSet
import com.google.zxing.BarcodeFormat

/**
 * The record is only a constructor parameter and is not kept as a property, so later changes to it
 * do not reach this object.
 */
class BarcodeResult(barcodeDb: BarcodeDb) {

    /**
     * rawText is the input to every parser below, while formattedText is read only by the GEO
     * fallback and by several display branches.
     */
    val rawText: String = barcodeDb.text
    val formattedText: String = barcodeDb.formattedText
    val format: BarcodeFormat = barcodeDb.format
    val schema: BarcodeSchema = barcodeDb.schema
    val isFavorite: Boolean = barcodeDb.isFavorite

    // Parsed values
    var firstName: String? = null
    var lastName: String? = null
    var company: String? = null
    var job: String? = null
    var phone: String? = null
    var email: String? = null
    var address: String? = null
    var website: String? = null
    var fax: String? = null
    var street: String? = null
    var city: String? = null
    var state: String? = null
    var zip: String? = null
    var mobile: String? = null
    var nickname: String? = null
    var prefix: String? = null
    var subject: String? = null
    var content: String? = null
    /**
     * Latitude and longitude are set only for GEO and GOOGLE_MAPS, and one can be set while the
     * other stays null when parsing stops halfway.
     */
    var latitude: Double? = null
    var longitude: Double? = null
    var message: String? = null
    var productName: String? = null
    var summary: String? = null
    var eventTitle: String? = null
    var organizer: String? = null
    var description: String? = null
    var url: String? = null
    var location: String? = null
    var timeZone: String? = null
    /**
     * Start and end are the millisecond values the event parser returns; the all-day check reads
     * them in the device's default time zone.
     */
    var startDate: Long? = null
    var endDate: Long? = null
    /**
     * allDay stays false unless both dates exist and both fall exactly on a midnight hour and
     * minute.
     */
    var allDay: Boolean = false
    var networkName: String? = null
    var password: String? = null
    var isbn: String? = null
    var product: String? = null
    /** Contact types and further numbers and addresses, for the add-contact action; null when unknown. */
    var phoneType: String? = null
    var tertiaryPhone: String? = null
    var tertiaryPhoneType: String? = null
    var emailType: String? = null
    var secondaryEmail: String? = null
    var secondaryEmailType: String? = null
    var tertiaryEmail: String? = null
    var tertiaryEmailType: String? = null

    init {
        // Each branch writes only its own fields, and a parser that returns null leaves them null.
        // Schemas that reach else, such as BOOKMARK, YOUTUBE, MMS or APP, get no parsed fields at
        // all.
        when (schema) {
            BarcodeSchema.CONTACT, BarcodeSchema.VCARD, BarcodeSchema.NAME -> {
                // The contact fields are copied one to one from the parsed result, so a contact
                // without a fax or address simply keeps those fields null.
                ContactParser.parse(rawText)?.run {
                    firstName = this.first
                    lastName = this.last
                    company = this.org
                    job = this.title
                    website = this.url
                    phone = this.tel
                    mobile = this.cell
                    nickname = this.nick
                    prefix = this.namePrefix
                    email = this.mail
                    fax = this.faxNumber
                    street = this.streetLine
                    city = this.locality
                    state = this.region
                    zip = this.postalCode
                    address = this.fullAddress
                }
            }
            BarcodeSchema.WIFI -> {
                WifiConfig.wifiPattern
                // A null result from AppModule.parseWifi leaves both networkName and password
                // null, and the WIFI display then prints nothing.
                AppModule.parseWifi(rawText)?.also { wifiConfig ->
                    networkName = wifiConfig.name
                    password = wifiConfig.password
                }
            }
            BarcodeSchema.TEL, BarcodeSchema.PHONE -> {
                // Only text that starts with tel: yields a number, and PhoneData gets the rest of
                // the text. For example, "tel:+15551234" passes "+15551234", and text without the
                // prefix leaves phone null.
                val phoneData = if (RegexHolder.hasPrefix(rawText,"tel:")) {
                    PhoneData(RegexHolder.removePrefix(rawText, "tel:"))
                } else {
                    null
                }
                phone = phoneData?.number
            }
            BarcodeSchema.SMS -> {
                // The SMS parse fills phone and message together; a null result leaves both unset.
                ConverterSet.parseSms(rawText)?.also { smsData ->
                    phone = smsData.phone
                    message = smsData.message
                }
            }
            BarcodeSchema.MARKET -> {
                ProductData
                // Only the product name is taken from the parsed market data; the display branch
                // for MARKET shows formattedText instead.
                ImageSelectIntentFactory.parseProduct(rawText)?.also { marketData ->
                    productName = marketData.productName
                }
            }
            BarcodeSchema.APPLICATION -> {
                val parts = rawText.split(" ")
                if (parts.size == 2) {
                    val first = parts[0]
                    val second = parts[1]
                    @Suppress("UNUSED_VALUE")
                    BarcodeSchema.BOOKMARK
                }
            }
            BarcodeSchema.EMAIL -> {
                // The parsed message fills email, subject and content, and content is later
                // exposed through the body getter.
                BookmarkParser.parse(rawText)?.also { emailMessage ->
                    email = emailMessage.email
                    subject = emailMessage.subject
                    content = emailMessage.body
                }
            }
            BarcodeSchema.GEO, BarcodeSchema.GOOGLE_MAPS -> {
                // For "geo:37.7,-122.4?q=cafe", dropping four characters and splitting on commas
                // gives "37.7" and "-122.4?q=cafe". The second part is cut at "?q", so longitude
                // is -122.4. Without the prefix, formattedText must hold latitude and longitude on
                // its first two lines. Any failure is swallowed, and values set before it remain:
                // "geo:1.5" sets latitude 1.5, then indexing the missing second part throws, so
                // longitude stays null.
                try {
                    if (rawText.startsWith("geo:")) {
                        val splitList = rawText.drop(4).split(",")
                        latitude = splitList[0].toDouble()
                        longitude = if (splitList[1].contains("?q")) splitList[1].split("?q")[0].toDouble()
                        else splitList[1].toDouble()
                    } else {
                        val splitList = formattedText.split("\n")
                        latitude = splitList[0].toDouble()
                        longitude = splitList[1].toDouble()
                    }
                } catch (_: Exception) {
                }
            }
            BarcodeSchema.CALENDAR, BarcodeSchema.VEVENT -> {
                EventData
                // A null event leaves every event field null and allDay false, because the
                // midnight check runs only inside this block.
                EventParser.parse(rawText)?.also { event ->
                    summary = event.summary
                    eventTitle = event.title
                    organizer = event.organizer
                    description = event.description
                    url = event.url
                    location = event.location
                    timeZone = event.timeZone
                    startDate = event.start
                    endDate = event.end
                    // All day
                    if (startDate != null && endDate != null) {
                        val startCalendar = Calendar.getInstance().apply { timeInMillis = startDate!! }
                        val endCalendar = Calendar.getInstance().apply { timeInMillis = endDate!! }
                        val startHour = startCalendar.get(Calendar.HOUR_OF_DAY)
                        val startMinute = startCalendar.get(Calendar.MINUTE)
                        val endHour = endCalendar.get(Calendar.HOUR_OF_DAY)
                        val endMinute = endCalendar.get(Calendar.MINUTE)
                        if (startHour == 0 && startMinute == 0 && endHour == 0 && endMinute == 0) {
                            allDay = true
                        }
                    }
                }
            }
            BarcodeSchema.ISBN -> {
                BarcodeSchema.BOOKMARK
                // The ISBN is stored as the raw text with no parsing, and barcodeValue returns it
                // ahead of product.
                isbn = rawText
            }
            BarcodeSchema.OTHER, BarcodeSchema.PRODUCT -> {
                BarcodeSchema.BOOKMARK
                // OTHER and PRODUCT keep the raw text as the product value, which barcodeValue
                // returns when isbn is null.
                product = rawText
            }
            // A URL goes into the same url field that the event branch fills, so the two never
            // meet for one result.
            BarcodeSchema.URL -> url = rawText
            else -> {}
        }
    }

    /**
     * Each row reads "label: value", with the label taken from string resources through the given
     * context. Rows whose field is null are skipped, and rows before the last end with a newline.
     * The schemas without a branch here, such as VCARD, GOOGLE_MAPS, PHONE, VEVENT, ISBN, PRODUCT
     * and URL, fall to else and show formattedText. A branch whose fields are all null yields an
     * empty string.
     */
    fun buildDisplayText(context: Context): String {
        val sb = StringBuilder()
        when (schema) {
            BarcodeSchema.WIFI -> {
                networkName?.also { network ->
                    sb.append(context.getString(R.string.network_name))
                    sb.append(": ")
                    sb.append(network)
                    sb.append("\n")
                }
                password?.also { pwd ->
                    sb.append(context.getString(R.string.password))
                    sb.append(": ")
                    sb.append(pwd)
                }
            }
            // The name row appears when either firstName or lastName is non-null, and a missing
            // part is appended as an empty string.
            BarcodeSchema.CONTACT, BarcodeSchema.NAME -> {
                (firstName ?: lastName)?.also { p ->
                    sb.append(context.getString(R.string.name))
                    sb.append(": ")
                    sb.append(firstName ?: "")
                    sb.append(lastName ?: "")
                    sb.append("\n")
                }
                company?.also { c ->
                    sb.append(context.getString(R.string.company))
                    sb.append(": ")
                    sb.append(c)
                    sb.append("\n")
                }
                job?.also { j ->
                    sb.append(context.getString(R.string.job))
                    sb.append(": ")
                    sb.append(j)
                    sb.append("\n")
                }
                phone?.also { p ->
                    sb.append(context.getString(R.string.phone_number))
                    sb.append(": ")
                    sb.append(p)
                    sb.append("\n")
                }
                email?.also { e ->
                    sb.append(context.getString(R.string.email))
                    sb.append(": ")
                    sb.append(e)
                    sb.append("\n")
                }
                address?.also { a ->
                    sb.append(context.getString(R.string.address))
                    sb.append(": ")
                    sb.append(a)
                    sb.append("\n")
                }
                website?.also { w ->
                    sb.append(context.getString(R.string.website))
                    sb.append(": ")
                    sb.append(w)
                }
            }
            // Only GEO is matched here, so a GOOGLE_MAPS result falls to else. The coordinates are
            // appended through Double's string form, for example 37.7.
            BarcodeSchema.GEO -> {
                latitude?.also { latitude ->
                    sb.append(context.getString(R.string.latitude))
                    sb.append(": ")
                    sb.append(latitude)
                    sb.append("\n")
                }
                longitude?.also { longitude ->
                    sb.append(context.getString(R.string.longitude))
                    sb.append(": ")
                    sb.append(longitude)
                }
            }
            // The email rows read the same fields that the EMAIL parse filled: email, subject and
            // content.
            BarcodeSchema.EMAIL -> {
                email?.also { e ->
                    sb.append(context.getString(R.string.email))
                    sb.append(": ")
                    sb.append(e)
                    sb.append("\n")
                }
                subject?.also { s ->
                    sb.append(context.getString(R.string.subject))
                    sb.append(": ")
                    sb.append(s)
                    sb.append("\n")
                }
                content?.also { b ->
                    sb.append(context.getString(R.string.content))
                    sb.append(": ")
                    sb.append(b)
                }
            }
            // The SMS rows show phone and message as parsed. Each row is skipped when its field is
            // null.
            BarcodeSchema.SMS -> {
                phone?.also { p ->
                    sb.append(context.getString(R.string.phone_number))
                    sb.append(": ")
                    sb.append(p)
                    sb.append("\n")
                }
                message?.also { m ->
                    sb.append(context.getString(R.string.message))
                    sb.append(": ")
                    sb.append(m)
                }
            }
            BarcodeSchema.CALENDAR -> {
                if (summary?.isEmpty() == true) {
                    eventTitle?.also { title ->
                        sb.append(context.getString(R.string.event_title))
                        sb.append(": ")
                        sb.append(title)
                    }
                }
                // The dates are appended as their raw Long millisecond values. The allDay flag
                // does not change these rows.
                startDate?.also { v ->
                    sb.append(context.getString(R.string.start_date))
                    sb.append(": ")
                    sb.append(v)
                    sb.append("\n")
                }
                endDate?.also { v ->
                    sb.append(context.getString(R.string.end_date))
                    sb.append(": ")
                    sb.append(v)
                    sb.append("\n")
                }
                location?.also { l ->
                    sb.append(context.getString(R.string.location))
                    sb.append(": ")
                    sb.append(l)
                }
            }
            // TEL shows formattedText rather than the parsed phone, so this row appears even when
            // the text lacked the tel: prefix.
            BarcodeSchema.TEL -> {
                sb.append(context.getString(R.string.phone_number))
                sb.append(": ")
                sb.append(formattedText)
            }
            BarcodeSchema.MARKET -> {
                sb.append(context.getString(R.string.website))
                sb.append(": ")
                sb.append(formattedText)
            }
            BarcodeSchema.APPLICATION -> {
                sb.append(context.getString(R.string.application))
                sb.append(": ")
                sb.append(formattedText)
            }
            BarcodeSchema.OTHER -> {
                sb.append(context.getString(R.string.code))
                sb.append(": ")
                sb.append(formattedText)
                val upc = format
                if (upc.name.isNotEmpty()) {
                    sb.append("\n")
                }
                sb.append(context.getString(R.string.event_title))
                sb.append(": ")
                sb.append(upc.name)
            }
            else -> {
                sb.append(context.getString(R.string.content))
                sb.append(": ")
                sb.append(formattedText)
            }
        }
        return sb.toString()
    }

    /** The kind of content, from the schema; it decides the rows of the content list. */
    val type: result.BarcodeResultType
        get() = when (schema) {
            // Several schemas share one category, while VEVENT and CALENDAR map to different ones
            // even though the same init branch parses both. Any schema not listed becomes TEXT.
            BarcodeSchema.URL, BarcodeSchema.YOUTUBE -> result.BarcodeResultType.WEB
            BarcodeSchema.BOOKMARK -> result.BarcodeResultType.BOOKMARK
            BarcodeSchema.WIFI -> result.BarcodeResultType.WIFI
            BarcodeSchema.GEO, BarcodeSchema.GOOGLE_MAPS -> result.BarcodeResultType.GEO
            BarcodeSchema.PHONE, BarcodeSchema.TEL -> result.BarcodeResultType.PHONE
            BarcodeSchema.CONTACT, BarcodeSchema.VCARD, BarcodeSchema.NAME -> result.BarcodeResultType.CONTACT_INFO
            BarcodeSchema.SMS, BarcodeSchema.MMS -> result.BarcodeResultType.SMS
            BarcodeSchema.EMAIL -> result.BarcodeResultType.EMAIL_ADDRESS
            BarcodeSchema.VEVENT -> result.BarcodeResultType.EVENT
            BarcodeSchema.CALENDAR -> result.BarcodeResultType.CALENDAR
            BarcodeSchema.PRODUCT, BarcodeSchema.MARKET -> result.BarcodeResultType.PRODUCT
            BarcodeSchema.ISBN -> result.BarcodeResultType.IS_ISBN
            BarcodeSchema.APP, BarcodeSchema.APPLICATION -> result.BarcodeResultType.APP
            else -> result.BarcodeResultType.TEXT
        }

    /**
     * These getters read the parsed vars at call time, so they follow any later writes. For
     * barcodeValue, init sets isbn only for ISBN and product only for OTHER or PRODUCT. As a
     * result, an ISBN scan returns its raw text, and a scan of any other schema returns null.
     */
    val jobTitle: String? get() = job
    val body: String? get() = content
    val alternateTitle: String? get() = summary
    val eventLocation: String? get() = location
    val barcodeValue: String? get() = isbn ?: product
    /**
     * textContent returns the stored raw text unchanged, whatever the schema.
     */
    val textContent: String get() = rawText

    /** Venue and note rows of an event: the VEVENT data the parser reads holds neither, so they stay null. */
    val venue: String? get() = null
    val eventNote: String? get() = null
}
