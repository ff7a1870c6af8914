/*
 * Holds the state of a barcode-creation screen. This covers the colors, the gradient flag and the
 * text fields chosen while customising a generated code. Each one is paired with a saved copy so
 * that edits can be rolled back, and many MutableLiveData fields are observed by screens.
 * createQrCode builds a QR-format BarcodeDb from a chosen subtype and then resets all
 * customisation, while applyQrCode loads an existing record into both the working and saved
 * copies. buildContentList turns a BarcodeResult into labelled rows appended to the shared
 * contentItems list and sets contentVisibleLive for most types. Saving, code generation and app
 * search are handed to helper objects launched in viewModelScope, so they are cancelled when the
 * view model is cleared.
 */
package com.galtator.qrcode.barcodescanner.manipulation.feature.create.viewmodel

import android.graphics.Color
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import base.BaseViewModel

import com.galtator.qrcode.barcodescanner.R

import app.barcode.model.BarcodeDb
import app.barcode.model.ContentType as ContactTextWatcher
import app.barcode.model.ContentScanData

import createbarcode.SaveBarCodeLauncher
import createbarcode.StartCountBarCodes

import app.result.BarcodeResult
import result.BarcodeResultType

import app.garrirel.ColorClickListener

import app.scan.result.BarcodeSubtypeItem

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import converter.toDateText

import com.google.zxing.BarcodeFormat

class CreateBarCodeViewModel : BaseViewModel() {
    /**
     * Working colors start black, and each saved copy starts equal to its working value;
     * switchColorState(false) copies the saved values back, so they are the rollback target.
     */
    var foregroundColor = Color.BLACK
    var savedForegroundColor = Color.BLACK
    var backgroundColor = Color.BLACK
    var savedBackgroundColor = Color.BLACK
    var gradientColor = Color.BLACK
    var savedGradientColor = Color.BLACK
    /**
     * The plain background starts white, and setSingleBackgroundColor treats white as no
     * background through singleBackgroundNoneLive.
     */
    var singleBackgroundColor = Color.WHITE
    var savedSingleBackgroundColor = Color.WHITE
    /**
     * Both are loaded from the record's logo in applyQrCode and cleared together in resetState.
     */
    var qrTextEdited: String? = null
    var qrText: String? = null
    var job: Job? = null
    /**
     * Set by createQrCode and exposed read-only through record.
     */
    var qrCodeData: BarcodeDb? = null

    /**
     * Working gradient flag; the private copy below is its rollback value, readable and writable
     * through savedGradientEnabled.
     */
    var gradientEnabled = false
    private var gradientEnabledSaved = false

    val gradientEnabledLive = MutableLiveData<Boolean>()
    /**
     * The same object as gradientEnabledLive, not a read-only view, so writes through either name
     * reach the same observers; the other View fields below alias their Live fields the same way.
     */
    val gradientEnabledView = gradientEnabledLive

    val errorLive = MutableLiveData<Any>()
    val loadingLive = MutableLiveData<Any>()
    val savedLive = MutableLiveData<Any>()
    val messageLive = MutableLiveData<Any>()
    val colorLive = MutableLiveData<Any>()
    val previewLive = MutableLiveData<Any>()

    val shareLive = MutableLiveData<Any>()
    val contentVisibleLive = MutableLiveData<Boolean>()
    /**
     * buildContentList appends here without clearing, so the list it returns also holds rows from
     * earlier calls.
     */
    val contentItems: ArrayList<ContentScanData> = arrayListOf()
    val firstLive = MutableLiveData<Any>()
    val firstView = firstLive
    val secondLive = MutableLiveData<Any>()
    val secondView = secondLive
    val thirdLive = MutableLiveData<Any>()
    val thirdView = thirdLive

