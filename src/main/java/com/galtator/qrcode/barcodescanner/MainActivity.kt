package com.galtator.qrcode.barcodescanner

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.actions.InjectableActivityBase
import app.actions.MainPageChangeListener
import app.actions.PopupClickListener
import app.actions.ScanSuccessAction
import com.galtator.qrcode.barcodescanner.databinding.ActivityMainBinding
import com.galtator.qrcode.barcodescanner.databinding.PopupChangeLockAppTypeBinding
import com.galtator.qrcode.barcodescanner.manipulation.cache.ShareDataViewModel
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.viewmodel.CreateBarCodeViewModel
import com.galtator.qrcode.barcodescanner.manipulation.feature.history.viewmodel.DeleteViewModel
import com.galtator.qrcode.barcodescanner.manipulation.feature.history.viewmodel.HistoryViewModel
import launcher.ActivityLauncher
import androidx.fragment.app.Fragment
import base.HistoryPagerAdapter
import app.barcode.model.BarcodeDb
import app.barcode.model.QrGroup
import app.barcode.history.DeleteFragment
import app.media.PermissionHelper
import state.FavoriteState
import config.FeatureFlags
import app.preferences.AppPreferences
import app.history.filter.ContactPermissionDialogFragment
import app.history.filter.ContentListener
import app.history.filter.KeyValueCallback
import app.history.filter.Refreshable
import app.history.filter.TextLazyInit
import host.MainActivityHost
import views.gone
import views.setOnSingleClickListener
import views.visible
import navigation.FragmentNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ads2.BannerAdManager
import app.scan.ui.ScanFragment
import app.create.ui2.CreateFragment
import history.FavoriteFragment
import app.history.HistoryFragment
import app.settings.SettingsFragment
import com.google.zxing.BarcodeFormat
import kotlin.math.min

