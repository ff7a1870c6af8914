// Stands in for obfuscated ML Kit / transport logging internals merged into AppModule (not served
// under these names): the logged event types and their object encoders, which write nothing.
package barcode.wifi

import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ObjectEncoderContext

class ContactInfo
class ContactCallbacks
class PhoneLazyInitializer
class ContactHeader
class EmailEntry
class EmailAddress
class NameEntry
class ContactTextWatcher
class PhoneEntry
class PhoneText
class JavascriptSupport
class NoteEntry
class UrlEntry
class UrlText
class AddressEntry
class AddressText
class ContactGroup
class BillingResponses
class BarcodeEntry
class BarcodeText

/** An encoder of a logged event that adds no fields. */
abstract class EmptyEncoder : ObjectEncoder<Any> {
    override fun encode(value: Any, context: ObjectEncoderContext) {}
}

object CallbackBinder : EmptyEncoder()
object ReadFailure : EmptyEncoder()
object EmailBinder : EmptyEncoder()
object ReadSuccess : EmptyEncoder()
object WriteFailure : EmptyEncoder()
object NoteBinder : EmptyEncoder()
object UrlBinder : EmptyEncoder()
object AddressBinder : EmptyEncoder()
object ContactFocusListener : EmptyEncoder()
object BarcodeBinder : EmptyEncoder()