    /** Set true once the location permission is granted. */
    val locationPermissionGranted = androidx.lifecycle.MutableLiveData<Boolean>()
    val fourthLive = MutableLiveData<Any>()
    val fourthView = fourthLive
    val fifthLive = MutableLiveData<Any>()
    val fifthView = fifthLive
    val sixthLive = MutableLiveData<Any>()
    val seventhLive = MutableLiveData<Any>()
    val seventhView = seventhLive
    val eighthLive = MutableLiveData<Any>()
    val ninthLive = MutableLiveData<Any>()
    val ninthView = ninthLive
    val tenthLive = MutableLiveData<Any>()
    val tenthView = tenthLive
    val longitudeLive = MutableLiveData<Any>()
    val latitudeLive = MutableLiveData<Any>()
    /**
     * Loaded from the record's backgroundTemplate; setSingleBackgroundColor sets it back to null,
     * so picking a plain color drops any template.
     */
    var extraText: String? = null
    var extraTextEdited: String? = null

    /**
     * Called after each customisation change, so the screen switches into editing state; setValue
     * must run on the main thread.
     */
    fun showEditingVisible() {
        editingVisibleLive.setValue(true)
    }


    /**
     * Declared after showEditingVisible but still initialised during construction, before any
     * method can be called on the instance.
     */
    val editingVisibleLive = MutableLiveData<Boolean>(false)
    /**
     * displayText becomes the record's text and contents its formattedText, with the format fixed
     * to QR_CODE and isGenerated true.
     */
    fun createQrCode(barcodeSubtypeItem: BarcodeSubtypeItem) {
        qrCodeData = BarcodeDb(
            text = barcodeSubtypeItem.displayText,
            formattedText = barcodeSubtypeItem.contents,
            format = BarcodeFormat.QR_CODE,
            schema = barcodeSubtypeItem.type,
            isGenerated = true
        )
        // Resetting afterwards keeps colors and texts from a previous code out of the new one and
        // hides the editing state.
        resetState()
    }