class MainActivity : InjectableActivityBase<ActivityMainBinding>(), TextLazyInit,
    ContentListener,
    MainActivityHost,
    KeyValueCallback, Refreshable {
    lateinit var sharedPref: AppPreferences
    private lateinit var viewPagerAdapter: HistoryPagerAdapter
    private lateinit var arrayTabFragment: ArrayList<Fragment>
    var selectedItem: QrGroup? = null
    var isFavorite: Boolean = false
    lateinit var bannerHelper: BannerAdManager

    val shareDataViewModel: ShareDataViewModel by viewModels()
    var tabIndex = 1
    val historyViewModel: HistoryViewModel by viewModels()

    /** Which permission denial the shown dialog answers: 1 and 2 denied once, 3 denied for good. */
    var pendingPermissionMode = 0
    private val createBarCodeViewModel: CreateBarCodeViewModel by viewModels()
    val deleteViewModel: DeleteViewModel by viewModels()
    @JvmField
    var tabViews = mutableListOf<View>()

    fun onBarcodeScanned(barcode: BarcodeDb) {
        // Vibration is on unless the "vibrate" preference was stored as false.
        val isVibrateEnabled = sharedPref.preferences.getBoolean("vibrate", true)
        if (isVibrateEnabled) {
            ActivityLauncher.vibrate(this)
        }
        // This scope is created fresh here, so the work is not cancelled when the activity is
        // destroyed.
        CoroutineScope(Dispatchers.IO).launch(block = ScanSuccessAction(this, barcode))

    }

    /**
     * Page 2 holds the ScanFragment, so the camera runs only while that page is selected. If no
     * ScanFragment has this tag, nothing happens.
     */
    fun updateFragmentForTab(tabIndex: Int) {
        // Get the camera fragment by its tag
        val cameraFragment =
            (supportFragmentManager.findFragmentByTag("f2")) as? ScanFragment
        cameraFragment?.let {
            if (tabIndex != 2) {
                it.stopCamera()  // Stop camera when leaving the tab
            }else{
                it.startCamera() // Start camera when entering the tab
            }
        }

    }

    public fun handleIntent(intent: Intent?) {
        // Any image type counts as "image/*"; a null intent or any other type is ignored.
        when (intent?.type?.replaceAfter("image/", "*")) {
            "text/plain" -> {
                intent?.getStringExtra(Intent.EXTRA_TEXT)?.let {
                    shareDataViewModel.parseBarcodeManual(
                        it,
                        BarcodeFormat.QR_CODE
                    ) { barcode ->
                        onBarcodeScanned(barcode)
                    }
                } ?: ActivityLauncher.showToast(R.string.cant_detect, this)

            }
            "image/*" -> {
                val imageUri: Uri? = intent?.getParcelableExtra(Intent.EXTRA_STREAM)
                imageUri?.let {
                    // Xử lý dữ liệu hình ảnh từ imageUri
                    try {
                        val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, it)
                        // Any exception, including a null bitmap hitting !!, ends in the
                        // file_not_found toast.
                        shareDataViewModel.processBitmap(bitmap!!, 1) { barcode ->
                            barcode?.let { onBarcodeScanned(it) }
                        }
                    } catch (e: Exception) {
                        ActivityLauncher.showToast(R.string.file_not_found, this)
                    }
                } ?: ActivityLauncher.showToast(R.string.cant_detect, this)

            }
        }

    }


    /**
     * Tab 0 opens page 2 (scan) and tab 1 opens page 0 (create), following the order of
     * arrayTabFragment. Other values are ignored.
     */
    fun selectPageForTab(tabIndex: Int) {
        when (tabIndex) {
            0 -> {
                binding.vpData.currentItem = 2
            }

            1 -> {
                binding.vpData.currentItem = 0
            }
        }
    }

    fun handleShareNavigation(TYPE: Int, item: QrGroup?) {
        // TYPE 0 means History's scanned page, 1 its created page and 10 the Favorite tab. Any
        // other value gives null and nothing happens. Rows whose barcodeDb is null are dropped
        // from the ids.
        val shareIds: LongArray? = when (TYPE) {
            // History's scanned page
            0 -> {
                historyViewModel.scannedLiveData.value?.mapNotNull { it.barcodeDb?.id }?.toLongArray()?: longArrayOf()
            }

            // History's created page
            1 -> {
                historyViewModel.createdLiveData.value?.mapNotNull { it.barcodeDb?.id }?.toLongArray() ?: longArrayOf()
            }

            // Favorite tab
            10 -> {
                historyViewModel.favoritesLiveData.value?.mapNotNull { it.barcodeDb?.id }?.toLongArray() ?: longArrayOf()
            }

            else -> null
        }

        if (shareIds != null) {
            // A list that is empty or not loaded yet only shows a toast.
            if (shareIds.isEmpty()) {
                FavoriteState.makeText(this, R.string.no_item, R.color.color_edt_hint).show()
            } else {
                FragmentNavigator.addFragment(
                    this,
                    DeleteFragment.newInstance(shareIds, item?.barcodeDb, false),
                    binding.frMain.id,
                    4
                )
            }
        }
    }

    fun onDataRetrieved(data: QrGroup, view: View) {
        selectedItem = data
        // LiveData.setValue on the main thread notifies the active loadingLiveData observer at
        // once, so isFavorite is already updated when it is read below. Setting the value must stay
        // before that read.
        historyViewModel.loadingLiveData.value = data.barcodeDb?.isFavorite
        val inflater = LayoutInflater.from(this)
        val popupBinding = PopupChangeLockAppTypeBinding.inflate(inflater)

        val metrics = resources.displayMetrics
        val popupWidthPx =
            min((250 * metrics.density).toInt(), (metrics.widthPixels * 0.7).toInt())
        val popupWindow = PopupWindow(
            popupBinding.root,
            popupWidthPx,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            elevation = 5f
        }

        // 6. Đo kích thước thật sự của popup content
        popupBinding.root.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        // The height is measured before showing, because the placement below needs it before the
        // popup has been laid out.
        val popupHeight = popupBinding.root.measuredHeight

        // 7. Lấy tọa độ anchor trên màn hình
        val location = IntArray(2)
        view.getLocationOnScreen(location)

        // 8. Tính toán vị trí hiển thị popup
        val screenHeight = resources.displayMetrics.heightPixels
        // This is the space under the anchor. For example, screen 2000, anchor top 1800 and anchor
        // height 100 leave 100 px. The popup opens upward only when it does not fit below and
        // there is at least as much room above. The upward offset subtracts view.height because
        // showAsDropDown measures from the anchor's bottom edge.
        val distanceToBottom = screenHeight - location[1] - view.height
        val rectOnScreen = location[1]

        popupBinding.tvAddFavorite.isSelected = isFavorite
        when (data.typePage) {
            // Items with this typePage get no favourite toggle. The two values below show it, and
            // any other value leaves the toggle as the layout has it.
            2147483645 -> {
                popupBinding.tvAddFavorite.gone()
                popupBinding.viewBottom2.gone()

            }
            2147483646, Int.MAX_VALUE -> {
                popupBinding.tvAddFavorite.visible()
                popupBinding.viewBottom2.visible()

                popupBinding.tvAddFavorite.text = getString(
                    if(isFavorite) R.string.remove_fav else R.string.add_fav)
                popupBinding.tvAddFavorite.setOnClickListener(PopupClickListener(this@MainActivity, data, popupWindow, 0))

            }
            else -> Unit
        }
        popupBinding.tvShare.setOnClickListener(PopupClickListener(this@MainActivity, data, popupWindow, 1))
        popupBinding.tvRename.setOnClickListener(PopupClickListener(this@MainActivity, data, popupWindow, 2))
        popupBinding.tvDelete.setOnClickListener {
            deleteViewModel.deleteItems(
                mutableListOf<QrGroup>().apply {
                    // selectedItem is assigned at the top of onDataRetrieved, before this
                    // listener exists, so it is non-null here.
                    add(selectedItem!!)
                }
            ) {
                popupWindow.dismiss()
            }
        }

        // 9. showAsDropDown dựa trên vị trí
        if (distanceToBottom < popupHeight && distanceToBottom <= rectOnScreen) {
            // Hiển thị phía trên
            popupWindow.showAsDropDown(
                view, 0, -popupHeight - view.height
            )
        } else {
            // Hiển thị phía dưới
            popupWindow.showAsDropDown(view, 0, 10)
        }
    }

    /** Runs [action] once the screen can take fragment changes. */
    fun performAction(action: () -> Unit) = runWhenStateSafe(action)

    /** Opens the selection screen of the list [type] (0 favourites, 1 history, 10 search). */
    fun openSelection(type: Int, item: QrGroup?) = handleShareNavigation(type, item)

    /** The popup menu of a history row, under [view]. */
    fun showPopupMenu(data: QrGroup, view: View) = onDataRetrieved(data, view)

    override fun onDismissDialog() {
        // Nothing to do.
    }

    override fun deleteSelectedItem() {
        deleteViewModel.deleteItems(
            mutableListOf<QrGroup>().apply {
                // When nothing was selected, deleteItems receives an empty list.
                selectedItem?.let { add(it) }
            }
        ) {
        }
    }

    override fun onPermissionResult(code: Int) {
        // The code is ignored. Every positive click opens the app settings.
        ActivityLauncher.openAppSettings(this)
    }

    override fun onEmptyAction() {
        // Nothing to do.
    }

    override fun renameItem(id: Long, s: String) {
        historyViewModel.renameItem(id, s) {
        }
    }

    /**
     * Exactly one button is selected for an index in range. Any other index clears them all.
     */
    fun updateTabSelection(selectedTabIndex: Int) {
        tabViews.forEachIndexed { index, imageView ->
            imageView.isSelected = (index == selectedTabIndex)
        }
    }

    override fun createViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        bannerHelper.loadBanner(binding.layoutAds)

        // Khởi tạo mảng tabViews từ binding
        tabViews = mutableListOf(
            binding.btnCreate,
            binding.btnFav,
            binding.btnScan,
            binding.btnHistory,
            binding.btnSetting
        )

        // Thiết lập listener cho các tab
        tabViews.forEachIndexed { index, imageView ->
            imageView.setOnSingleClickListener {
                // Nếu tab đã được chọn, không thực hiện hành động gì thêm
                if (binding.vpData.currentItem != index) {
                    binding.vpData.currentItem = index
                    updateTabSelection(index)
                }
            }
        }

        // Thêm listener cho thay đổi trang của ViewPager
        binding.vpData.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateTabSelection(position) // Cập nhật UI của tab dựa trên vị trí trang được chọn
                updateFragmentForTab(position) // Cập nhật trạng thái Fragment (ví dụ: camera)

            }
        })

        // The order must match tabViews, because a button's index is used as the page index.
        arrayTabFragment = arrayListOf(
            CreateFragment(),
            FavoriteFragment(),
            ScanFragment(),
            HistoryFragment(),
            SettingsFragment()
        )
        // Khởi tạo adapter
        viewPagerAdapter = HistoryPagerAdapter(
            this.supportFragmentManager, this.lifecycle,
            arrayTabFragment
        )

        // Cấu hình ViewPager
        binding.vpData.offscreenPageLimit = arrayTabFragment.size
        // Swiping is off, so pages change only through the tab buttons or code.
        binding.vpData.isUserInputEnabled = false
        binding.vpData.adapter = viewPagerAdapter
        // The app starts on the scan page without animation.
        binding.vpData.setCurrentItem(
            2,
            false
        )

        // Kiểm tra và yêu cầu quyền
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionHelper.permissionList = arrayListOf(
                Manifest.permission.POST_NOTIFICATIONS
            )
            PermissionHelper.requestStoragePermissions {
            }
        }

    }

    override fun setupObservers() {
        historyViewModel.loadingLiveData.observe(this) {
            isFavorite = it ?: false
        }

        // This is a second page callback alongside the one in initialize, and both run on every
        // page change.
        binding.vpData.registerOnPageChangeCallback(
           MainPageChangeListener(this)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Each flag is read and cleared before acting, so one setting triggers one reload. If both
        // are set, the filtered reload runs and the paged one is skipped.
        val reloadHistorySearch = FeatureFlags.reloadHistorySearch
        FeatureFlags.reloadHistorySearch = false
        val historyRefresh = FeatureFlags.historyRefresh
        FeatureFlags.historyRefresh = false
        if (reloadHistorySearch) {
            historyViewModel.loadHistoryFiltered(historyViewModel.filterState)
        } else if (historyRefresh) {
            historyViewModel.loadHistoryPaged(historyViewModel.filterState)
        }

        // Ads stay visible unless "vip" is stored as true.
        if (!sharedPref.preferences.getBoolean("vip", false)) {
            binding.layoutAds.visibility = View.VISIBLE
        } else {
            binding.layoutAds.visibility = View.GONE
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, MainActivity::class.java)

        fun showPermissionRationale(activity: MainActivity) {
            val title: String
            val message: String

            // From API 31 the dialog asks about file and media permission; below that it asks
            // about storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                title = activity.getString(R.string.why_do_you_have_to_give_file_and_media_permission)
                message =
                    activity.getString(R.string.upload_your_qr_code_photo_will_require_permission_to_access_your_media_file)
            } else {
                title = activity.getString(R.string.why_do_you_have_to_give_storage_permission)
                message =
                    activity.getString(R.string.upload_your_qr_code_photo_will_require_storage_permission)
            }

            val alertDialog = ContactPermissionDialogFragment.newInstance(
                -1, title, message)

            // launching the dialog to inform the user about the permission
            ActivityLauncher.showDialog(activity, alertDialog)
        }
    }

    /**
     * Opens the create screen for a code of [schema] made from [text] (the clipboard's content),
     * with the form filled in from it.
     */
    fun copyQrTextPlayStore(text: String, schema: schema.BarcodeSchema) {
        startActivity(
            Intent(this, com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity::class.java)
                .putExtra("barcode_format_key", BarcodeFormat.QR_CODE.ordinal)
                .putExtra("barcode_schema_key", schema.ordinal)
                .putExtra("default_text_key", getString(R.string.text))
                .putExtra(
                    com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity.EXTRA_CREATE_REQUEST,
                    app.barcode.model.QRCreateRequest(text, null)
                )
        )
    }
}
