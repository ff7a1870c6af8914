/*
 * Shows a three-column grid of create types and sends the user into creation, either by type or
 * from clipboard text. selectType maps a type's localized label to a BarcodeSchema and starts
 * CreateBarcodeActivity, while handleClipboard classifies clipboard text and hands it to
 * MainActivity. The shared AppComponent firstSave value records which path ran last: 0 after
 * selectType and 5 after a clipboard tap. setupContent reads that value together with the bundle
 * written by onSaveInstanceState to replay the same path after recreation.
 */
package app.create.ui2

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.BaseBindingFragment
import app.ads.SpanLookup
import app.barcode.model.ContentKind
import app.barcode.model.CreateType
import app.barcode.model.QRCreateRequest
import app.measurement.AppComponent
import app.ui.binding.FragmentCreateBinding
import app.viewholder.CreateTypeAdapter
import com.galtator.qrcode.barcodescanner.App
import com.galtator.qrcode.barcodescanner.MainActivity
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity
import listener.CreateTypeClickListener
import schema.BarcodeSchema
import views.ViewFinder

/**
 *    Fragment cho phep nguoi dung chon loai ma QR/Barcode muon tao.
 *    Cung cap giao dien chinh cho chuc nang tao ma QR, cho phep nguoi dung chon loai ma QR, barcode hoac tao tu clipboard.
 */
class CreateFragment :
    BaseBindingFragment<FragmentCreateBinding>() {
    private var selectedType: CreateType? = null
    /**
     * Set by CreateClickAction before handleClipboard runs, and saved under save_data_clip so it
     * survives recreation.
     */
    var clipboardText: CharSequence? = null


    /**
     * Lazy, so the cast runs only on first use, after the fragment is attached; the cast throws if
     * the host activity is not MainActivity.
     */
    private val mainActivity: MainActivity by lazy {
        requireActivity() as MainActivity
    }


    override fun inflateBinding(): FragmentCreateBinding {
        return FragmentCreateBinding.inflate(layoutInflater)
    }


    override fun setupContent(savedInstanceState: Bundle?) {
        // These labels must match the strings selectType compares against, because the schema is
        // chosen by label text, not by position in this list.
        val types = arrayListOf(
            CreateType(
                R.drawable.ic_contact_main,
                getString(R.string.contact)
            ),
            CreateType(
                R.drawable.ic_sms_main,
                getString(R.string.sms)
            ),
            CreateType(
                R.drawable.ic_email_main,
                getString(R.string.email)
            ),
            CreateType(
                R.drawable.ic_website_main,
                getString(R.string.website)
            ),
            CreateType(
                R.drawable.ic_location_main,
                getString(R.string.location)
            ),
            CreateType(
                R.drawable.ic_text_main,
                getString(R.string.text)
            ),
            CreateType(
                R.drawable.ic_phone_main,
                getString(R.string.phone)
            ),
            CreateType(
                R.drawable.ic_event_main,
                getString(R.string.event)
            ),
            CreateType(
                R.drawable.ic_wifi_main,
                getString(R.string.wifi)
            ),
            CreateType(
                R.drawable.ic_product_code,
                getString(R.string.barcode)
            ),
            CreateType(
                R.drawable.ic_app_main,
                getString(R.string.app)
            )
        )


        val adapter = CreateTypeAdapter(types).apply {
            onItemClick = (CreateTypeClickListener(this@CreateFragment, 1))
            setTag(CreateFragment::class.java.simpleName)
        }
        // Three columns, with each item's span supplied by SpanLookup built on the same adapter.
        requireBinding().rcvCreateType.layoutManager =
            GridLayoutManager(requireContext(), 3).apply {
                spanSizeLookup = (SpanLookup(adapter))
            }
        requireBinding().rcvCreateType.adapter = adapter

        // Runs only on recreation. A firstSave of 7 restores the saved type and reopens it through
        // selectType, and 5 restores the clipboard text and reruns handleClipboard. Any other
        // value, such as the 0 set by selectType, restores nothing.
        savedInstanceState?.let { bundle ->
            App.storePrefixes
            when (AppComponent
                .getInstance()
                .firstSave) {
                7 -> bundle.getParcelable<CreateType>("save_type")
                    ?.let { type ->
                        selectType(type)
                    }

                5 -> {
                    clipboardText = bundle.getString("save_data_clip")
                    handleClipboard()
                }
            }
        }
    }

    override fun onSetup() {
    }

    override fun setupClickListeners() {
        ViewFinder.setOnClick(requireBinding().cvShareFromOtherApp, CreateClickAction(this, 0))
        ViewFinder.setOnClick(requireBinding().cvContentClip, CreateClickAction(this, 1))

    }

    fun handleClipboard() {
        clipboardText?.let { text ->
            if (text.isNotEmpty()) {
                Log.d("mlemlesee", "changeToClipboard: " + clipboardText)
                (if (Patterns.WEB_URL.toRegex()
                        .matches(clipboardText.toString())
                ) QRCreateRequest(
                    clipboardText.toString(), ContentKind.URL
                ) else QRCreateRequest(
                    clipboardText.toString(), ContentKind.TEXT
                )).content.also { qr ->
                    BarcodeSchema.OTHER.also {
                        mainActivity.copyQrTextPlayStore(qr, it)
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read in setupContent; a null type or text is stored as
        // null.
        outState.putParcelable("save_type", selectedType)
        outState.putString("save_data_clip", clipboardText?.toString())
    }

    /**
     * Records the choice for onSaveInstanceState and resets firstSave to 0 before launching the
     * creation screen.
     */
    fun selectType(type: CreateType) {
        selectedType = type
        App.storePrefixes
        AppComponent.getInstance()
            .firstSave = 0
        val barcodeFormat = 11
        // Compares the label with each localized string in turn; a label that matches none gives
        // null, which is sent below as schema ordinal -1.
        val schema = when {
            type.name.equals(getString(R.string.text)) -> BarcodeSchema.OTHER
            type.name.equals(getString(R.string.contact)) -> BarcodeSchema.VCARD
            type.name.equals(getString(R.string.wifi)) -> BarcodeSchema.WIFI
            type.name.equals(getString(R.string.location)) -> BarcodeSchema.GOOGLE_MAPS
            type.name.equals(getString(R.string.website)) -> BarcodeSchema.URL
            type.name.equals(getString(R.string.email)) -> BarcodeSchema.EMAIL
            type.name.equals(getString(R.string.event)) -> BarcodeSchema.VEVENT
            type.name.equals(getString(R.string.phone)) -> BarcodeSchema.PHONE
            type.name.equals(getString(R.string.sms)) -> BarcodeSchema.SMS
            type.name.equals(getString(R.string.app)) -> BarcodeSchema.APP
            type.name.equals(getString(R.string.barcode)) -> BarcodeSchema.PRODUCT
            else -> null
        }

        startActivity(
            Intent(
                requireContext(),
                CreateBarcodeActivity::class.java
            ).apply {
                putExtra("barcode_format_key", barcodeFormat)
                putExtra(
                    "barcode_schema_key",
                    if (schema != null) schema.ordinal else -1
                )
                // The label itself is also sent, under default_text_key.
                putExtra("default_text_key", type.name)
            })
    }
}