    /**
     * Each branch maps one result type to rows; types with no branch fall to the empty else and
     * add nothing. WIFI and EVENT/CALENDAR never set contentVisibleLive, so it keeps its last
     * value for them.
     */
    fun buildContentList(barcodeResult: BarcodeResult): ArrayList<ContentScanData> {

        when (barcodeResult.type) {
            BarcodeResultType.WEB -> {
                contentVisibleLive.setValue(false)
                // A null url adds no row, but the visibility flag has already been set to false.
                barcodeResult.url?.let {
                    contentItems.add(
                        ContentScanData(
                            R.string.website,
                            it,
                            ContactTextWatcher.TEXT_ONLY,
                        )
                    )
                }
            }

            BarcodeResultType.WIFI -> {
                barcodeResult.networkName?.let {
                    contentItems.add(
                        ContentScanData(
                            R.string.network_name,
                            it,
                            ContactTextWatcher.TEXT_HEAD,
                        )
                    )
                }

                // The password row passes an explicit false as the extra argument, which the
                // network name row leaves out.
                barcodeResult.password?.let {
                    contentItems.add(
                        ContentScanData(
                            R.string.password,
                            it,
                            ContactTextWatcher.TEXT_HEAD,
                            false
                        )
                    )
                }
            }
            BarcodeResultType.GEO -> {
                // Visibility goes false once a longitude exists, even if the latitude is null and
                // no row is added. The text puts latitude first: latitude 48.85 and longitude 2.35
                // give "48.85,2.35".
                barcodeResult.longitude?.let { longitude ->
                    contentVisibleLive.setValue(false)
                    barcodeResult.latitude?.let { latitude ->
                        contentItems.add(
                            ContentScanData(
                                R.string.location,
                                "${latitude},${longitude}",
                                ContactTextWatcher.TEXT_ONLY,
                            )
                        )
                    }
                }
            }

            BarcodeResultType.PHONE -> {
                barcodeResult.phone?.let {
                    contentVisibleLive.setValue(false)
                    contentItems.add(
                        ContentScanData(
                            R.string.phone_number,
                            it,
                            ContactTextWatcher.TEXT_ONLY,
                        )
                    )
                }
            }

            // Blank names count as missing. For example, "Ann" and "Lee" give "Ann Lee", and "Ann"
            // with a blank last name gives "Ann"; if both are blank, no name row is added.
            BarcodeResultType.CONTACT_INFO -> {

                val name = barcodeResult.firstName
                val lastname = barcodeResult.lastName

                val nameContact = if (!name.isNullOrBlank() && !lastname.isNullOrBlank()
                ) {
                    ContentScanData(R.string.name, "$name $lastname", ContactTextWatcher.TEXT_HEAD)
                } else if (!name.isNullOrBlank()
                ) ContentScanData(R.string.name, name!!, ContactTextWatcher.TEXT_HEAD) else if (!lastname.isNullOrBlank()
                ) ContentScanData(R.string.name, lastname!!, ContactTextWatcher.TEXT_HEAD) else null

                val company = barcodeResult.company?.let {
                    ContentScanData(R.string.company, it, ContactTextWatcher.TEXT_HEAD)
                }

                val jobtitle = barcodeResult.jobTitle?.let {
                    ContentScanData(R.string.job_title, it, ContactTextWatcher.TEXT_HEAD)
                }

                val phone = barcodeResult.phone?.let {
                    ContentScanData(R.string.phone_number, it, ContactTextWatcher.TEXT_HEAD)
                }

                val email = barcodeResult.email?.let {
                    ContentScanData(R.string.email, it, ContactTextWatcher.TEXT_HEAD)
                }

                val address = barcodeResult.address?.let {
                    ContentScanData(R.string.address, it, ContactTextWatcher.TEXT_HEAD)
                }

                val website = barcodeResult.website?.let {
                    ContentScanData(R.string.website, it, ContactTextWatcher.TEXT_HEAD)
                }

                // The view collapses only when the name is the sole field; any other field, or no
                // fields at all, sets it to true.
                if (nameContact != null && company == null && jobtitle == null && phone == null && email == null && address == null && website == null) {
                    contentVisibleLive.setValue(false)
                } else {
                    contentVisibleLive.setValue(true)
                }

                // Rows are added in a fixed order: name, company, job title, phone, email,
                // address, website.
                nameContact?.let {
                    contentItems.add(
                        it
                    )
                }
                company?.let { contentItems.add(it) }
                jobtitle?.let { contentItems.add(it) }
                phone?.let { contentItems.add(it) }
                email?.let { contentItems.add(it) }
                address?.let { contentItems.add(it) }
                website?.let { contentItems.add(it) }
            }

            BarcodeResultType.SMS -> {
                // An empty phone string is mapped to null, so it adds no row, while a string of
                // spaces still does.
                val phone = barcodeResult.phone?.let {
                    if (it.isEmpty().not()) {
                        it
                    } else {
                        null
                    }
                }?.let {
                    ContentScanData(
                        R.string.phone_number,
                        it,
                        ContactTextWatcher.TEXT_HEAD,
                    )
                }

                val message = barcodeResult.message?.let {
                    ContentScanData(
                        R.string.message,
                        it,
                        ContactTextWatcher.TEXT_HEAD,
                    )
                }

                // Collapsed only for a message without a phone; phone alone, both, or neither set
                // true.
                if (phone == null && message != null) {
                    contentVisibleLive.setValue(false)
                } else {
                    contentVisibleLive.setValue(true)
                }

                phone?.let { contentItems.add(it) }
                message?.let { contentItems.add(it) }
            }

            BarcodeResultType.EMAIL_ADDRESS -> {

                val email = barcodeResult.email?.let {
                    ContentScanData(R.string.email, it, ContactTextWatcher.TEXT_HEAD, true)
                }

                val subject = barcodeResult.subject?.let {
                    ContentScanData(R.string.subject, it, ContactTextWatcher.TEXT_HEAD, true)
                }

                val body = barcodeResult.body?.let {
                    ContentScanData(R.string.content, it, ContactTextWatcher.TEXT_HEAD, true)
                }

                // Collapsed only when the address is present without subject or body.
                if (email != null && subject == null && body == null) {
                    contentVisibleLive.setValue(false)
                } else {
                    contentVisibleLive.setValue(true)
                }

                email?.let { contentItems.add(it) }
                subject?.let { contentItems.add(it) }
                body?.let { contentItems.add(it) }
            }

            BarcodeResultType.EVENT, BarcodeResultType.CALENDAR -> {
                // ArrayList.add returns true, so the let yields non-null whenever eventTitle
                // exists, and the alternateTitle fallback after ?: runs only when eventTitle is
                // null.
                barcodeResult.eventTitle?.let {
                    contentItems.add(
                        ContentScanData(
                            R.string.title,
                            it,
                            ContactTextWatcher.TEXT_HEAD,
                            true
                        )
                    )
                } ?: barcodeResult.alternateTitle?.let {
                    contentItems.add(
                        ContentScanData(
                            R.string.title,
                            it,
                            ContactTextWatcher.TEXT_HEAD,
                            true
                        )
                    )
                }

                // Uses the same ?: pattern as the title: venue is tried only when eventLocation is
                // null.
                barcodeResult.eventLocation?.let {
                    contentItems.add(
                        ContentScanData(
                            R.string.event_location,
                            it,
                            ContactTextWatcher.TEXT_HEAD,
                            true
                        )
                    )
                } ?: barcodeResult.venue?.let {
                    contentItems.add(
                        ContentScanData(
                            R.string.event_location,
                            it,
                            ContactTextWatcher.TEXT_HEAD,
                            true
                        )
                    )
                }

                barcodeResult.eventNote?.let {
                    contentItems.add(
                        ContentScanData(
                            R.string.content,
                            it,
                            ContactTextWatcher.TEXT_HEAD,
                            true
                        )
                    )
                }

                // The stored start date is turned into a Long and formatted by toDateText; a null
                // date adds no row.
                barcodeResult.startDate?.toLong()?.let {
                    contentItems.add(
                        ContentScanData(
                            R.string.start_date,
                            it.toDateText(),
                            ContactTextWatcher.TEXT_HEAD,
                            true
                        )
                    )
                }

                barcodeResult.endDate?.toLong()?.let {
                    contentItems.add(
                        ContentScanData(
                            R.string.end_date,
                            it.toDateText(),
                            ContactTextWatcher.TEXT_HEAD,
                            true
                        )
                    )
                }

                barcodeResult.venue?.let {
                    contentItems.add(
                        ContentScanData(
                            R.string.event_location,
                            it,
                            ContactTextWatcher.TEXT_HEAD,
                            true
                        )
                    )
                }

                barcodeResult.description?.let {
                    contentItems.add(
                        ContentScanData(
                            R.string.description,
                            it,
                            ContactTextWatcher.TEXT_HEAD,
                            true
                        )
                    )
                }
            }

            BarcodeResultType.PRODUCT, BarcodeResultType.IS_ISBN -> {
                Log.d("Faef3s2", "createListContent: fawefwef")

                // Visibility changes only when a barcode value exists; otherwise it keeps its
                // previous value.
                barcodeResult.barcodeValue?.let {
                    contentVisibleLive.setValue(false)

                    contentItems.add(
                        ContentScanData(
                            R.string.barcode,
                            it,
                            ContactTextWatcher.TEXT_ONLY,
                        )
                    )
                }
            }

            BarcodeResultType.TEXT, BarcodeResultType.BOOKMARK -> {
                Log.d("Faef32", "createListContent: fawefwef")
                // Set before reading the text, so it goes false even when textContent is null and
                // no row is added.
                contentVisibleLive.setValue(false)

                barcodeResult.textContent?.let {
                    contentItems.add(
                        ContentScanData(
                            R.string.text, it, ContactTextWatcher.TEXT_ONLY
                        )
                    )
                }
            }

            BarcodeResultType.APP -> {
                contentVisibleLive.setValue(false)

                // Store link built from the package name found in the raw text, empty if none
                val rawText = barcodeResult.rawText
                val startIndex = rawText.indexOf("com.")
                val appPackageName = if (startIndex != -1) rawText.substring(startIndex) else ""
                val packagePublic = "market://details?id=$appPackageName"

                contentItems.add(
                    ContentScanData(
                        R.string.app,
                        packagePublic, ContactTextWatcher.TEXT_ONLY
                    )
                )
            }

            else -> {

            }
        }

        // Returns the shared contentItems instance itself, so changes by the caller show up in
        // later calls.
        return contentItems
    }

