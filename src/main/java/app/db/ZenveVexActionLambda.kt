/*
 * Dispatches one four-argument callback to one of five behaviours chosen by an integer kind. The
 * behaviours are: building an SQLite cursor after binding a support query's arguments, selecting a
 * create type, switching the barcode type on the create form, returning a picked Wi-Fi scan
 * result, and running a detail-screen action. The target and the arguments are cast to whatever
 * the chosen kind expects, so a caller must pair each kind with the matching target type. Detail
 * actions read what is shown from either the fragment's view model or the host activity's view
 * model through the private helpers, build a system intent, and start it, falling back to an error
 * toast or a printed stack trace. For kind 0 the BillingResponses adapter forwards every bind call
 * from the support query into the framework query before the cursor is created.
 */
package app.db

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteProgram
import android.database.sqlite.SQLiteQuery
import android.net.Uri
import android.net.wifi.ScanResult
import android.view.View
import android.widget.Toast
import app.barcode.model.ContentScanData
import app.barcode.model.CreateType
import app.barcode.model.IconClick
import app.create.ui.CreateBarcodeFragment
import app.create.ui.WifiScanFragment
import app.create.ui2.CreateFragment
import navigation.FragmentNavigator
import app.measurement.AppComponent
import app.create.model.BarcodeType
import app.result.BarcodeResult
import app.ui.binding.AppItemBinding
import app.ui.binding.CreatePhoneBinding
import app.ui.binding.ItemCreateTypeBinding as CreateTypeItemBinding
import app.ui.binding.ImageTextBinding
import app.ui.binding.FragmentDetailResultScanBinding as ZenveVexBinding
import com.google.android.gms.internal.play_billing.v5_2
import com.galtator.qrcode.barcodescanner.App
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.viewmodel.CreateBarCodeViewModel
import export.RegexHolder
import fallback.SearchFallback
import launcher.ActivityLauncher
import zenvevex.ErrorToastLambda
import zenvevex.QrActionItems
import zenvevex.ZenveVexFragment
import androidx.sqlite.db.SupportSQLiteQuery as BindableQuery
import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.ZenveVexContainerActivity
import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.viewmodel.ZenveVexViewModel

/**
 * Four-argument callback shared by several screens; [kind] selects which behaviour runs
 * and [target] is the object it works on.
 */
class ZenveVexActionLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Each branch casts its arguments to the types it needs, so passing other types for a kind
     * throws a ClassCastException. Kinds 0 to 3 have their own branches and every other value,
     * negative ones included, goes to the detail-action branch. Kind 0 returns the new cursor and
     * every other kind returns Unit.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? {
        return when (kind) {
            // The four arguments arrive in the framework cursor-factory order: database, cursor
            // driver, edit table name, compiled query.
            0 -> {
                // Cursor factory: binds the query arguments before building the cursor.
                val sQLiteDatabase = arg1 as SQLiteDatabase?;
                val sQLiteCursorDriver = arg2 as SQLiteCursorDriver?
                val str = arg3 as String?
                val sQLiteQuery = arg4 as SQLiteQuery
                // For this kind the target must be a SupportSQLiteQuery; its bindTo pushes each
                // argument through the adapter into the SQLiteQuery.
                val fVar = target as BindableQuery
                // Binding happens before the cursor is constructed, so the arguments are already
                // in place when the cursor first runs the query.
                fVar.bindTo(BillingResponses(sQLiteQuery))
                // The edit table string may be null, and the database argument is not passed to
                // this constructor.
                return SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery)
            }
            // Create-type selection: arg1 is the tapped CreateType, arg2 the row's binding, and
            // arg3 and arg4 must be numbers or their casts throw.
            1 -> {
                val createType = arg1 as CreateType
                val actions = arg2 as CreateTypeItemBinding
                (arg3 as Number).toInt()
                (arg4 as Number).toInt()
                App.storePrefixes
                AppComponent.getInstance()
                // The shared component's mode is written before selectType is called, so that call
                // and anything it triggers already see the new value.
                AppComponent.getInstance().mode = 7
                val fragment = target as CreateFragment
                // The fragment receives the tapped type; the row binding is not used in this
                // branch.
                fragment.selectType(createType)
                Unit
            }
            // Barcode-type picker: arg4 is the chosen type and must be non-null, while arg2 is
            // cast to a nullable BarcodeType and is not used.
            2 -> {
                (arg1 as Number).toInt()
                val emailType = arg2 as BarcodeType?
                (arg3 as Number).toInt()
                val barcodeType = arg4 as BarcodeType
                val fragment = target as CreateBarcodeFragment
                // The fragment's binding must be a CreatePhoneBinding here, or the cast throws.
                val binding = fragment.requireBinding() as CreatePhoneBinding
                // The label shows barcodeType.name directly, not a string resource.
                binding.tvType.setText(barcodeType.name)
                // Input is reset before the new type is written to ninthLive, so the form is
                // cleared by the time the type changes.
                fragment.resetInput()
                val viewModel = fragment.viewModel
                viewModel.ninthLive.value = barcodeType
                Unit
            }
            // Wi-Fi list tap: arg1 is the chosen ScanResult and arg2 the row binding.
            3 -> {
                val scanResult = arg1 as ScanResult
                val barcodeScannerAdapter = arg2 as AppItemBinding
                (arg3 as Number).toInt()
                (arg4 as Number).toInt()
                val fragment = target as WifiScanFragment
                // The view model comes from the fragment's delegate and must be a
                // CreateBarCodeViewModel.
                val viewModel = fragment.viewModelDelegate.value as CreateBarCodeViewModel
                // The result is stored before navigating back, so it is already in colorLive when
                // this fragment leaves.
                viewModel.colorLive.value = scanResult
                navigation.FragmentNavigator.navigateBack(fragment)
                Unit
            }
            else -> {
                // arg1 is compared by equality against each QrActionItems entry in turn. An item
                // that matches none of them does nothing, and Unit is still returned.
                val item = arg1 as IconClick
                val launchResult = arg2 as ImageTextBinding
                (arg3 as Number).toInt()
                (arg4 as Number).toInt()
                val fragment = target as ZenveVexFragment
                // Share sends every content item of the fragment's view model as one plain-text
                // message.
                if (item == QrActionItems.share) {
                    ZenveVexFragment.Companion
                    val activity = fragment.detailActivity()
                    val context = fragment.requireContext()
                    val scanData = fragment.detailViewModel().contentItems
                    // The list is presized to the exact count when the items form a Collection,
                    // and to 10 otherwise; for example, three items give capacity 3.
                    val list = if (scanData is Collection<*>) scanData.size else 10
                    val arrayList = ArrayList<String>(list)
                    // Every element must be a ContentScanData, or the cast throws partway through
                    // building the list.
                    for (obj in scanData as Iterable<*>) {
                        val data = obj as ContentScanData
                        // Each line reads "title: content", with title being a string resource id
                        // resolved through the context. A null title id prints as the text null.
                        val content = data.content
                        arrayList.add(
                            "${data.title?.let { context.getString(it) }}: $content"
                        )
                    }
                    try {
                        // Lines are joined with newlines; for example, two items give "Name:
                        // Ann\nPhone: 123".
                        val joinToString = arrayList.joinToString("\n")
                        val intent = Intent()
                        intent.setAction("android.intent.action.SEND")
                        intent.putExtra("android.intent.extra.TEXT", joinToString)
                        intent.setType("text/plain")
                        // The send intent is wrapped in a chooser titled "Share via". A failure is
                        // only printed, with no toast shown to the user.
                        context.startActivity(Intent.createChooser(intent, "Share via"))
                    } catch (e3: Exception) {
                        e3.printStackTrace()
                    }

                } else if (item == QrActionItems.copy) {
                    ZenveVexFragment.Companion
                    val activity = fragment.detailActivity()
                    // Copy takes the text from the host activity's view model, not from the
                    // fragment's.
                    val qrResultContent = activity.detailData().text
                    // The text is copied through ActivityLauncher, and the copied confirmation is
                    // then shown.
                    ActivityLauncher.copyText(activity, qrResultContent)
                    ActivityLauncher.showToast(R.string.copied, activity)

                } else if (item == QrActionItems.openMap) {
                    ZenveVexFragment.Companion
                    val activity = fragment.detailActivity()
                    // Map coordinates come from the activity's view model and are placed into a
                    // geo URI.
                    val latitude = activity.detailData().latitude
                    val longitude = activity.detailData().longitude
                    val qrResultContent = activity.detailData().latitude
                    val qrResultDisplayUrl = activity.detailData().longitude
                    val parse =
                        Uri.parse("geo:$latitude,$longitude?q=$qrResultContent,$qrResultDisplayUrl()")
                    val intent = Intent("android.intent.action.VIEW", parse)
                    // The intent is started only if resolveActivity finds a handler. When none is
                    // found, r12 stays null and the error toast below is shown instead.
                    val r12 =
                        if (intent.resolveActivity(activity.getPackageManager()) != null) {
                            activity.startActivity(intent)
                            Unit
                        } else null
                    if (r12 == null) {
                        ActivityLauncher.showToast(R.string.error_occurred, activity)
                    }

                } else if (item == QrActionItems.addContact) {
                    ZenveVexFragment.Companion
                    val activity = fragment.detailActivity()
                    // Add-contact runs only when resultData holds a BarcodeResult; when it is
                    // null, nothing happens.
                    val barcodeResult = activity.detailData().resultData.value as BarcodeResult?
                    if (barcodeResult != null) {
                        // The extra keys are the plain string values of the contacts insert
                        // extras, and a contact-directory type opens the system's insert screen.
                        val intent = Intent("android.intent.action.INSERT")
                        intent.setType("vnd.android.cursor.dir/contact")
                        val firstName = barcodeResult.firstName ?: ""
                        val lastName = barcodeResult.lastName ?: ""
                        // Missing names become empty strings, so only a first name "Ann" yields
                        // "Ann " and no name at all yields a single space.
                        val fullName = firstName + " " + lastName
                        intent.putExtra("name", fullName)
                        val organization = barcodeResult.company ?: ""
                        intent.putExtra("company", organization)
                        val title = barcodeResult.jobTitle ?: ""
                        intent.putExtra("job_title", title)
                        val phone = barcodeResult.phone ?: ""
                        intent.putExtra("phone", phone)
                        val phoneType = barcodeResult.phoneType ?: ""
                        // Type labels are passed through RegexHolder.phoneTypeCode or
                        // emailTypeCode rather than sent as text.
                        intent.putExtra("phone_type", RegexHolder.phoneTypeCode(phoneType))
                        // The secondary phone is always empty, and its type is computed from an
                        // empty label.
                        intent.putExtra("secondary_phone", "")
                        intent.putExtra("secondary_phone_type", RegexHolder.phoneTypeCode(""))
                        val phone2 = barcodeResult.tertiaryPhone ?: ""
                        intent.putExtra("tertiary_phone", phone2)
                        val phone2Type = barcodeResult.tertiaryPhoneType ?: ""
                        intent.putExtra("tertiary_phone_type", RegexHolder.phoneTypeCode(phone2Type))
                        val email = barcodeResult.email ?: ""
                        intent.putExtra("email", email)
                        val emailType = barcodeResult.emailType ?: ""
                        intent.putExtra("email_type", RegexHolder.emailTypeCode(emailType))
                        val secondaryEmail = barcodeResult.secondaryEmail ?: ""
                        intent.putExtra("secondary_email", secondaryEmail)
                        val secondaryEmailType = barcodeResult.secondaryEmailType ?: ""
                        intent.putExtra("secondary_email_type", RegexHolder.emailTypeCode(secondaryEmailType))
                        val tertiaryEmail = barcodeResult.tertiaryEmail ?: ""
                        intent.putExtra("tertiary_email", tertiaryEmail)
                        val tertiaryEmailType = barcodeResult.tertiaryEmailType ?: ""
                        intent.putExtra("tertiary_email_type", RegexHolder.emailTypeCode(tertiaryEmailType))
                        intent.putExtra("notes", "")
                        try {
                            activity.startActivity(intent)
                        } catch (e4: Exception) {
                            e4.printStackTrace()
                            val message = activity.getString(R.string.msg_add_contact_is_error)
                            // A duration of 0 is the short toast length; this toast appears only
                            // when starting the insert screen throws.
                            Toast.makeText(activity, message, 0).show()
                        }
                    }

                } else if (item == QrActionItems.sendEmail) {
                    ZenveVexFragment.Companion
                    val activity = fragment.detailActivity()
                    val displayEmail = activity.detailData().email
                    val recipientEmail = arrayOf(displayEmail)
                    val subject = activity.detailData().subject
                    val content = activity.detailData().body
                    // Each action builds its own ErrorToastLambda with a different kind number and
                    // invokes it only from its catch block.
                    val errorAction = ErrorToastLambda(activity, 3)
                    val mailto = Uri.parse("mailto:")
                    // A bare mailto URI with SENDTO limits the chooser to mail apps, and the
                    // recipient travels as a one-element array in the email extra.
                    val intent = Intent("android.intent.action.SENDTO", mailto)
                    intent.putExtra("android.intent.extra.EMAIL", recipientEmail)
                    intent.putExtra("android.intent.extra.SUBJECT", subject)
                    intent.putExtra("android.intent.extra.TEXT", content)
                    try {
                        activity.startActivity(
                            Intent.createChooser(
                                intent,
                                activity.getString(R.string.send)
                            )
                        )
                    } catch (e5: Exception) {
                        errorAction.invoke()
                        e5.printStackTrace()
                    }

                } else if (item == QrActionItems.openLink) {
                    ZenveVexFragment.Companion
                    val activity = fragment.detailActivity()
                    // The link is the website field, or the raw text when the website field is
                    // empty.
                    var qrResultContent = activity.detailData().website
                    if (qrResultContent.isEmpty()) {
                        qrResultContent = activity.detailData().rawText
                    }
                    val errorAction = ErrorToastLambda(activity, 2)
                    val parse = Uri.parse(qrResultContent)
                    val intent = Intent("android.intent.action.VIEW", parse)
                    // An extra flag bit is ORed into the current flags, so any flags already set
                    // are kept.
                    intent.setFlags(268435456 or intent.getFlags())
                    try {
                        activity.startActivity(intent)
                    } catch (e6: Exception) {
                        // No app can open the link, so search for it instead.
                        ActivityLauncher.searchWeb(activity, qrResultContent, errorAction)
                        // After the search fallback runs, the original exception is still printed.
                        e6.printStackTrace()
                    }

                } else if (item == QrActionItems.connect) {
                    // Connect starts nothing itself. It only makes the notice visible and fills it
                    // in; both bindings here are the same requireBinding result.
                    val progressBarWrapper = (fragment.requireBinding() as ZenveVexBinding).tvNotice
                    progressBarWrapper.setVisibility(View.VISIBLE)
                    val binding = fragment.requireBinding() as ZenveVexBinding
                    val displayMessage = fragment.detailViewModel().text
                    // The notice text is the notice_wifi4 resource formatted with the fragment
                    // view model's text.
                    val message = fragment.getString(R.string.notice_wifi4, displayMessage)
                    binding.tvNotice.setText(message)

                } else if (item == QrActionItems.call) {
                    ZenveVexFragment.Companion
                    val activity = fragment.detailActivity()
                    // Call reads the number from the activity's view model.
                    val phone = activity.detailData().phoneNumber
                    val errorAction = ErrorToastLambda(activity, 1)
                    val uriString = "tel:$phone"
                    try {
                        val parse = Uri.parse(uriString)
                        // DIAL opens the dialer with the number filled in, for example "tel:123",
                        // and does not place the call.
                        activity.startActivity(Intent("android.intent.action.DIAL", parse))
                    } catch (e7: Exception) {
                        errorAction.invoke()
                        e7.printStackTrace()
                    }

                } else if (item == QrActionItems.addCalendar) {
                    ZenveVexFragment.Companion
                    val activity = fragment.detailActivity()
                    // Begin and end are read from resultData and are null when it holds nothing.
                    val start = activity.detailData().resultData.value?.startDate
                    val end = activity.detailData().resultData.value?.endDate
                    val title = activity.detailData().eventTitle
                    val location = activity.detailData().location
                    val description = activity.detailData().description
                    val organizer = activity.detailData().organizer
                    val allDay = activity.detailData().allDay
                    val errorAction = ErrorToastLambda(activity, 0)
                    try {
                        // EDIT with the event item type opens the calendar's event editor,
                        // prefilled through the standard event extra keys.
                        val intent = Intent("android.intent.action.EDIT")
                        intent.setType("vnd.android.cursor.item/event")
                        intent.putExtra("beginTime", start)
                        intent.putExtra("endTime", end)
                        intent.putExtra("title", title)
                        intent.putExtra("eventLocation", location)
                        intent.putExtra("description", description)
                        intent.putExtra("organizer", organizer)
                        intent.putExtra("allDay", allDay)
                        // Any exception from building the intent or starting the editor runs the
                        // error toast action.
                        activity.startActivity(intent)
                    } catch (e8: Exception) {
                        errorAction.invoke()
                        e8.printStackTrace()
                    }

                } else if (item == QrActionItems.sms) {
                    ZenveVexFragment.Companion
                    val activity = fragment.detailActivity()
                    // SMS takes both the number and the message body from the activity's view
                    // model.
                    val phone = activity.detailData().phoneNumber
                    val message = activity.detailData().message
                    val errorAction = ErrorToastLambda(activity, 4)
                    val smsTo = "sms:$phone"
                    val uri = Uri.parse(smsTo)
                    // SENDTO with an sms URI targets messaging apps, and the body travels in the
                    // sms_body extra.
                    val intent = Intent("android.intent.action.SENDTO", uri)
                    intent.setFlags(intent.getFlags() or 268435456)
                    intent.putExtra("sms_body", message)
                    try {
                        activity.startActivity(intent)
                    } catch (e9: Exception) {
                        errorAction.invoke()
                        e9.printStackTrace()
                    }

                } else if (item == QrActionItems.searchGoogle) {
                    ZenveVexFragment.Companion
                    val activity = fragment.detailActivity()
                    val query = fragment.detailViewModel().text
                    // SearchFallback.INSTANCE is the failure action here, whereas openLink passes
                    // its own ErrorToastLambda.
                    ActivityLauncher.searchWeb(activity, query, SearchFallback.INSTANCE)

                } else if (item == QrActionItems.searchEbay) {
                    ZenveVexFragment.Companion
                    val context = fragment.detailActivity()
                    val displayMessage = fragment.detailViewModel().text
                    // Uri.encode percent-encodes the query; for example, "red shoes" becomes
                    // "red%20shoes".
                    val url = "https://www.ebay.com/sch/i.html?_nkw=${Uri.encode(displayMessage)}"
                    val uri = Uri.parse(url)
                    val intent = Intent("android.intent.action.VIEW", uri)
                    // If no app can open the search page, the failure is only printed.
                    try {
                        context.startActivity(intent)
                    } catch (e10: Exception) {
                        e10.printStackTrace()
                    }

                } else if (item == QrActionItems.searchAmazon) {
                    ZenveVexFragment.Companion
                    val context = fragment.detailActivity()
                    val displayMessage = fragment.detailViewModel().text
                    val url = "https://www.amazon.com/s?k=${Uri.encode(displayMessage)}"
                    val uri = Uri.parse(url)
                    val intent = Intent("android.intent.action.VIEW", uri)
                    try {
                        // As with the eBay search, a failure to start is only printed.
                        context.startActivity(intent)
                    } catch (e11: Exception) {
                        e11.printStackTrace()
                    }

                } else if (item == QrActionItems.copyPassword) {
                    ZenveVexFragment.Companion
                    val activity = fragment.detailActivity()
                    // The clipboard service is treated as nullable, and the ?. below skips copying
                    // when it is null.
                    val clipboardManager =
                        activity.getSystemService(
                            Context.CLIPBOARD_SERVICE
                        ) as ClipboardManager?
                    val text = fragment.getString(R.string.copied)
                    val value = fragment.detailViewModel().wifiPassword
                    // The clip label is the copied string and the clip value is the Wi-Fi password
                    // from the fragment's view model.
                    val clip = ClipData.newPlainText(text, value)
                    clipboardManager?.setPrimaryClip(clip)
                    v5_2.k(fragment, R.string.copied)

                } else if (item == QrActionItems.search) {
                    // This search behaves the same as searchGoogle: it uses the fragment's text
                    // and the same fallback.
                    ZenveVexFragment.Companion
                    val activity = fragment.detailActivity()
                    val query = fragment.detailViewModel().text
                    ActivityLauncher.searchWeb(activity, query, SearchFallback.INSTANCE)
                }
                // Every detail action ends here and returns Unit, whether or not an intent was
                // started.
                Unit
            }
        }
    }
}

