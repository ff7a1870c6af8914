/*
 * Opens on a record passed in the arguments and snapshots it: the opening look always, and the
 * saved look too outside the create flow. It hands the record to the activity-shared create view
 * model and routes every button, and the view model's editing flag, to ColorClickListener or
 * ColorNoneListener by kind. The look is edited in the view model; each redraw first copies its
 * seven look fields onto barcodeData, then renders a copy of the record off the main thread into
 * the preview. Unsaved changes are judged by comparing those fields against a snapshot, which
 * saveAndExit moves forward before leaving.
 */
package app.garrirel

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import app.ads.BaseBindingFragment
import app.barcode.image.BarcodeBitmapRenderer
import app.barcode.model.BarcodeDb
import app.color.model.ColorItem
import app.create.list.ColorAdapter
import app.history.filter.ToolbarCallback
import app.ui.binding.FragmentCustomQrBinding
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.viewmodel.CreateBarCodeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.FragmentNavigator

/**
 * The customiser of a code: foreground colours, background colour or template, and logo, with a
 * live preview. In the create flow ([isCreateType]) the record is new; otherwise [originalData]
 * keeps the saved look, which discarding returns to.
 */
class CustomQrFragment : BaseBindingFragment<FragmentCustomQrBinding>(), ToolbarCallback {

    val createViewModel: CreateBarCodeViewModel by activityViewModels()
    var colorAdapter: ColorAdapter? = null
    lateinit var barcodeData: BarcodeDb

    /** The look the record had when the screen opened. */
    lateinit var barcodeDataTemp: BarcodeDb
    var originalData: BarcodeDb? = null
    var isCreateType = false
    var displayQr = false
    var logoBitmap: Bitmap? = null
    var colorItem: ColorItem? = null

    /** The preview's progress indicator visibility. */
    var loading: Int
        get() = binding.loading.visibility
        set(value) {
            binding.loading.visibility = value
        }

    override fun createBinding(): FragmentCustomQrBinding = FragmentCustomQrBinding.inflate(layoutInflater)

