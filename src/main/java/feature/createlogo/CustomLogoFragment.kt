package feature.createlogo

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.BaseBindingFragment
import app.barcode.model.ImageEdit
import app.create.kind.LogoKind
import app.create.list.LogoImageAdapter
import app.ui.binding.CustomToolBinding
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.viewmodel.CreateBarCodeViewModel
import navigation.FragmentNavigator
import views.ViewFinder

/**
 * The customiser's logo tool: a grid of logos to put in the middle of the code. Close puts back the
 * logo the code had when the tool opened; Done keeps the pick.
 */
class CustomLogoFragment : BaseBindingFragment<CustomToolBinding>() {

    val viewModel: CreateBarCodeViewModel by activityViewModels()
    private var logoAdapter: LogoImageAdapter? = null
    private var logoBefore: String? = null

    override fun createBinding(): CustomToolBinding = CustomToolBinding.inflate(layoutInflater)

    override fun initViews(savedInstanceState: Bundle?) {
        // The logo at opening is saved so Close can put it back.
        logoBefore = viewModel.qrText
        logoAdapter = LogoImageAdapter(viewModel, 1).apply {
            // A pick is written to the view model at once, so the code preview changes before
            // Done.
            onImageClick = { image ->
                viewModel.qrText = image.url
                viewModel.fourthLive.setValue(LogoKind.LOGO_1)
                updateSelectedUrl(image.url, true)
                viewModel.showEditingVisible()
            }
            // Item ids start at 1: logo_1 gets id 1.
            setItems(LOGOS.mapIndexed { index, name -> ImageEdit(index + 1, assetUrl(name)) })
            // The logo already on the code shows as selected.
            viewModel.qrText?.let { updateSelectedUrl(it, false) }
        }
        // Four logos a row.
        binding.rcvImages.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rcvImages.adapter = logoAdapter
    }

    override fun setupListeners() {
        ViewFinder.setOnSafeClick(binding.frClose) {
            // Close restores the saved logo before leaving.
            viewModel.qrText = logoBefore
            viewModel.showEditingVisible()
            FragmentNavigator.popBack(this)
        }
        ViewFinder.setOnSafeClick(binding.frDone) {
            // Done keeps the pick already written to the view model.
            FragmentNavigator.popBack(this)
        }
    }

    /** The address ImageFileUtils.loadAssetBitmap opens when the code is drawn. */
    private fun assetUrl(name: String) = "file:///android_asset/logo/$name.png"

    companion object {
        /** Plain placeholder logos in the app's assets, one shape each. */
        private val LOGOS = listOf("logo_1", "logo_2", "logo_3", "logo_4")
    }
}