    /**
     * Maps colorTop to the background, colorBottom to the gradient, color to the foreground and
     * colorBackground to the plain background. Each saved copy is set equal to its working value,
     * so a later rollback returns to the loaded record rather than to black.
     */
    fun applyQrCode(qrCode: BarcodeDb) {
        qrCode.let {
            Log.d("afwefsafawe", "initChangeQr: ${qrCode.color}")

            backgroundColor = it.colorTop
            savedBackgroundColor = backgroundColor
            gradientColor = it.colorBottom
            savedGradientColor = gradientColor
            foregroundColor = it.color
            savedForegroundColor = foregroundColor
            singleBackgroundColor = it.colorBackground
            savedSingleBackgroundColor = singleBackgroundColor
            extraText = it.backgroundTemplate
            extraTextEdited = it.backgroundTemplate
            gradientEnabled = it.isGradient
            gradientEnabledSaved = gradientEnabled

            qrText = it.logo
            qrTextEdited = it.logo

            // Unlike createQrCode, loading a record shows the editing state.
            editingVisibleLive.setValue(true)
        }
    }


    /**
     * Restores the same defaults as the field initialisers, including both saved copies and the
     * gradient backup. Because of setValue, it must be called on the main thread.
     */
    fun resetState() {

        backgroundColor = Color.BLACK
        gradientColor = Color.BLACK
        foregroundColor = Color.BLACK
        gradientEnabled = false
        savedForegroundColor = Color.BLACK
        savedBackgroundColor = Color.BLACK
        savedGradientColor = Color.BLACK
        gradientEnabledSaved = false

        qrText = null
        qrTextEdited = null

        singleBackgroundColor = Color.WHITE
        savedSingleBackgroundColor = Color.WHITE
        extraText = null
        extraTextEdited = null

        editingVisibleLive.setValue(false)
    }


