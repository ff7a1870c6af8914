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
import app.activity.result.StartActivityForResultContract
import app.analysis.OverlayAnalyzer
import app.analysis.ScanOverlayState
import app.capture.FrameAnalysis
import app.capture.FrameAnalysisBuilder
import app.capture.ImageAnalyzerAdapter
import app.capture.LensSelector
import app.capture.PreviewUseCase
import app.capture.ProviderInitializer
import app.concurrent.FutureTransforms
import app.config.AnalysisConfig
import app.config.OptionSet
import app.config.OutputConfigValidator
import app.consent.ConsentListener
import app.core.CompatHolder
import app.executor.ActivityLauncher
import app.graphics.BlendFilterFactory
import app.graphics.BlendModeMapper
import app.graphics.BlendModeOption
import app.history.filter.ScanScreen
import app.permission.PermissionHelper
import app.auth.MultiHandler
import app.provider.BoundCamera
import app.provider.CameraBinder
import app.res.ColorLookup
import app.ui.binding.ScanFragmentBinding
import app.ui.listener.LongPressTouchListener
import app.view.getFuture
import app.view.onSafeClick
import app.zoom.SeekBarListener
import camera.MultiplexedCallback
import camera.TaskRunnable
import camera.TaskRunner
import com.galtator.qrcode.barcodescanner.MainActivity
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.cache.ShareDataViewModel
import com.galtator.qrcode.barcodescanner.manipulation.feature.billing.RemoveAdActivity
import decoder.AppPreferences
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ScanFragment : VersionInfo<ScanFragmentBinding>(), ScanScreen, OverlayAnalyzer {
    var permissionGranted = false
    var zoomLevel = 0
    var lensFacing = 1
    var executor: ExecutorService? = null
    var cameraProvider: CameraBinder? = null
    var imageAnalysis: FrameAnalysis? = null
    var flashAvailable = false
    var camera: BoundCamera? = null
    val viewModel: ShareDataViewModel by activityViewModels()
    val mainHandler = Handler(Looper.getMainLooper())
    val requiredPermissions = arrayOf(Manifest.permission.CAMERA)
    lateinit var sharedPref: AppPreferences

    val permissionLauncher = registerForActivityResult(
        StartActivityForResultContract(), ConsentListener(this, 8)
    )

    val mainActivity: MainActivity by lazy { requireActivity() as MainActivity }
    val analyzer = ScanOverlayState()

    fun adjustZoom(zoomIn: Boolean) {
        if (zoomIn) zoomLevel++ else zoomLevel--
        if (zoomLevel < DEFAULT_ZERO) zoomLevel = DEFAULT_ZERO else if (zoomLevel > 10) zoomLevel = 10

        binding.seekBar.progress = zoomLevel
        mainHandler.postDelayed(TaskRunnable(6, this, zoomIn), 100)
    }

    override fun observeViewModel() {
        viewModel.liveResult.observe(viewLifecycleOwner, FunctionObserver(24, ScanClickHandler(this, 8)))
        viewModel.liveLoading.observe(viewLifecycleOwner, FunctionObserver(24, ScanClickHandler(this, 9)))
        binding.seekBar.setOnSeekBarChangeListener(SeekBarListener(this))

        viewModel.isProcessing.observe(this, FunctionObserver(24, ScanClickHandler(this, 10)))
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
        binding.btnZoomIn.setOnTouchListener(LongPressTouchListener({ adjustZoom(true) }, mainHandler))
        binding.btnZoomOut.setOnTouchListener(LongPressTouchListener({ adjustZoom(false) }, mainHandler))
        binding.btnBatch.onSafeClick(ScanClickHandler(this, 7))
        binding.btnBatchResult.onSafeClick(ScanClickHandler(this, 0))

    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        val progressDrawable = binding.seekBar.progressDrawable
        val color = ColorLookup.getColor(mainActivity, R.color.white)
        val blendMode = BlendModeOption.SRC_ATOP
        // API 29+ maps to a platform BlendMode; if the mapper returns null, the drawable gets no
        // filter. Older versions use PorterDuff SRC_ATOP.
        val filter: ColorFilter? = if (Build.VERSION.SDK_INT >= 29) {
            val platformMode = BlendModeMapper.toBlendMode(blendMode)
            if (platformMode != null) BlendFilterFactory.createFilter(color, platformMode) else null
        } else {
            PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
        progressDrawable.colorFilter = filter
        // One single-thread executor per view runs all frame analysis; onDestroy shuts it down.
        executor = Executors.newSingleThreadExecutor()
        if (mainActivity.intent != null) {
            mainActivity.handleIntent(mainActivity.intent)
        }
        sharedPref.preferences.let {
            var isOpenRemoveAd = !it.getBoolean("vip", false)
            if (isOpenRemoveAd) {
                // getLong defaults to the current time, so with no stored timestamp the difference
                // is about 0 and the prompt stays hidden; 86,400,000 ms is 24 hours.
                isOpenRemoveAd =
                    System.currentTimeMillis() - it.getLong(
                        "time_show_remove_ad_purchase",
                        System.currentTimeMillis()
                    ) >= 86400000
                // The timestamp is written only when the day has passed, so the next prompt waits
                // another 24 hours from this one.
                if (isOpenRemoveAd) it.edit().putLong(
                    "time_show_remove_ad_purchase",
                    System.currentTimeMillis()
                ).apply()

                val openApp = it.getInt("open_app_from_user", 0)
                // A stored value of 2 forces the prompt even inside the 24-hour window, and in
                // that case the timestamp is left unchanged.
                if (openApp == 2) {
                    isOpenRemoveAd = true
                }
            }
            // "vip" users always skip the prompt and fall through to counting scans.
            if (isOpenRemoveAd) {
                startActivity(Intent(requireContext(), RemoveAdActivity::class.java))
            } else {
                it.edit().apply {
                    // The count rises only on launches that do not show the prompt; apply()
                    // updates the in-memory value at once, so the reads below see the new count.
                    val scanCount = it.getInt("scan_number", DEFAULT_ZERO) + 1
                    putInt("scan_number", scanCount).apply()
                }.apply()
                val isSaleAppear = it.getBoolean("skip_discount", false).let { isSaleAppear ->
                    val saleAppearTime = it.getLong(
                        "skip_discount_appear", 0L
                    )
                    val currentTime = System.currentTimeMillis()
                    val timeDiff = currentTime - saleAppearTime
                    // With "skip_discount" set, both 7 days (604,800,000 ms) since
                    // "skip_discount_appear" and at least 20 scans are needed; otherwise 20 scans
                    // are enough.
                    if (isSaleAppear) {
                        (timeDiff >= 604_800_000 && it.getInt(
                            "scan_number", DEFAULT_ZERO
                        ) >= 20)
                    } else (it.getInt("scan_number", DEFAULT_ZERO) >= 20)

                }
                // When the condition holds, the count restarts from 0, so it must reach 20 again
                // before the next match.
                if (isSaleAppear) {
                    it.edit()?.apply {
                        putInt("scan_number", 0)
                    }?.apply()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        executor?.shutdown()
    }

    override fun onPause() {
        super.onPause()
        // The camera is released on every pause and rebuilt in onResume.
        stopCamera()
    }

    override fun onResume() {
        super.onResume()
        initCamera()
        analyzer.fragment = this
    }

    fun initCamera() {
        // 0 is PackageManager.PERMISSION_GRANTED; without it only the permission group is shown.
        if (PermissionHelper.checkSelfPermission(mainActivity, Manifest.permission.CAMERA) == 0) {
            binding.cslGroupPer.visibility = View.GONE
            binding.cslGroupScan.visibility = View.VISIBLE
            val context = requireContext()
            val provider = CameraBinder.instance
            // The provider's initialization future is created once and shared
            val initFuture = synchronized(provider.lock) {
                // Reading and storing under the same lock means concurrent calls share one
                // initializer instead of each starting their own.
                var future = provider.initFuture
                if (future == null) {
                    val initializer = ProviderInitializer(context)
                    future = getFuture(TaskRunner(6, provider, initializer))
                    provider.initFuture = future
                }
                future
            }
            val providerFuture = FutureTransforms.transform(
                initFuture, MultiplexedCallback(context, 11), ActivityLauncher.directExecutor()
            )
            // Posting defers provider handling to the scanner view's queue, after the view is
            // attached.
            binding.barcodeScanner.post(ProviderReadyRunnable(providerFuture, this))
            binding.overlay.post {
                binding.overlay.setViewFinder()
            }
        } else {
            binding.cslGroupPer.visibility = View.VISIBLE
            binding.cslGroupScan.visibility = View.GONE
        }
    }

    fun stopCamera() {
        val imageAnalysisUseCase = imageAnalysis
        if (imageAnalysisUseCase != null) {
            // This is the same lock startCamera uses, so attaching and clearing the analyzer never
            // interleave.
            synchronized(imageAnalysisUseCase.lock) {
                imageAnalysisUseCase.analyzerHolder.setAnalyzer(null, null)
                val analyzer = imageAnalysisUseCase.pendingAnalyzer
                // Mode and refresh change only when an analyzer was pending; the pending slot is
                // cleared either way.
                if (analyzer != null) {
                    imageAnalysisUseCase.mode = 2
                    imageAnalysisUseCase.refresh()
                }
                imageAnalysisUseCase.pendingAnalyzer = null
            }
        }
        // The capture view stays visible but gets no frames until startCamera binds again.
        cameraProvider?.unbindAll()
    }

    fun startCamera() {
        // Nothing is bound while the activity is finishing, or once the executor is gone.
        if (mainActivity.isDestroyed || mainActivity.isFinishing || executor == null) return

        val previewConfig = MultiHandler(7).build()
        OutputConfigValidator.validate(previewConfig)
        val preview = PreviewUseCase(previewConfig).apply {
            setSurfaceProvider(binding.barcodeScanner.surfaceProvider)
        }

        val selectorBuilder = CompatHolder(4).apply {
            addLensFacing(lensFacing)
        }
        val cameraSelector = LensSelector(selectorBuilder.filters)

        Log.d(TAG, "startCamera")
        val analysisBuilder = FrameAnalysisBuilder(0)
        analysisBuilder.config.insertOption(AnalysisConfig.OPTION_STRATEGY, 0)
        val analysisConfig = AnalysisConfig(OptionSet.from(analysisBuilder.config))
        OutputConfigValidator.validate(analysisConfig)
        val imageAnalysis = FrameAnalysis(analysisConfig)
        this.imageAnalysis = imageAnalysis
        // Non-null here, because the guard at the top returns when executor is null.
        val executor = executor!!
        val analyzerState = analyzer
        synchronized(imageAnalysis.lock) {
            imageAnalysis.analyzerHolder.setAnalyzer(
                executor, ImageAnalyzerAdapter(analyzerState)
            )
            // prepare() runs only when no analyzer is pending, that is, on the first attach since
            // stopCamera.
            if (imageAnalysis.pendingAnalyzer == null) {
                imageAnalysis.prepare()
            }
            imageAnalysis.pendingAnalyzer = analyzerState
        }

        try {
            // Earlier bindings are dropped first, so a resume or lens flip rebinds from an empty
            // set.
            cameraProvider?.unbindAll()
            camera = cameraProvider?.bind(
                this, cameraSelector, imageAnalysis, preview
            )

            // Without a flash unit the button's visibility is left as it was.
            if (camera?.camera?.cameraInfo?.hasFlashUnit() == true) {
                binding.btnFlash.visibility = View.VISIBLE
                binding.btnFlash.onSafeClick(ScanClickHandler(this, 11))
                camera!!.camera.cameraInfo.torchState.observe(
                    this, FunctionObserver(24, ScanClickHandler(this, 12))
                )
            }
        } catch (e: Exception) {
            // Binding failures are ignored
        }
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
