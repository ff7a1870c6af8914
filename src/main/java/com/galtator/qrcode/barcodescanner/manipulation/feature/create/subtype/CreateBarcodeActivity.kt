/*
 * Hosts the create-code forms. On start it reads a format, a schema and a title from lazily read
 * extras. It shows the matching QR form fragment in the container. A form's content goes through
 * switchFragment, which hides the keyboard, asks the view model to build the code and posts the
 * next navigation step 200 ms later; values from the view model's createdLive take the same path.
 * Helper methods fetch the last known location, pick a contact and load its details into
 * mediaLive, and scan Wi-Fi networks into firstLive. Permission requests go through the shared
 * PermissionHelper list.
 */
package com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype

import app.ads2.BannerAdManager
import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.util.Log
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import kotlinx.coroutines.launch
import app.actions.InjectableActivityBase
import app.actions.PermissionRequestAction
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.zxing.BarcodeFormat
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.viewmodel.CreateBarCodeViewModel
import app.measurement.AppComponent
import app.barcode.model.BarcodeState
import barcode.create.ContactsPermissionHandler
import barcode.create.ExtrasProvider
import cursors.contactProjection
import cursors.getStringOrNull
import databinding.ActivityCreateBarcodeBinding
import dialogs.ActionHandlerListener
import app.create.ui.ContactQrFragment
import app.create.ui.CreateAppFragment
import app.create.ui.CreateBarcodeFragment
import app.create.ui.CreateLocationFragment
import app.create.ui.CreatePhoneFragment
import app.create.ui.CreateQrFragment
import app.create.ui.EmailFragment
import app.create.ui.EventFragment
import app.create.ui.SmsCreateFragment
import app.create.ui.TextQrFragment
import app.create.ui.WifiQrFragment
import app.create.ui.WifiScanFragment
import handlers.LocationResultHandler
import launcher.ActivityLauncher
import navigation.FragmentNavigator
import app.media.PermissionHelper
import camera.DelayedNavigation
import schema.BarcodeSchema
import app.scan.result.BarcodeSubtypeItem
import theme.ThemeHolder

class CreateBarcodeActivity : InjectableActivityBase<ActivityCreateBarcodeBinding>(3), ActionHandlerListener {
    /**
     * Must be set before initViews, which loads the banner into layoutAds.
     */
    lateinit var bannerHelper: BannerAdManager

    val barCodeViewModel: CreateBarCodeViewModel by viewModels()

    /**
     * Each lazy reads its extra through ExtrasProvider only on first access. The getters below
     * cast the value, so the extras must hold a BarcodeFormat, a BarcodeSchema and a String, or
     * the first read throws.
     */
    private val barcodeTypeLazy: Lazy<Any?> = lazy(
        ExtrasProvider(0, this)
    )

    val barcodeType: BarcodeFormat
        get() = barcodeTypeLazy.value as BarcodeFormat

    private val barcodeSubtypeLazy: Lazy<Any?> = lazy(
        ExtrasProvider(1, this)
    )

    val barcodeSubtype: BarcodeSchema
        get() = barcodeSubtypeLazy.value as BarcodeSchema

    private val titleTypeLazy: Lazy<Any?> = lazy(
        ExtrasProvider(2, this)
    )

    /**
     * This title is passed to every form's newInstance and to each switchFragment call.
     */
    val titleType: String
        get() = titleTypeLazy.value as String

    /**
     * Built from the application context while this object is constructed, before onCreate, so it
     * does not depend on this activity's context.
     */
    val wifiManager: WifiManager =
        AppComponent.instance().applicationContext.getSystemService("wifi") as WifiManager