    override fun initViews(savedInstanceState: Bundle?) {
        val arguments = requireArguments()
        // Requires arguments built by newInstance; a missing record fails here with a
        // NullPointerException.
        @Suppress("DEPRECATION")
        barcodeData = arguments.getParcelable(KEY_DATA_CODE)!!
        isCreateType = arguments.getBoolean(KEY_IS_CREATE)
        barcodeDataTemp = barcodeData.copy()
        // Null in the create flow, so hasUnsavedChanges compares against barcodeDataTemp instead.
        originalData = if (isCreateType) null else barcodeData.copy()
        // Given the record before the first redraw below, which copies the view model's look
        // fields onto barcodeData.
        createViewModel.applyQrCode(barcodeData)

        colorAdapter = ColorAdapter(ColorNoneListener(this, 0), ColorClickListener(this, 0)).apply {
            // Item ids start at 1, so the eight colour resources become ids 1 to 8, in list order.
            setItems(BACKGROUND_COLORS.mapIndexed { index, res ->
                ColorItem(index + 1, ContextCompat.getColor(requireContext(), res))
            })
        }
        binding.rcvColor.adapter = colorAdapter
        ColorClickListener(this, 8).invoke(barcodeData)
        // -1 is the no-background value, the same one isCustomized leaves out.
        binding.btnNoneColor.isSelected = barcodeData.colorBackground == -1
        binding.btnSave.isEnabled = false
        ColorClickListener(this, 10).invoke(false)
        displayQr = true
        refreshQrCode()

        // A tool closing empties the tool area, which is then hidden again.
        val manager = requireActivity().supportFragmentManager
        val toolCloser = FragmentManager.OnBackStackChangedListener {
            if (view != null && manager.findFragmentById(binding.containerTool.id) == null) {
                binding.containerTool.visibility = View.GONE
            }
        }
        manager.addOnBackStackChangedListener(toolCloser)
        // The activity's manager outlives this view, so the listener is removed with the view;
        // otherwise each view creation would add another one.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) manager.removeOnBackStackChangedListener(toolCloser)
        })
    }

    /**
     * Each button maps to its own ColorClickListener kind; the none button shares
     * ColorNoneListener kind 0 with the colour list's none entry.
     */
    override fun setupListeners() {
        binding.btnBack.setOnClickListener { ColorClickListener(this, 1).invoke(it) }
        binding.btnColor.setOnClickListener { ColorClickListener(this, 2).invoke(it) }
        binding.btnLogo.setOnClickListener { ColorClickListener(this, 3).invoke(it) }
        binding.btnBackground.setOnClickListener { ColorClickListener(this, 4).invoke(it) }
        binding.btnSave.setOnClickListener { ColorClickListener(this, 5).invoke(it) }
        binding.btnReset.setOnClickListener { ColorClickListener(this, 6).invoke(it) }
        binding.btnNoneColor.setOnClickListener { ColorNoneListener(this, 0).invoke() }
    }

    override fun observeViewModel() {
        createViewModel.editingVisibleLive.observe(viewLifecycleOwner) { ColorClickListener(this, 9).invoke(it) }
    }

    /** Whether the look differs from the one the record had when the screen opened. */
    fun hasUnsavedChanges(): Boolean = !sameLook(barcodeData, originalData ?: barcodeDataTemp)

    /** Runs [action] once the screen is in front. */
    fun runAction(action: () -> Unit) {
        // whenResumed holds the action until the fragment is resumed, so an action posted while
        // paused waits rather than running on a stopped screen.
        lifecycleScope.launch { whenResumed { action() } }
    }

    /** Applies the chosen look to the record and redraws the preview. */
    fun loadColorPalette() {
        applyLook()
        render()
    }

    fun refreshQrCode() {
        // Same steps as loadColorPalette: copy the look from the view model, then redraw.
        applyLook()
        render()
    }

    fun navigateUp() = FragmentNavigator.popBack(this)

    /**
     * Overwrites exactly the seven fields sameLook compares, so each edit made in the view model
     * is what hasUnsavedChanges sees.
     */
    private fun applyLook() {
        barcodeData.color = createViewModel.foregroundColor
        barcodeData.colorTop = createViewModel.backgroundColor
        barcodeData.colorBottom = createViewModel.gradientColor
        barcodeData.colorBackground = createViewModel.singleBackgroundColor
        barcodeData.isGradient = createViewModel.gradientEnabled
        barcodeData.backgroundTemplate = createViewModel.extraText
        barcodeData.logo = createViewModel.qrText
        logoBitmap = null
    }

    private fun render() {
        // A copy, so edits applied while the bitmap is being drawn do not change the record being
        // drawn.
        val record = barcodeData.copy()
        // Scoped to the view's lifecycle, so a render still running when the view is destroyed is
        // cancelled before it touches the binding.
        viewLifecycleOwner.lifecycleScope.launch {
            loading = View.VISIBLE
            val bitmap = withContext(Dispatchers.Default) {
                BarcodeBitmapRenderer.createBarcodeBitmap(record, PREVIEW_SIZE, PREVIEW_SIZE)
            }
            binding.imgQrCode.setImageBitmap(bitmap)
            loading = View.GONE
        }
    }

    companion object {
        const val KEY_DATA_CODE = "key_data_code"
        const val KEY_IS_CREATE = "key_is_create"
        /**
         * Preview bitmaps are 600 by 600 pixels.
         */
        private const val PREVIEW_SIZE = 600

        private val BACKGROUND_COLORS = intArrayOf(
            R.color.color_custom_single_qrcode_1,
            R.color.color_custom_single_qrcode_3,
            R.color.color_custom_single_qrcode_4,
            R.color.color_custom_single_qrcode_5,
            R.color.color_custom_single_qrcode_6,
            R.color.color_custom_single_qrcode_7,
            R.color.color_custom_single_qrcode_8,
            R.color.color_custom_single_qrcode_9,
        ).toList()

        /** The customiser for [record]; [isCreateType] when the record is being created. */
        @JvmStatic
        fun newInstance(record: BarcodeDb, isCreateType: Boolean): CustomQrFragment =
            CustomQrFragment().apply {
                // BarcodeDb goes in as a Parcelable, matching the getParcelable read in initViews.
                arguments = bundleOf(KEY_DATA_CODE to record, KEY_IS_CREATE to isCreateType)
            }

        /** Whether the record's look differs from the plain black-on-white code. */
        @JvmStatic
        fun isCustomized(fragment: CustomQrFragment): Boolean {
            // Example: a black foreground, no gradient, background -1, no template and no logo
            // give false; a white background also gives false, and any other background colour
            // gives true.
            val record = fragment.barcodeData
            return record.color != Color.BLACK || record.isGradient ||
                (record.colorBackground != Color.WHITE && record.colorBackground != -1) ||
                record.backgroundTemplate != null || record.logo != null
        }

        /** Called once the record is saved with its new look: leaves the customiser. */
        @JvmStatic
        fun saveAndExit(fragment: CustomQrFragment) {
            // Moves the opening snapshot to the saved look, so hasUnsavedChanges turns false.
            fragment.barcodeDataTemp = fragment.barcodeData.copy()
            // Stays null in the create flow; otherwise it takes the saved look too.
            fragment.originalData = fragment.originalData?.let { fragment.barcodeData.copy() }
            fragment.navigateUp()
        }

        /**
         * Compares only these seven look fields.
         */
        private fun sameLook(a: BarcodeDb, b: BarcodeDb): Boolean =
            a.color == b.color && a.colorTop == b.colorTop && a.colorBottom == b.colorBottom &&
                a.colorBackground == b.colorBackground && a.isGradient == b.isGradient &&
                a.backgroundTemplate == b.backgroundTemplate && a.logo == b.logo
    }
}