    /**
     * Whatever the launcher hands its callback is turned into a String with toString before
     * returnBack receives it.
     */
    fun saveQrCode(qrCodeData: BarcodeDb, returnBack: (String) -> Unit) {
        viewModelScope.launch {
            SaveBarCodeLauncher(
                source = qrCodeData,
                callback = { returnBack(it.toString()) }
            ).launch()
        }
    }

    @JvmName("setSingleBackgroundColorValue")
    fun setSingleBackgroundColor(color: Int) {
        Log.d("awsesece", "setColorSingleBackground: $color")
        singleBackgroundColor = color
        extraText = null
        // True only for exactly Color.WHITE; any other color posts false.
        singleBackgroundNoneLive.setValue(color == Color.WHITE)
        showEditingVisible()
    }

    val singleBackgroundNoneLive = MutableLiveData<Boolean>(false)

    /**
     * Call it with true before edits to snapshot foreground, background, gradient color and
     * gradient flag, and with false to cancel and copy them back. The plain background and texts
     * are not part of this snapshot.
     */
    fun switchColorState(isEnable: Boolean) {
        if (isEnable)
        {
            savedForegroundColor = foregroundColor
            savedBackgroundColor = backgroundColor
            savedGradientColor = gradientColor
            gradientEnabledSaved = gradientEnabled
        } else {
            backgroundColor = savedBackgroundColor
            gradientColor = savedGradientColor
            foregroundColor = savedForegroundColor
            gradientEnabled = gradientEnabledSaved

            // Only the restore path signals editing, so observers redraw with the rolled-back
            // values.
            showEditingVisible()
        }
    }

