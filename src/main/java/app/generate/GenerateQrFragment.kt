/*
 * Shows a barcode that has just been created. It copies its arguments into the create view model
 * and observes that model's keyed values and the history list. It renders the barcode bitmap into
 * the image view and lets the user download, share, customise or copy it. Both view models come
 * from the activity's ViewModelStore, so other screens of the same activity share their state.
 * Every click and observer goes through ResultActionListener or a similar wrapper, and an integer
 * code picks the handler. barcodeData is lateinit and must be assigned before generateBarcodeImage
 * runs.
 */
package app.generate

import android.graphics.Bitmap
import app.ads.BaseBindingFragment as BaseFragment
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.fragment.app.y0_2
import androidx.lifecycle.ViewModelLazy

import app.actions.FunctionObserver
import app.ui.adapter.ContentQrAdapter
import app.barcode.model.BarcodeDb
import app.common.openAppSettings
import app.common.showDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.extensions.setOnSingleClick
import app.history.filter.ContentListener
import app.measurement.AppComponent
import app.media.PermissionHelper
import app.barcode.image.BarcodeBitmapRenderer
import app.ui.binding.FragmentGenerateQrBinding
import app.widget.TopBarController

import com.applovin.exoplayer2.ui.k_2
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.applovin.mediation.nativeAds.a_2
import com.galtator.qrcode.barcodescanner.App
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.viewmodel.CreateBarCodeViewModel
import com.galtator.qrcode.barcodescanner.manipulation.feature.history.viewmodel.HistoryViewModel

import java.io.File