/** The detail screen's host activity, view model and shown data, under the names the actions use. */
private fun ZenveVexFragment.detailActivity(): ZenveVexContainerActivity = containerActivity

private fun ZenveVexFragment.detailViewModel(): ZenveVexViewModel = viewModel

/**
 * Actions read from two sources. Share, connect, the searches and copyPassword use the fragment's
 * view model, while copy, map, contact, email, link, call, calendar and SMS use the host
 * activity's view model.
 */
private fun ZenveVexContainerActivity.detailData(): ZenveVexViewModel = viewModel

/** Binds a query's arguments straight into the framework's compiled statement. */
private class BillingResponses(private val program: SQLiteProgram) : androidx.sqlite.db.SupportSQLiteProgram {
    /**
     * Each bind forwards unchanged, so indexes are 1-based as in SQLite's own bind calls.
     */
    override fun bindNull(index: Int) = program.bindNull(index)

    override fun bindLong(index: Int, value: Long) = program.bindLong(index, value)

    override fun bindDouble(index: Int, value: Double) = program.bindDouble(index, value)

    override fun bindString(index: Int, value: String) = program.bindString(index, value)

    override fun bindBlob(index: Int, value: ByteArray) = program.bindBlob(index, value)

    /**
     * Clearing bindings resets every bound argument on the wrapped query.
     */
    override fun clearBindings() = program.clearBindings()

    /**
     * Closing the adapter closes the wrapped query itself, not a copy of it.
     */
    override fun close() = program.close()
}