    /**
     * Renamed for the same reason as setSingleBackgroundColor: gradientEnabled's setter has this
     * JVM signature. It only posts to gradientEnabledLive and leaves the gradientEnabled field
     * unchanged.
     */
    @JvmName("setGradientEnabledValue")
    fun setGradientEnabled(b: Boolean) {
        gradientEnabledLive.setValue(b)
    }

    /**
     * The returned Job lets a caller cancel generation, and the helper receives this view model as
     * well as the listener.
     */
    fun generateQrCode(
        qrCode: BarcodeDb,
        colorClickListener: ColorClickListener
    ): Job {
        return viewModelScope.launch {
            StartCountBarCodes(
                qrCode,
                this@CreateBarCodeViewModel,
                colorClickListener
            ).start()
        }
    }

    /** The record the create form built; null before a form has created one. */
    val record: BarcodeDb? get() = qrCodeData

    /** The contact picked for a form, or null when it could not be read. */
    val mediaLive get() = loadingLive

    /** Fires when the create screen must close. */
    val resourceState = MutableLiveData<Any>()

    /**
     * Returns thirdLive itself, the same object as thirdView.
     */
    val mutableThirdLive get() = thirdLive

    // The names the customiser uses for the same live values.
    val _singleBackgroundNoneLive get() = singleBackgroundNoneLive
    /**
     * These getters return the existing objects, so observing or setting through them is the same
     * as using the original fields.
     */
    val _editingVisibleLive get() = editingVisibleLive
    val _singleColorLive get() = colorLive

    /** Whether the Wi-Fi form's security mode needs a password. */
    val needsPassword get() = sixthLive

    /** The barcode type chosen in the barcode form. */
    val selectedTypeLive get() = ninthLive

    /**
     * Writing here changes what switchColorState(false) restores into gradientEnabled.
     */
    var savedGradientEnabled: Boolean
        get() = gradientEnabledSaved
        set(value) {
            gradientEnabledSaved = value
        }

    /** Whether the contacts permission is held; true opens the contact picker. */
    fun setPermissionGranted(granted: Boolean) {
        // The value goes to gradientEnabledLive, the same LiveData that setGradientEnabled writes,
        // so its observers receive both kinds of update.
        gradientEnabledLive.setValue(granted)
    }

    /** The content a form created ([text] as entered); the create screen saves and shows its code. */
    val createdLive = MutableLiveData<BarcodeSubtypeItem>()

    fun createBarcode(barcodeSubtypeItem: BarcodeSubtypeItem, text: String) {
        // Assigning value is the same as setValue and must happen on the main thread.
        createdLive.value = barcodeSubtypeItem
    }

    /** The launchable apps, and those whose name matches the last search. */
    @Suppress("UNCHECKED_CAST")
    val installedAppsLive: MutableLiveData<ArrayList<android.content.pm.ResolveInfo>>
        get() = eighthLive as MutableLiveData<ArrayList<android.content.pm.ResolveInfo>>
    val searchedAppsLive = MutableLiveData<ArrayList<android.content.pm.ResolveInfo>>()

    /** The Complete screen's arguments, each observed through [getLiveData] under its key. */
    val argumentStore = ArgumentStore()

    fun getLiveData(key: String): MutableLiveData<Any?> = argumentStore.liveData(key)

    /** The last search of the app list; the app screen reloads or re-searches when it changes. */
    val resultLive = MutableLiveData<AppSearchResult>()

    /** Searches the installed apps for [query], off the main thread. */
    fun fired(context: android.content.Context, query: String) {
        viewModelScope.launch {
            // The helper gets this view model, the context and the query, and runs in
            // viewModelScope, so it stops if the view model is cleared.
            createbarcode.FilterAppsByLabel(this@CreateBarCodeViewModel, context, query).filter()
        }
    }

    /** Saves [record] as a new row; [callback] gets the new row id on the main thread. */
    fun saveCode(record: BarcodeDb, callback: (Any?) -> Unit) {
        viewModelScope.launch {
            // The callback is passed straight to the launcher, unlike saveQrCode, which turns the
            // result into a String first.
            SaveBarCodeLauncher(record, callback).launch()
        }
    }
}