class GenerateQrFragment : BaseFragment<FragmentGenerateQrBinding>(),ContentListener {
    /**
     * Delay before the runnable posted by setLoadingVisibility runs, 10_000 ms being ten seconds.
     */
    val loadingTimeoutMillis: Long = 10_000L
    /**
     * Bound to the main looper, so delayed runnables run on the UI thread whichever thread posts
     * them.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Resolved lazily from the activity's store, so the instance outlives this fragment;
     * requireActivity throws if the value is first read before the fragment is attached.
     */
    val createViewModelLazy = ViewModelLazy(
        CreateBarCodeViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras }
    )
    val historyViewModelLazy = ViewModelLazy(
        HistoryViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras }
    )

    /**
     * setupViews registers the back-press callback only while this is false.
     */
    var isBackHandlerAdded = false
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var barcodeData: BarcodeDb

    var imageFile: File? = null
    var downloadFile: File? = null
    var hasPendingDownload = false
    var barcodeBitmap: Bitmap? = null
    var customBitmap: Bitmap? = null
    val toolbarHelper = TopBarController()
    lateinit var adapterContentQr: ContentQrAdapter

    val textBuilder = StringBuilder()
    var resultBitmap : Bitmap? = null

    var hasRequestedPermission = false


    companion object {
        const val DETAIL_ITEM = 0

        /** The screen of a created code; the arguments feed the view model's keys, in this order. */
        fun createFragment(title: String, id: Long, favorite: Boolean, fromCreate: Boolean) =
            GenerateQrFragment().apply {
                arguments = Bundle().apply {
                    putString("title_qr", title)
                    putLong("key_list_data_qr", id)
                    putBoolean("key_type_create", favorite)
                    putBoolean("key_type_location", fromCreate)
                }
            }
    }




    /**
     * Each source gets its own action code, 4 through 10. Observing with the fragment as owner
     * ties delivery to the fragment's lifecycle rather than the view's.
     */
    override fun observeViewModels() {
        getCreateViewModel().getLiveData("title_qr").observe(this,
            FunctionObserver(6, ResultActionListener(this,4))
        )
        getCreateViewModel().getLiveData("key_list_data_qr").observe(this,
            FunctionObserver(6, ResultActionListener(this,5))
        )
        getCreateViewModel().getLiveData("key_type_create").observe(this,
            FunctionObserver(6, ResultActionListener(this,6))
        )
        getCreateViewModel().previewLive.observe(this,
            FunctionObserver(6, ResultActionListener(this,7))
        )
        getCreateViewModel().getLiveData("key_type_location").observe(this,
            FunctionObserver(6, ResultActionListener(this,8))
        )

        historyViewModelLazy.value.historyLive.observe(this,
            FunctionObserver(6, ResultActionListener(this,9))
        )
        getCreateViewModel().contentVisibleLive.observe(this,
            FunctionObserver(6, ResultActionListener(this,10))
        )
    }

    override fun createBinding(): FragmentGenerateQrBinding {
        return FragmentGenerateQrBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        if (!isBackHandlerAdded) {
            // The fragment is the lifecycle owner, so the dispatcher drops the callback when the
            // fragment is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(this, y0_2(this, 2))
        }

        toolbarHelper.setBackAction(requireActivity(), viewLifecycleOwner,ObserverCallback(this, DETAIL_ITEM))

        // Click codes 0 to 3 cover the end action and the three buttons; codes 4 to 11 go to
        // observers and the permission result.
        toolbarHelper.setEndClick(ResultActionListener(this,0))

        requireBinding().btnDownloadCustom.setOnSingleClick(ResultActionListener(this,1))

        requireBinding().btnShareQr.setOnSingleClick(ResultActionListener(this,2))

        requireBinding().btnCustomQr.setOnSingleClick(ResultActionListener(this,3))

        requireBinding().tvCopy.setOnClickListener(a_2(this, 13))
    }

    fun generateBarcodeImage() {
        // Rendered at 1080 by 1080 pixels; the last argument is passed through as is.
        barcodeBitmap = BarcodeBitmapRenderer.createBarcodeBitmap(
            barcodeData, 1080, 1080,4
        )
        Glide.with(requireActivity()).load(barcodeBitmap).centerCrop().into(requireBinding().imageViewBarcode)
        // Runs the loader on the IO dispatcher in a freshly created scope, off the main thread.
        CoroutineScope(Dispatchers.IO).launch { BarcodeImageLoader(this@GenerateQrFragment, null).load() }
    }

    override fun initFromArguments(savedInstanceState: Bundle?) {
        // The same four keys createFragment writes; a key that is absent or null in the arguments
        // is not put into the store.
        val listProperty = listOf("title_qr", "key_list_data_qr","key_type_create","key_type_location")

        getCreateViewModel().let { viewModel ->
            listProperty.forEach {
                if (this.arguments?.get(it) != null) {
                    // The value comes first and the key second.
                    viewModel.argumentStore.put(this.arguments?.get(it), it)
                }
            }
        }

        // Starts the list empty by building a new adapter with no items.
        setContentList(ArrayList())

        val bundleCreate = Bundle()
        bundleCreate.putBoolean("create",true)

        App.storePrefixes

        // Logs "create_success" with create=true each time the arguments are read.
        FirebaseAnalytics.getInstance(AppComponent.appContext()).logEvent(
            "create_success", bundleCreate)

        // Toolbar and activity are assigned before configure is called.
        toolbarHelper.toolbar = requireBinding().toolbar
        toolbarHelper.activity = requireActivity()
        toolbarHelper.configure(
            title = getString(R.string.complete),
            showActionButton =  true,
            imageResId = R.drawable.ac_fav_menu,
            backButtonDrawable = R.drawable.ic_close
        )
    }

    /**
     * When the state is VISIBLE, it also switches the indicator to indeterminate and posts a
     * runnable that runs after loadingTimeoutMillis. Each VISIBLE call posts another runnable, and
     * none of the earlier ones are removed here.
     */
    fun setLoadingVisibility(state: Int): Unit = with(requireBinding()) {
        loading.visibility = state
        if (state == View.VISIBLE) {
            loading.indeterminateMode = true
            mainHandler.postDelayed(k_2(this@GenerateQrFragment, 19), loadingTimeoutMillis)
        }
    }

    /**
     * The distinct JVM name keeps this function from clashing with the getter of createViewModel,
     * which would otherwise also compile to getCreateViewModel().
     */
    @JvmName("getCreateViewModelValue")
    fun getCreateViewModel(): CreateBarCodeViewModel = createViewModelLazy.value

    val createViewModel: CreateBarCodeViewModel get() = createViewModelLazy.value

    /** Runs [callback] at once: no ad is shown before it. */
    fun runWithCallback(callback: () -> Unit) = callback()


    /**
     * Picks the branch in onPermissionResult: 1 requests storage permissions, 2 opens the app
     * settings, and any other value does nothing. It starts at 1.
     */
    var resultActionPermission = 1
    fun setContentList(data: ArrayList<Any>) {
        // A new adapter is built on each call, so items held by the previous adapter are dropped
        // with it.
        adapterContentQr =  ContentQrAdapter(AdapterCallback(this,0))

        requireBinding().rcvItemInfo.adapter = adapterContentQr

        adapterContentQr.setItems(data)
    }

    override fun onEmptyAction() {

    }

    /**
     * The branch is chosen by resultActionPermission.
     */
    override fun onPermissionResult(granted: Int) {
        when (resultActionPermission) {
            1 -> {
                // Refreshes the permission list before requesting; the outcome is delivered to
                // action code 11.
                PermissionHelper.updatePermissionList()
                PermissionHelper.requestStoragePermissions(ResultActionListener(this,11))
            }
            2 -> requireContext().openAppSettings()
        }
    }

    fun showPermissionRationale() {
        val title: String
        val message: String

        // From Android 12 (API 31) the wording speaks of files and media, and below it the wording
        // speaks of storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            title = getString(R.string.why_do_you_have_to_give_file_and_media_permission)
            message = getString(R.string.download_your_qr_code_photo_will_require_permission_to_access_your_media_file)
        } else {
            title = getString(R.string.why_do_you_have_to_give_storage_permission)
            message = getString(R.string.download_your_qr_code_photo_will_require_storage_permission)
        }

        // Builds the info dialog with the chosen title and message and hands it to showDialog.
        AppComponent.createInfoDialog(
            -1,
            title,
            message
        ).also { showDialog(it) }
    }

}
