/*
 * Runs a camera scanning screen. It shows a CameraX preview, feeds frames to a shared overlay
 * analyzer, and wires buttons for upload, flip, flash, zoom and batch mode. On view creation it
 * reads stored preferences and either opens the remove-ad screen or advances a scan counter.
 * initCamera opens the camera in onResume and stopCamera releases it in onPause. Frames are
 * analyzed on a single-thread executor that is created in onViewCreated and shut down in
 * onDestroy, and sharedPref must be set in onAttach before onViewCreated reads it.
 */
package app.scan.ui

import android.Manifest
import android.content.Intent
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.fragment.app.activityViewModels

import app.actions.FunctionObserver
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityForResultContract
import app.analysis.OverlayAnalyzer
import app.analysis.ScanOverlayState
import app.consent.ConsentListener
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import app.history.filter.ScanScreen
import app.ui.binding.ScanFragmentBinding
import app.ui.listener.LongPressTouchListener
import app.view.onSafeClick
import app.zoom.SeekBarListener
import camera.TaskRunnable
import com.galtator.qrcode.barcodescanner.MainActivity
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.cache.ShareDataViewModel
import com.galtator.qrcode.barcodescanner.manipulation.feature.billing.RemoveAdActivity
import app.preferences.AppPreferences
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ScanFragment : VersionInfo<ScanFragmentBinding>(), ScanScreen, OverlayAnalyzer {
    var permissionGranted = false
    /**
     * Kept between 0 and 10 by adjustZoom and mirrored into the seek bar's progress.
     */
    var zoomLevel = 0
    var lensFacing = 1
    /**
     * Created in onViewCreated; startCamera returns early while it is null.
     */
    var executor: ExecutorService? = null
    var cameraProvider: ProcessCameraProvider? = null
    var imageAnalysis: ImageAnalysis? = null
    var flashAvailable = false
    var camera: Camera? = null
    var isFlashOn = false
    var pendingImageSelect = false
    val viewModel: ShareDataViewModel by activityViewModels()
    val mainHandler = Handler(Looper.getMainLooper())
    val requiredPermissions = arrayOf(Manifest.permission.CAMERA)
    lateinit var sharedPref: AppPreferences

    override fun onAttach(context: android.content.Context) {
        // Set here because onViewCreated reads the lateinit sharedPref, and reading it earlier
        // would throw.
        super.onAttach(context)
        // The app's one preferences object, from the application's component.
        val component = (context.applicationContext as component.GeneratedComponentOwner).generatedComponent() as app.actions.ApplicationComponent
        sharedPref = component.preferencesProvider.get() as AppPreferences
    }

    /**
     * Registered during field initialization, because activity-result launchers must be registered
     * before the fragment is created.
     */
    val permissionLauncher = registerForActivityResult(
        StartActivityForResultContract(), ConsentListener(this, 8)
    )

    /**
     * Throws if the fragment is not attached or its host is not MainActivity.
     */
    val mainActivity: MainActivity by lazy { requireActivity() as MainActivity }
    /**
     * A single analyzer instance is reused across every camera bind; onResume sets its callback to
     * this fragment.
     */
    val analyzer = ScanOverlayState()

    /**
     * Steps the zoom by one and clamps it. For example, at 10 with zoomIn true it becomes 11 and
     * is set back to 10, and at 0 with zoomIn false it becomes -1 and is set back to 0. It then
     * posts a task to the main handler after 100 ms.
     */
    fun adjustZoom(zoomIn: Boolean) {
        if (zoomIn) zoomLevel++ else zoomLevel--
        if (zoomLevel < DEFAULT_ZERO) zoomLevel = DEFAULT_ZERO else if (zoomLevel > 10) zoomLevel = 10

        binding.seekBar.progress = zoomLevel
        mainHandler.postDelayed(TaskRunnable(6, this, zoomIn), 100)
    }

    /** Batch scanning (the view model's processing flag) on or off. */
    fun setProcessing(processing: Boolean) {
        viewModel.batchMode.value = processing
    }

    override fun observeViewModel() {
        // These two observers are bound to the view lifecycle, so they stop when the view is
        // destroyed.
        viewModel.liveResult.observe(viewLifecycleOwner, FunctionObserver(24, ScanClickHandler(this, 8)))
        viewModel.liveLoading.observe(viewLifecycleOwner, FunctionObserver(24, ScanClickHandler(this, 9)))
        binding.seekBar.setOnSeekBarChangeListener(SeekBarListener(this))

        // Bound to the fragment's own lifecycle, so this observer outlives the view, unlike the
        // two above.
        viewModel.batchMode.observe(this, FunctionObserver(24, ScanClickHandler(this, 10)))
    }

    override fun createBinding(): ScanFragmentBinding {
        return ScanFragmentBinding.inflate(layoutInflater)
    }

    override fun setupClickListeners() {
        binding.btnScanUseCam.onSafeClick(ScanClickHandler(this, 1))
        binding.btnUpload.onSafeClick(ScanClickHandler(this, 2))
        binding.btnRemoveAd.onSafeClick(ScanClickHandler(this, 3))
        binding.btnUpload.onSafeClick(ScanClickHandler(this, 4))
        binding.btnUploadX.onSafeClick(ScanClickHandler(this, 5))
        binding.btnFlip.onSafeClick(ScanClickHandler(this, 6))
        // Both zoom buttons share mainHandler with adjustZoom, which posts its follow-up task
        // through that same handler.
        binding.btnZoomIn.setOnTouchListener(LongPressTouchListener({ adjustZoom(true) }, mainHandler))
        binding.btnZoomOut.setOnTouchListener(LongPressTouchListener({ adjustZoom(false) }, mainHandler))
        binding.btnBatch.onSafeClick(ScanClickHandler(this, 7))
        binding.btnBatchResult.onSafeClick(ScanClickHandler(this, 0))

    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        val progressDrawable = binding.seekBar.progressDrawable
        val color = ContextCompat.getColor(mainActivity, R.color.white)
        val blendMode = BlendModeCompat.SRC_ATOP
        // On API 29 and above the compat blend-mode filter is used; below that a PorterDuff filter
        // with the same SRC_ATOP mode tints the progress white.
        val filter: ColorFilter? = if (Build.VERSION.SDK_INT >= 29) {
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, blendMode)
        } else {
            PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
        progressDrawable.colorFilter = filter
        executor = Executors.newSingleThreadExecutor()
        // The host activity's current intent is handed back to the activity for handling each time
        // this view is created.
        if (mainActivity.intent != null) {
            mainActivity.handleIntent(mainActivity.intent)
        }
        sharedPref.preferences.let {
            // Non-vip users see the remove-ad screen once at least 86,400,000 ms (24 hours) have
            // passed since the stored timestamp. When no timestamp exists, the default is the
            // current time, so the difference is about zero and this check fails.
            var isOpenRemoveAd = !it.getBoolean("vip", false)
            if (isOpenRemoveAd) {
                isOpenRemoveAd =
                    System.currentTimeMillis() - it.getLong(
                        "time_show_remove_ad_purchase",
                        System.currentTimeMillis()
                    ) >= 86400000
                // Saving the time when the check passes restarts the 24-hour wait.
                if (isOpenRemoveAd) it.edit().putLong(
                    "time_show_remove_ad_purchase",
                    System.currentTimeMillis()
                ).apply()

                val openApp = it.getInt("open_app_from_user", 0)
                // A stored value of 2 forces the remove-ad screen regardless of the time check.
                if (openApp == 2) {
                    isOpenRemoveAd = true
                }
            }
            if (isOpenRemoveAd) {
                startActivity(Intent(requireContext(), RemoveAdActivity::class.java))
            } else {
                it.edit().apply {
                    // Each view creation that does not open the remove-ad screen adds one to the
                    // stored scan count. For example, a stored 19 becomes 20.
                    val scanCount = it.getInt("scan_number", DEFAULT_ZERO) + 1
                    putInt("scan_number", scanCount).apply()
                }.apply()
                val isSaleAppear = it.getBoolean("skip_discount", false).let { isSaleAppear ->
                    val saleAppearTime = it.getLong(
                        "skip_discount_appear", 0L
                    )
                    val currentTime = System.currentTimeMillis()
                    val timeDiff = currentTime - saleAppearTime
                    // If the discount was skipped before, the count must reach 20 and 604,800,000
                    // ms (7 days) must have passed since skip_discount_appear. Otherwise reaching
                    // 20 alone is enough.
                    if (isSaleAppear) {
                        (timeDiff >= 604_800_000 && it.getInt(
                            "scan_number", DEFAULT_ZERO
                        ) >= 20)
                    } else (it.getInt("scan_number", DEFAULT_ZERO) >= 20)

                }
                if (isSaleAppear) {
                    // When the condition holds, the scan count restarts at 0, so a count of 20
                    // leads back to 0 on this view creation.
                    it.edit()?.apply {
                        putInt("scan_number", 0)
                    }?.apply()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Shuts down the executor that startCamera hands to ImageAnalysis, so no further frames
        // are analyzed on it.
        executor?.shutdown()
    }

    override fun onPause() {
        super.onPause()
        // Paired with initCamera in onResume, so the camera is released whenever the fragment is
        // not in the foreground.
        stopCamera()
    }

    override fun onResume() {
        super.onResume()
        initCamera()
        // Set after initCamera, but camera setup runs later through a posted task.
        analyzer.callback = this
    }

    /** The scan tutorial, shown instead of the camera the first time, opens the camera once closed. */
    override fun onTutorialDismissed() = initCamera()

    fun initCamera() {
        // A result of 0 is PackageManager.PERMISSION_GRANTED. Without the permission, the
        // permission group is shown in place of the scan group.
        if (ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.CAMERA) == 0) {
            binding.cslGroupPer.visibility = View.GONE
            binding.cslGroupScan.visibility = View.VISIBLE
            val context = requireContext()
            // The provider's initialization future is created once and shared
            val providerFuture = ProcessCameraProvider.getInstance(context)
            // Posting to the preview view defers setup until the view has been processed by the UI
            // thread's queue.
            binding.barcodeScanner.post(CameraSetupTask(providerFuture, this))
            binding.overlay.post {
                OverlayUpdateTask(this, 0).run()
            }
        } else {
            binding.cslGroupPer.visibility = View.VISIBLE
            binding.cslGroupScan.visibility = View.GONE
        }
    }

    fun stopCamera() {
        val imageAnalysisUseCase = imageAnalysis
        // Clearing the analyzer stops frames from reaching it. Both steps are null-safe, so
        // calling this before any bind does nothing.
        if (imageAnalysisUseCase != null) {
            imageAnalysisUseCase.clearAnalyzer()
        }
        cameraProvider?.unbindAll()
    }

    fun startCamera() {
        // Skips binding while the host activity is going away or before onViewCreated has created
        // the executor.
        if (mainActivity.isDestroyed || mainActivity.isFinishing || executor == null) return

        val preview = Preview.Builder().build().apply {
            setSurfaceProvider(binding.barcodeScanner.surfaceProvider)
        }

        val selectorBuilder = CameraSelector.Builder().apply {
            requireLensFacing(lensFacing)
        }
        val cameraSelector = selectorBuilder.build()

        Log.d(TAG, "startCamera")
        val analysisBuilder = ImageAnalysis.Builder()
        // Only the newest frame is kept while the analyzer is busy, so frames that arrive in the
        // meantime are dropped instead of queued.
        analysisBuilder.setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        val imageAnalysis = analysisBuilder.build()
        this.imageAnalysis = imageAnalysis
        val executor = executor!!
        val analyzerState = analyzer
        imageAnalysis.setAnalyzer(executor, analyzerState)

        try {
            // Unbinding first releases any use cases from an earlier bind before the new ones are
            // attached. The fragment itself, not its view, is the lifecycle owner.
            cameraProvider?.unbindAll()
            camera = cameraProvider?.bindToLifecycle(
                this, cameraSelector, imageAnalysis, preview
            )

            // If cameraProvider is null, camera stays null and the flash button is left as it was.
            // This code only ever makes it visible, never hides it.
            if (camera?.cameraInfo?.hasFlashUnit() == true) {
                binding.btnFlash.visibility = View.VISIBLE
                binding.btnFlash.onSafeClick(ScanClickHandler(this, 11))
                camera!!.cameraInfo.torchState.observe(
                    this, FunctionObserver(24, ScanClickHandler(this, 12))
                )
            }
        } catch (e: Exception) {
            // Binding failures are ignored
        }
    }

    companion object {
        const val TAG = "ScanFragment"
        /**
         * Used as the lower zoom bound and as the default scan count.
         */
        const val DEFAULT_ZERO = 0
    }
}
