/*
 * Gathers helpers around barcode features: a lazily built, process-wide PrefsHolder over private
 * shared preferences, a factory that packs deletion arguments into a DeleteFragment, and a parser
 * from WIFI: text to WifiConfig. As an EnumConverter it maps integer codes to ResultCode, and as
 * an encoder Configurator it fills a registry, registering each encoder object for two model
 * classes.
 */
package barcode.wifi

import android.content.Context
import ads.telemetry.proto.ResultCode
import com.google.firebase.encoders.config.Configurator as AdapterModule
import com.google.firebase.encoders.config.EncoderConfig
import app.barcode.history.DeleteFragment
import app.barcode.model.BarcodeDb
import app.http.EnumConverter
import androidx.core.os.bundleOf
import qrdata.WifiConfig
import spinner.PrefsHolder
import strings.unescape

class AppModule() : EnumConverter, AdapterModule {

    /**
     * Both secondary constructors discard their arguments, so every AppModule behaves the same
     * however it is built.
     */
    constructor(kind: Int) : this()

    constructor(kind: Int, variant: Int) : this()

    fun getSharedPrefs(context: Context): PrefsHolder {
        // Double-checked locking: the unlocked read serves every call after the first, and the
        // second read inside the lock stops two racing threads from each creating a holder; once a
        // holder exists, the passed context is not used.
        return PrefsHolder.instance ?: synchronized(this) {
            PrefsHolder.instance ?: PrefsHolder().also {
                PrefsHolder.instance = it
                val new = context.getSharedPreferences("com.skydoves.powerspinenr",
                    Context.MODE_PRIVATE)
                PrefsHolder.preferences = new
            }
        }
    }

    companion object {

        @JvmField
        val INSTANCE = AppModule()

        @JvmStatic
        fun newArguments(
            arrayOfInts: LongArray, barcode: BarcodeDb?,
            b: Boolean
        ): DeleteFragment {
            val deleteFragment = DeleteFragment()
            // The three values go into the fragment's arguments Bundle under fixed keys, and a
            // null barcode is stored as null.
            deleteFragment.arguments = bundleOf(
                "arg_position" to arrayOfInts,
                "arg_barcode" to barcode,
                "arg_type_delete" to b
            )
            return deleteFragment
        }

        @JvmStatic
        fun parseWifi(text: String): WifiConfig? {
            // The cheap prefix check rejects other text before the full pattern runs; failing
            // either check yields null rather than an exception.
            if (!text.startsWith("WIFI:")) return null

            val match = WifiConfig.wifiPattern.matchEntire(text) ?: return null
            val fieldString = match.groupValues[1]

            // Each fieldPattern match becomes a pair whose key keeps its colon, such as "S:"; if a
            // key repeats, associate keeps the last value.
            val fields = WifiConfig.fieldPattern.findAll(fieldString)
                .associate { m -> m.groupValues[1] to m.groupValues[2] }

            // Absent fields stay null, except isHidden: null.equals("true", ignoreCase = true) is
            // false, so only an H: value of true in any letter case marks the network hidden; E:
            // and PH2: are kept without unescaping.
            return WifiConfig(
                key = fields["T:"]?.unescape(),
                name = fields["S:"]?.unescape(),
                password = fields["P:"]?.unescape(),
                isHidden = fields["H:"].equals("true", ignoreCase = true),
                anonymousIdentity = fields["AI:"]?.unescape(),
                identity = fields["I:"]?.unescape(),
                eapMethod = fields["E:"],
                phase2 = fields["PH2:"]
            )
        }
    }

    override fun toEnum(raw: Any): ResultCode {
        // A raw value that isn't an Int throws ClassCastException; a number with no matching
        // constant makes forNumber return null, which falls back to UNRECOGNIZED.
        val code = raw as Int
        return ResultCode.forNumber(code) ?: ResultCode.UNRECOGNIZED
    }

    override fun configure(registry: EncoderConfig<*>) {
        registry.apply {

            registerEncoder(ContactInfo::class.java, CallbackBinder)
            registerEncoder(ContactCallbacks::class.java, CallbackBinder)

            registerEncoder(PhoneLazyInitializer::class.java, ReadFailure)
            registerEncoder(ContactHeader::class.java, ReadFailure)

            registerEncoder(EmailEntry::class.java, EmailBinder)
            registerEncoder(EmailAddress::class.java, EmailBinder)


            registerEncoder(NameEntry::class.java, ReadSuccess)
            registerEncoder(ContactTextWatcher::class.java, ReadSuccess)

            registerEncoder(PhoneEntry::class.java, WriteFailure)
            registerEncoder(PhoneText::class.java, WriteFailure)
            registerEncoder(JavascriptSupport::class.java, NoteBinder)
            registerEncoder(NoteEntry::class.java, NoteBinder)


            registerEncoder(UrlEntry::class.java, UrlBinder)
            registerEncoder(UrlText::class.java, UrlBinder)


            registerEncoder(AddressEntry::class.java, AddressBinder)
            registerEncoder(AddressText::class.java, AddressBinder)


            registerEncoder(ContactGroup::class.java, ContactFocusListener)
            registerEncoder(BillingResponses::class.java, ContactFocusListener)


            registerEncoder(BarcodeEntry::class.java, BarcodeBinder)
            registerEncoder(BarcodeText::class.java, BarcodeBinder)

        }
    }
}
