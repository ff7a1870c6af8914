/*
 * Shows three template images in a three-column grid and sets the picked one as the code's
 * background through the shared CreateBarCodeViewModel. initViews first records the background
 * text, colour and mode so that Close can restore them, then builds the grid. setupListeners wires
 * Close to restore that snapshot and Done to keep the pick, and both return to the previous
 * screen.
 */
package background

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.BaseBindingFragment
import app.barcode.model.ImageEdit
import app.create.kind.BackgroundMode
import app.create.list.LogoImageAdapter
import app.ui.binding.CustomToolBinding
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.viewmodel.CreateBarCodeViewModel
import navigation.FragmentNavigator
import views.ViewFinder

/**
 * The customiser's background tool: a grid of template images to put behind the code. Close puts
 * back the background the code had when the tool opened; Done keeps the pick.
 */
class BackgroundFragment : BaseBindingFragment<CustomToolBinding>() {

    private val viewModel: CreateBarCodeViewModel by activityViewModels()
    private var imageAdapter: LogoImageAdapter? = null
    /**
     * A snapshot of the background taken in initViews, which Close writes back.
     */
    private var templateBefore: String? = null
    private var colorBefore: Int = 0
    /**
     * Null when secondLive held no value; in that case Close leaves the mode alone.
     */
    private var modeBefore: Any? = null

    override fun createBinding(): CustomToolBinding = CustomToolBinding.inflate(layoutInflater)

    override fun initViews(savedInstanceState: Bundle?) {
        templateBefore = viewModel.extraText
        colorBefore = viewModel.singleBackgroundColor
        modeBefore = viewModel.secondLive.value
        imageAdapter = LogoImageAdapter(viewModel, 0).apply {
            // A pick stores the image's asset address as extraText, switches the mode to IMAGE and
            // marks that image as selected.
            onImageClick = { image ->
                viewModel.extraText = image.url
                viewModel.secondLive.setValue(BackgroundMode.IMAGE)
                updateSelectedUrl(image.url, true)
                viewModel.showEditingVisible()
            }
            setItems(TEMPLATES.mapIndexed { index, name -> ImageEdit(index + 1, assetUrl(name), true) })
            // When a background image is already set, it starts out marked, with false as the
            // second argument where a tap passes true.
            viewModel.extraText?.let { updateSelectedUrl(it, false) }
        }
        binding.rcvImages.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rcvImages.adapter = imageAdapter
    }

    override fun setupListeners() {
        ViewFinder.setOnSafeClick(binding.frClose) {
            viewModel.extraText = templateBefore
            viewModel.singleBackgroundColor = colorBefore
            modeBefore?.let { viewModel.secondLive.setValue(it) }
            viewModel.showEditingVisible()
            FragmentNavigator.popBack(this)
        }
        ViewFinder.setOnSafeClick(binding.frDone) {
            // Done only leaves, because the pick is already in the view model.
            FragmentNavigator.popBack(this)
        }
    }

    /** The address ImageFileUtils.loadAssetBitmap opens when the code is drawn. */
    private fun assetUrl(name: String) = "file:///android_asset/template/$name.png"

    companion object {
        /** Plain placeholder templates in the app's assets, one colour each. */
        private val TEMPLATES = listOf("template_1", "template_2", "template_3")
    }
}
