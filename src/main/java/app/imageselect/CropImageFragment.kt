/*
 * Shows the image held in the activity-scoped view model in a crop view, lets the user rotate it,
 * and passes the crop to ImageSelectHandler when the toolbar's end button is tapped. The host
 * context is stored in onAttach and cleared in onDetach. bindListeners and setupToolbar cast it to
 * ImageSelectActivity or unwrap it, so they must run while the fragment is attached.
 */
package app.imageselect

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import base.BindingFragment
import app.actions.FunctionObserver
import app.widget.TopBarController
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.databinding.FragmentCropImageBinding
import com.galtator.qrcode.barcodescanner.manipulation.feature.scan.selectimage.ImageSelectActivity
import com.galtator.qrcode.barcodescanner.manipulation.feature.scan.selectimage.viewmodel.ImageSelectViewModel

class CropImageFragment :
    BindingFragment<FragmentCropImageBinding>() {
    /**
     * Non-null only between onAttach and onDetach. ImageSelectHandler kind 0 reads it and falls to
     * the cant_detect branch when it is null.
     */
    var hostContext: Context? = null
    /**
     * Scoped to the host activity, so it outlives this fragment's view. It is public because
     * ImageSelectHandler reads it directly.
     */
    val viewModelLazy: Lazy<ImageSelectViewModel> = activityViewModels()
    private val toolbarHelper = TopBarController()

    companion object {
        const val DEFAULT_TAB = 0
    }

    override fun bindListeners() {
        val activity = hostContext as ImageSelectActivity
        toolbarHelper.setBackAction(activity, viewLifecycleOwner) { activity.onBackPressed() }
        // Kind 1 crops the current image and starts detection on the end (done) tap.
        toolbarHelper.setEndClick(ImageSelectHandler(this, 1))
        // Each tap adds a further 90 degrees, so four taps bring the image back to its start.
        binding.ivFlip.setOnClickListener { binding.cropImageView.rotateImage(90) }
    }

    override fun setupToolbar(savedInstanceState: Bundle?) {
        val toolbarBinding = binding.toolbar

        val context = hostContext!!
        toolbarHelper.bind(toolbarBinding, context)
        val t = getString(R.string.select_image_qr)
        toolbarHelper.configure(t, false, R.drawable.ic_check_done_ver_2, 0, null, null)
    }

    override fun observeViewModel() = with(viewModelLazy.value.selectedImages) {
        // Each image this emits goes to handler kind 2, which lands in the else branch and loads
        // the image's uri into the crop view.
        observe(this@CropImageFragment, FunctionObserver(25, ImageSelectHandler(this@CropImageFragment, 2)))
    }

    override fun createBinding(): FragmentCropImageBinding {
        return FragmentCropImageBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostContext = context
    }

    override fun onDetach() {
        super.onDetach()
        hostContext = null
    }
}
