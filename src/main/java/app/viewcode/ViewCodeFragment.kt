/*
 * Shows a barcode record as an image and offers copy, share, download and customize actions on it.
 * The record and its type arrive through observers on an activity-scoped view model. Each barcode
 * update rebuilds the image in initView, which also runs once when the toolbar is set up. initView
 * picks a linear or a square rendering from the type and keeps the result in displayBitmap, with
 * its saved copy in savedFile; the click handlers read those fields later. shareMode carries the
 * choice between re-requesting permission and opening settings across the rationale dialog.
 */
package app.viewcode

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.ViewModelLazy
import app.actions.FunctionObserver
import app.barcode.model.BarcodeDb
import app.barcode.image.BarcodeBitmapRenderer
import app.barcode.image.BarcodeGenerator as BarcodeImageFactory
import app.codetype.CodeTypeInfo
import launcher.ActivityLauncher
import app.history.filter.ContentListener
import app.measurement.AppComponent
import app.media.ImageFileUtils
import app.media.PermissionHelper
import app.ui.binding.TextLazyInit
import app.ui.binding.ToolbarBinding as ToolbarProgressBinding
import app.util.Utils
import views.ViewFinder
import app.widget.TopBarController
import com.bumptech.glide.Glide
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.viewmodel.CreateBarCodeViewModel
import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.ZenveVexContainerActivity
import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.viewmodel.ZenveVexViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewCodeFragment : BaseBarcodeFragment<TextLazyInit>(), ContentListener {

    /**
     * Set by the codeType observer. While it is null, initView renders the code as square rather
     * than linear.
     */
    var typeData: CodeTypeInfo? = null
    /**
     * cachedBitmap and cachedText form a pair: the bitmap is reused only while cachedText equals
     * the current record's text.
     */
    var cachedBitmap: Bitmap? = null
    private var cachedText: String? = null
    var qrData: BarcodeDb? = null
    /**
     * Read by the share click. It stays null or stale while the linear image is still rendering.
     */
    var savedFile: File? = null
    /**
     * Bitmap the download saves to the gallery. In the linear branch it includes the background;
     * in the square branch it is the renderer's output as is.
     */
    var displayBitmap: Bitmap? = null

    /**
     * Both view models come from the host activity's store, so every fragment asking that store
     * gets the same instances.
     */
    val detailViewModel = ViewModelLazy(
        ZenveVexViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras }
    )
    val createViewModel = ViewModelLazy(
        CreateBarCodeViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras }
    )
    /**
     * The activity is looked up through kind 0 of ViewCodeAction on first access. That calls
     * requireActivity, so the fragment must be attached by then.
     */
    val activityLazy = lazy(ViewCodeAction(0, this))

    val zenveVexActivity: ZenveVexContainerActivity
        get() = activityLazy.value as ZenveVexContainerActivity

    val toolbarHelper = TopBarController()

    // What a confirmed permission dialog does: 1 requests storage permissions, 2 opens the app settings
    var shareMode: Int = 1

    override fun observeData() {
        // Both observers are bound to the view lifecycle. Kind 4 only stores the type; kind 5
        // stores the barcode and redraws.
        detailViewModel.value.codeType.observe(viewLifecycleOwner, FunctionObserver(23, ViewCodeClickHandler(4, this)))
        detailViewModel.value.barcodeData.observe(viewLifecycleOwner, FunctionObserver(23, ViewCodeClickHandler(5, this)))
    }

    override fun createBinding(): TextLazyInit {
        val view = layoutInflater.inflate(R.layout.fragment_view_code, null, false)
        // id always holds the view being looked up next, so when a lookup fails its resource name
        // ends up in the exception.
        var id = R.id.btnCopy
        val btnCopy = ViewFinder.findById(R.id.btnCopy, view) as AppCompatTextView?
        if (btnCopy != null) {
            id = R.id.btnCustom
            val btnCustom = ViewFinder.findById(R.id.btnCustom, view) as AppCompatTextView?
            if (btnCustom != null) {
                id = R.id.btnDownload
                val btnDownload = ViewFinder.findById(R.id.btnDownload, view) as AppCompatTextView?
                if (btnDownload != null) {
                    id = R.id.btnShare
                    val btnShare = ViewFinder.findById(R.id.btnShare, view) as AppCompatTextView?
                    if (btnShare != null) {
                        id = R.id.cslDetail
                        val cslDetail = ViewFinder.findById(R.id.cslDetail, view) as ConstraintLayout?
                        if (cslDetail != null) {
                            id = R.id.frImage
                            val frImage = ViewFinder.findById(R.id.frImage, view) as FrameLayout?
                            if (frImage != null) {
                                id = R.id.frImageType2
                                val frImageType2 = ViewFinder.findById(R.id.frImageType2, view) as FrameLayout?
                                if (frImageType2 != null) {
                                    id = R.id.gl1
                                    val gl1 = ViewFinder.findById(R.id.gl1, view) as Guideline?
                                    if (gl1 != null) {
                                        id = R.id.gl2
                                        val gl2 = ViewFinder.findById(R.id.gl2, view) as Guideline?
                                        if (gl2 != null) {
                                            id = R.id.gl5
                                            val gl5 = ViewFinder.findById(R.id.gl5, view) as Guideline?
                                            if (gl5 != null) {
                                                id = R.id.image_view_barcode_type2
                                                val imageViewBarcodeType2 = ViewFinder.findById(R.id.image_view_barcode_type2, view) as ImageView?
                                                if (imageViewBarcodeType2 != null) {
                                                    id = R.id.ivQr
                                                    val ivQr = ViewFinder.findById(R.id.ivQr, view) as ImageView?
                                                    if (ivQr != null) {
                                                        id = R.id.linearLayoutCompat2
                                                        val linearLayoutCompat2 = ViewFinder.findById(R.id.linearLayoutCompat2, view) as ConstraintLayout?
                                                        if (linearLayoutCompat2 != null) {
                                                            id = R.id.toolbar
                                                            // The toolbar is not cast; it is handed to
                                                            // ToolbarProgressBinding.bind to get its own
                                                            // binding.
                                                            val toolbar = ViewFinder.findById(R.id.toolbar, view)
                                                            if (toolbar != null) {
                                                                val toolbarBinding = ToolbarProgressBinding.bind(toolbar)
                                                                // cslDetail, gl1, gl2, gl5 and linearLayoutCompat2
                                                                // must exist, but they are not kept in the binding.
                                                                return TextLazyInit(view as ConstraintLayout, btnCopy, btnCustom, btnDownload, btnShare, frImage, frImageType2, imageViewBarcodeType2, ivQr, toolbarBinding)
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + missingId)
    }

    override fun setupListeners() {
        // The kind numbers must match the branches in ViewCodeAction and ViewCodeClickHandler. 1
        // is back navigation; 0 to 3 are copy, share, download and custom.
        toolbarHelper.setBackAction(requireActivity(), viewLifecycleOwner, ViewCodeAction(1, this))
        ViewFinder.setSafeClickListener(binding.btnCopy, ViewCodeClickHandler(0, this))
        ViewFinder.setSafeClickListener(binding.btnShare, ViewCodeClickHandler(1, this))
        ViewFinder.setSafeClickListener(binding.btnDownload, ViewCodeClickHandler(2, this))
        ViewFinder.setSafeClickListener(binding.btnCustom, ViewCodeClickHandler(3, this))
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
        toolbarHelper.binding = binding.toolbar
        toolbarHelper.context = requireActivity()
        toolbarHelper.configure(getString(R.string.view_code), false, R.drawable.ic_view_code_end, 0, null, null)
        // Draws the image even if no barcode update has arrived yet. It returns at once while
        // qrData is null.
        initView()
    }

    override fun onPermissionResult(which: Int) {
        // Runs when the rationale dialog is confirmed. 1 repeats the permission request, 2 opens
        // settings, and any other value does nothing.
        if (shareMode == 1) {
            PermissionHelper.updatePermissionList()
            PermissionHelper.requestStoragePermissions(ViewCodeClickHandler(6, this))
        } else if (shareMode == 2) {
            ActivityLauncher.openAppSettings(requireContext())
        }
    }

    override fun onEmptyAction() {
    }

    /** Runs [action] at once: no ad is shown before it. */
    fun executeAction(action: () -> Any?) {
        action()
    }

    fun initView() {
        // Nothing is drawn until the barcode record has arrived.
        val r = qrData ?: return
        val typeInfo = typeData
        // A null type counts as not linear, so the square renderer is used.
        val isLinkType = typeInfo != null && typeInfo.isLinear

        if (isLinkType) {
            binding.frImageType2.visibility = View.VISIBLE
            binding.ivQr.visibility = View.INVISIBLE
            // The linear code is generated and composed on Dispatchers.Default, and the views are
            // touched only back on the main dispatcher.
            CoroutineScope(Dispatchers.Main).launch {
                val bitmap = withContext(Dispatchers.Default) {
                    val textLabel = r.text
                    // Reuse the barcode image rendered earlier for the same text
                    cachedBitmap?.takeIf { cachedText == textLabel } ?: withContext(Dispatchers.Default) {
                        // The Code 128 image is always 1000 by 380 pixels, independent of the view
                        // size.
                        val w = 1000
                        val h = 380
                        val b = BarcodeImageFactory.generateCode128(w, h, textLabel)
                        cachedBitmap = b
                        cachedText = textLabel
                        b
                    }
                }

                // A null from the generator shows the placeholder and leaves displayBitmap and
                // savedFile holding their earlier values.
                if (bitmap == null) {
                    binding.imageViewBarcodeType2.setImageResource(R.drawable.ic_code_placeholder)
                    return@launch
                }

                val withBg = withContext(Dispatchers.Default) {
                    // Places the barcode on the record's colorBackground. That composed bitmap is
                    // what is shown, saved and later downloaded.
                    BarcodeImageFactory.centerOnBackground(bitmap, r.colorBackground)
                }

                displayBitmap = withBg
                // Saved right after rendering so the share button has a file to send.
                savedFile = ImageFileUtils.saveQrImage(withBg)
                binding.imageViewBarcodeType2.setImageBitmap(withBg)
            }
        } else {
            binding.frImageType2.visibility = View.INVISIBLE
            binding.ivQr.visibility = View.VISIBLE
            Utils.logDebug("initView: ", r.color, "fefdsdsfds")

            // The square code is rendered at 1080 by 1080 directly on the calling main thread.
            val c = BarcodeBitmapRenderer.createBarcodeBitmap(r, 1080, 1080, 4)
            if (c != null) {
                val life = zenveVexActivity
                // Glide loads the bitmap with the activity as lifecycle owner and center-crops it
                // into ivQr.
                val models = Glide.with(life).load(c)
                models.centerCrop().into(binding.ivQr)
            } else {
                binding.ivQr.setImageResource(R.drawable.ic_code_placeholder)
            }
            // Unlike the linear branch, a failed render here clears savedFile and displayBitmap,
            // so share and download then do nothing.
            savedFile = if (c == null) null else ImageFileUtils.saveQrImage(c)
            displayBitmap = c
        }
    }

    companion object {
        fun showPermissionRationale(fragment: ViewCodeFragment) {
            // Only the wording differs between the branches. API 31 and above get the media-file
            // text and older versions the storage text; both dialogs are built and shown the same
            // way.
            if (Build.VERSION.SDK_INT >= 31) {
                val why = fragment.getString(R.string.why_do_you_have_to_give_file_and_media_permission)
                val downloadM = fragment.getString(R.string.download_your_qr_code_photo_will_require_permission_to_access_your_media_file)
                val info = AppComponent.newMessageDialog(-1, why, downloadM)
                ActivityLauncher.showDialog(fragment, info)
            } else {
                val msg = fragment.getString(R.string.why_do_you_have_to_give_storage_permission)
                val download = fragment.getString(R.string.download_your_qr_code_photo_will_require_storage_permission)
                val info = AppComponent.newMessageDialog(-1, msg, download)
                ActivityLauncher.showDialog(fragment, info)
            }
        }

        const val requestCode = 0
    }
}