    /**
     * Registered only by startWifiScan for SCAN_RESULTS_AVAILABLE_ACTION. Each broadcast posts a
     * new list copied from the current scan results, so observers always get a fresh object.
     */
    val wifiScanReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The network list (WifiScanFragment) shows these results.
            barCodeViewModel.firstLive.value = ArrayList(wifiManager.scanResults)
        }
    }

    /**
     * Every value created in the view model is routed back through switchFragment with the current
     * title and no forced refresh.
     */
    override fun observeViewModel() {
        barCodeViewModel.resourceState.observe(this, Observer(ContactsPermissionHandler(0, this)))
        barCodeViewModel.createdLive.observe(this) { switchFragment(it, titleType, false) }
    }

    override fun createBinding(): ActivityCreateBarcodeBinding =
        ActivityCreateBarcodeBinding.inflate(layoutInflater)

    /**
     * Either fine or coarse location is enough. On success the last known location goes to
     * callback through LocationResultHandler; on failure the exception itself goes to callback.
     * Without either permission it only requests them with code -1, and callback is not called in
     * that branch.
     */
    fun checkLocationPermission(callback: (Any?) -> Unit) {
        val hasFineLocation =
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED

        val hasCoarseLocation =
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED

        if (hasFineLocation || hasCoarseLocation) {
            // The fused client's last location can complete with a null value when no location is
            // cached. That value is still passed on to the handler.
            val task = LocationServices.getFusedLocationProviderClient(this).lastLocation
            val locationHandler = LocationResultHandler(11, this, callback)
            task.addOnSuccessListener(OnSuccessListener(locationHandler))
                .addOnFailureListener(OnFailureListener(callback))
        } else {
            requestLocationPermission(-1)
        }
    }

    fun requestContactsPermission() {
        // Unlike requestLocationPermission, which replaces the shared list, this appends to it.
        // Any permissions already listed are requested again together with contacts.
        PermissionHelper.permissionList.add(Manifest.permission.READ_CONTACTS)
        PermissionHelper.requestPermissions(ContactsPermissionHandler(1, this))
    }

    /** Runs [action] once this screen is in front, so a fragment swap never follows a saved state. */
    fun runWhenResumed(action: () -> Unit) {
        // whenResumed suspends until the lifecycle reaches RESUMED. Because it runs in
        // lifecycleScope, the action is dropped if the activity is destroyed first.
        lifecycleScope.launch { whenResumed { action() } }
    }

    /** Shows [fragment] in place of the container's content. */
    fun replaceFragment(fragment: Fragment, containerId: Int) {
        FragmentNavigator.replaceFragment(this, fragment, containerId, false)
    }

    /** Builds the location code from the location form's fields and shows it. */
    fun goBarCodeGenerated() {
        // Does nothing unless the container currently holds the location form.
        val form = supportFragmentManager.findFragmentById(binding.container.id) as? CreateLocationFragment ?: return
        val latitude = form.binding.edtLatitude.text.toString().trim()
        // The fields are trimmed but not checked as numbers. For example, " 10.5 " and "20" become
        // GeoResult("10.5", "20").
        val longitude = form.binding.edtLongitude.text.toString().trim()
        switchFragment(app.scan.result.GeoResult(latitude, longitude), titleType, false)
    }

    /** Without the contacts permission a picked contact asks for it first. */
    fun onContactPermissionDenied() = requestContactsPermission()

    fun requestLocationPermission(requestCode: Int) {
        // Replaces the shared list with a copy of PermissionHelper.permissions. The request code
        // travels with PermissionRequestAction: handlePermissionAction passes 101 or 102, and
        // checkLocationPermission passes -1.
        PermissionHelper.permissionList = ArrayList(
            PermissionHelper.permissions.toList()
        )
        PermissionHelper.requestPermissions(PermissionRequestAction(requestCode, this))
    }

    /**
     * Creates the code of the barcode form's content the same way a QR form's content is created.
     */
    fun createBarcode(barcodeSubtype: BarcodeSubtypeItem, titleType: String, isForceRefresh: Boolean) =
        switchFragment(barcodeSubtype, titleType, isForceRefresh)

    /**
     * Shared by the forms, createBarcode, goBarCodeGenerated and the createdLive observer. It
     * hides the keyboard, has the view model build the code, then navigates.
     */
    fun switchFragment(
        newBarcodeSubtype: BarcodeSubtypeItem,
        newTitleType: String,
        isForceRefresh: Boolean
    ) {
        val container = binding.container

        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // The container's window token is used, so the keyboard closes whichever view in this
        // window holds focus.
        imm.hideSoftInputFromWindow(container.windowToken, 0)

        barCodeViewModel.createQrCode(newBarcodeSubtype)

        // Navigation runs 200 ms later on the main thread, after the keyboard hide and
        // createQrCode have already been issued. DelayedNavigation receives the new title and the
        // refresh flag.
        Handler(Looper.getMainLooper()).postDelayed(
            DelayedNavigation(this, newTitleType, isForceRefresh, 6),
            200
        )
    }

    override fun setupListeners() {}

    override fun onDialogDismissed() {
    }

    /**
     * Request code 1 is the only one onActivityResult acts on.
     */
    fun pickContact() {
        val pickContactIntent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        startActivityForResult(pickContactIntent, 1)
    }

    /**
     * Only RESULT_OK with request code 1 is handled; cancelled picks leave mediaLive untouched.
     * The contact lookup runs synchronously on the calling thread.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("faefwefewfwe", "initObserver: triue")
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                val contactUri: Uri? = data?.data
                // mediaLive receives null both when no Uri came back and when the details cannot
                // be read, so its observers must accept null.
                barCodeViewModel.mediaLive.value = contactUri?.let { getContactDetails(it) }
            }
        }
    }

    // Reads name, company, phone and e-mail of the picked contact; null when the contact cannot be resolved
    private fun getContactDetails(contactUri: Uri): BarcodeState? {
        // Fields that are never found stay at BarcodeState's defaults.
        val contactState = BarcodeState()

        val contentResolver = contentResolver
        // Only the first row is used. The lookup key from it ties the later Data-table queries to
        // this contact.
        val cursor = contentResolver.query(contactUri, contactProjection, null, null, null)

        if (cursor != null) {
            if (cursor.moveToNext()) {
                // A null key closes the cursor and returns null, so no per-kind query runs.
                val lookupKey =
                    cursor.getStringOrNull(ContactsContract.Contacts.LOOKUP_KEY)
                if (lookupKey == null) {
                    cursor.close()
                    return null
                }

                // Only the first phone row is used. For example, a contact with a home and a
                // mobile number gets whichever row the provider returns first.
                val phoneCursor = contentResolver.query(
                    ContactsContract.Data.CONTENT_URI,
                    null,
                    ContactsContract.Data.LOOKUP_KEY + " = ?"
                            + " AND "
                            + ContactsContract.Data.MIMETYPE + " = ?",
                    arrayOf(
                        lookupKey,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                    ), null
                )

                run {
                    if (phoneCursor != null) {
                        if (phoneCursor.count > 0) {
                            if (phoneCursor.moveToNext()) {
                                // A null HAS_PHONE_NUMBER value counts as 0, which skips name,
                                // company and number.
                                val hasPhoneNumber =
                                    phoneCursor.getStringOrNull(ContactsContract.Contacts.HAS_PHONE_NUMBER)?.toInt()
                                        ?: 0
                                // The name is read from the phone row and the company is looked up
                                // only here, so a contact with no phone number also gets no name or company.
                                if (hasPhoneNumber > 0) {
                                    contactState.name = phoneCursor.getStringOrNull(
                                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                                    )

                                    phoneCursor.getStringOrNull(ContactsContract.CommonDataKinds.Phone.DATA5)
                                    // The company comes from a separate Organization-type query.
                                    // use closes that cursor, and the result is null when the
                                    // contact has no organization row.
                                    contactState.company = contentResolver.query(
                                        ContactsContract.Data.CONTENT_URI,
                                        arrayOf(ContactsContract.CommonDataKinds.Organization.COMPANY),
                                        ContactsContract.Data.LOOKUP_KEY + " = ?" + " AND "
                                                + ContactsContract.Data.MIMETYPE + " = ?",
                                        arrayOf(
                                            lookupKey,
                                            ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE
                                        ), null
                                    )?.use {
                                        if (it.moveToFirst()) it.getStringOrNull(
                                            ContactsContract.CommonDataKinds.Organization.COMPANY
                                        ) else null
                                    }
                                    // The number is taken from the same first phone row as the
                                    // name.
                                    contactState.phone = phoneCursor
                                        .getStringOrNull(ContactsContract.CommonDataKinds.Phone.NUMBER)
                                    try {
                                        phoneCursor.getInt(
                                            phoneCursor.getColumnIndex(
                                                ContactsContract.CommonDataKinds.Phone.TYPE
                                            )
                                        )
                                    } catch (ignored: Exception) {
                                    }

                                    // Every branch of the phone block closes phoneCursor before
                                    // the e-mail query runs.
                                    phoneCursor.close()
                                } else {
                                    phoneCursor.close()
                                }
                            } else {
                                phoneCursor.close()
                            }
                        } else {
                            phoneCursor.close()
                        }
                    }
                }

                // Only the first e-mail row's ADDRESS is stored; with no row, email keeps its
                // default.
                val emailCursor = contentResolver.query(
                    ContactsContract.Data.CONTENT_URI,
                    null,
                    ContactsContract.Data.LOOKUP_KEY + " = ?" + " AND "
                            + ContactsContract.Data.MIMETYPE + " = ?",
                    arrayOf(
                        lookupKey,
                        ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
                    ), null
                )

                if (emailCursor != null) {
                    if (emailCursor.moveToNext()) {
                        contactState.email = emailCursor.getStringOrNull(ContactsContract.CommonDataKinds.Email.ADDRESS)
                        emailCursor.close()
                    } else {
                        emailCursor.close()
                    }
                }

                val addressCursor = contentResolver.query(
                    ContactsContract.Data.CONTENT_URI,
                    null,
                    ContactsContract.Data.LOOKUP_KEY + " = ?" + " AND "
                            + ContactsContract.Data.MIMETYPE + " = ?",
                    arrayOf(
                        lookupKey,
                        ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE
                    ), null
                )

                if (addressCursor != null) {
                    if (addressCursor.moveToNext()) {
                        addressCursor.getStringOrNull(ContactsContract.CommonDataKinds.StructuredPostal.POBOX)
                        addressCursor.getStringOrNull(ContactsContract.CommonDataKinds.StructuredPostal.STREET)
                        addressCursor.getStringOrNull(ContactsContract.CommonDataKinds.StructuredPostal.CITY)
                        addressCursor.getStringOrNull(ContactsContract.CommonDataKinds.StructuredPostal.REGION)
                        addressCursor.getStringOrNull(ContactsContract.CommonDataKinds.StructuredPostal.REGION)
                        addressCursor.getStringOrNull(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY)
                        addressCursor.getStringOrNull(ContactsContract.CommonDataKinds.StructuredPostal.STREET)
                        addressCursor.getStringOrNull(ContactsContract.CommonDataKinds.StructuredPostal.NEIGHBORHOOD)
                        addressCursor.getStringOrNull(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS)

                        addressCursor.close()
                    } else {
                        addressCursor.close()
                    }
                }
                // Once a contact row exists, a state is always returned, even with every field
                // unset. A contact with no phone or e-mail yields an empty BarcodeState rather
                // than null.
                cursor.close()
                return contactState
            } else {
                cursor.close()
            }
        }
        // Reached when the contact query gives no cursor or no row.
        return null
    }

    override fun initViews(savedInstanceState: Bundle?) {
        LocationServices.getFusedLocationProviderClient(this)
        // Keeps the keyboard hidden when the screen opens; forms that need it open it themselves.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        val layoutAds = binding.layoutAds
        bannerHelper.loadBanner(layoutAds)

        // On every start this stores 1 under THEME and forces the app-wide night mode off, which
        // can recreate running activities.
        ThemeHolder.preferences.edit().putInt("THEME", 1).apply()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Only QR_CODE with one of the listed schemas maps to a form. For example, QR_CODE with
        // WIFI opens WifiQrFragment, while any other format gives null and leaves the container
        // empty.
        val fragment: Fragment? = when {
            barcodeType == BarcodeFormat.QR_CODE && barcodeSubtype == BarcodeSchema.OTHER -> TextQrFragment.newInstance(
                titleType
            )

            barcodeType == BarcodeFormat.QR_CODE && barcodeSubtype == BarcodeSchema.EMAIL -> EmailFragment.newInstance(
                titleType
            )

            barcodeType == BarcodeFormat.QR_CODE && barcodeSubtype == BarcodeSchema.WIFI -> WifiQrFragment.newInstance(
                titleType
            )

            barcodeType == BarcodeFormat.QR_CODE && barcodeSubtype == BarcodeSchema.VCARD -> ContactQrFragment.newInstance(
                titleType
            )

            barcodeType == BarcodeFormat.QR_CODE && barcodeSubtype == BarcodeSchema.GOOGLE_MAPS -> CreateLocationFragment.newInstance(
                titleType
            )

            barcodeType == BarcodeFormat.QR_CODE && barcodeSubtype == BarcodeSchema.SMS -> SmsCreateFragment.newInstance(
                titleType
            )

            barcodeType == BarcodeFormat.QR_CODE && barcodeSubtype == BarcodeSchema.APP -> CreateAppFragment.newInstance(
                titleType
            )

            barcodeType == BarcodeFormat.QR_CODE && barcodeSubtype == BarcodeSchema.VEVENT -> EventFragment.newInstance(
                titleType
            )

            barcodeType == BarcodeFormat.QR_CODE && barcodeSubtype == BarcodeSchema.URL -> CreateQrFragment.newInstance(
                titleType
            )

            // The PRODUCT schema under QR_CODE opens CreateBarcodeFragment, not a QR form.
            barcodeType == BarcodeFormat.QR_CODE && barcodeSubtype == BarcodeSchema.PRODUCT -> CreateBarcodeFragment.newInstance(
                titleType
            )

            barcodeType == BarcodeFormat.QR_CODE && barcodeSubtype == BarcodeSchema.PHONE -> CreatePhoneFragment.newInstance(
                titleType
            )

            else -> null
        }

        fragment?.let {
            FragmentNavigator.replaceFragment(
                this,
                it,
                binding.container.id,
                true
            )
        }
    }

    /**
     * Codes 101 and 102 re-request location with the same code, 103 asks for contacts, and 104
     * opens this app's settings; any other code is ignored.
     */
    override fun handlePermissionAction(code: Int) {
        when (code) {
            101 -> requestLocationPermission(101)
            102 -> requestLocationPermission(102)
            103 -> requestContactsPermission()
            104 -> ActivityLauncher.openAppSettings(this)
        }
    }

    /** The SMS form's step when contacts may not be read yet: ask for them, as the other forms do. */
    fun pickWifi() = requestContactsPermission()

    /**
     * The receiver is registered before startScan, so a broadcast arriving quickly is still
     * caught. Results arrive asynchronously through wifiScanReceiver into firstLive, which the
     * added WifiScanFragment shows.
     */
    fun startWifiScan() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        registerReceiver(wifiScanReceiver, intentFilter)

        wifiManager.startScan()

        val fragment = WifiScanFragment()
        FragmentNavigator.addFragment(this, fragment, R.id.container, 4)
    }

    companion object {
        /**
         * WIFI_SCAN_PERMISSIONS below refers to this same locationPermissions array object, so
         * changing one changes both.
         */
        val contactsPermissions = arrayOf("android.permission.READ_CONTACTS")
        val locationPermissions = arrayOf(
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
        )

        /** The extra holding a code request ([app.barcode.model.QRCreateRequest]) to prefill a form with. */
        const val EXTRA_CREATE_REQUEST = "extra_create_request"

        /** What a Wi-Fi scan needs; the first two are the ones checked. */
        val WIFI_SCAN_PERMISSIONS = locationPermissions
    }
}
