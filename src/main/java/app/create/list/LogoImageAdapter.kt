/*
 * Binds ImageEdit rows, loaded with Glide, for one of three pickers chosen by mode. Mode 0 shows
 * images in the father2 frame and ties selection to the view model's secondView being
 * BackgroundMode.IMAGE. Mode 1 uses the father frame with fourthView at LogoKind.LOGO_1, and other
 * modes use father with LogoKind.LOGO_2. A tap stores the image URL in selectedUrl before calling
 * onImageClick.
 */
package app.create.list

import android.content.Context
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.barcode.model.ImageEdit
import app.create.kind.BackgroundMode
import app.create.kind.LogoKind
import app.ui.binding.ImageItemBinding
import androidx.viewbinding.ViewBinding as BindingViewHolder
import com.bumptech.glide.Glide
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.viewmodel.CreateBarCodeViewModel
import views.setClickListener

class LogoImageAdapter(
    val viewModel: CreateBarCodeViewModel,
    val mode: Int
) : ImageSelectionAdapter() {

    /**
     * Every mode starts with a no-op handler, so clicks do nothing until a caller assigns
     * onImageClick.
     */
    var onImageClick: (ImageEdit) -> Unit = when (mode) {
        0 -> { {} }
        1 -> { {} }
        else -> { {} }
    }

    override fun bindItem(holder: BindingViewHolder, item: ImageEdit, position: Int, context: Context) {
        when (mode) {
            0 -> bindImageItem(holder as ImageItemBinding, item, context)
            1 -> bindImageItem(holder as ImageItemBinding, item, context)
            else -> bindImageItem(holder as ImageItemBinding, item, context)
        }
    }

    fun bindImageItem(binding: ImageItemBinding, image: ImageEdit, context: Context) {

        when (mode) {
            0 -> {
                // Background image shown
                binding.father2.isVisible = true
                // Each branch sets both frames, so only one frame of the shared layout is visible
                // per mode.
                binding.father.isGone = true

                // Set selected state for background image
                val isSelected = viewModel.secondView.value == BackgroundMode.IMAGE && image.url == selectedUrl
                binding.father2.isSelected = isSelected
                // Setup image click listener
                binding.ivImage2.setClickListener {
                    // The tap only updates selectedUrl and requests no redraw here, so highlights
                    // change only on a later redraw.
                    selectedUrl = image.url

                    onImageClick(image)
                }

                // Glide loads the URL into ivImage2 with center cropping, so the image fills the
                // frame and any overflow past its aspect ratio is cut off.
                Glide.with(context)
                    .load(image.url)
                    .centerCrop()
                    .into(binding.ivImage2)

                binding.father2.isSelected = image.url == selectedUrl
            }

            1 -> {
                // Only mode 1 reads the item's isVisible flag, hiding the whole row when it is
                // false; the other modes leave the root's visibility unchanged.
                binding.root.isVisible=image.isVisible
                // logo_1 image shown
                binding.father2.isGone = true
                binding.father.isVisible = true

                // Set selected state for logo_1
                val isSelected = viewModel.fourthView.value == LogoKind.LOGO_1 && image.url == selectedUrl
                binding.father.isSelected = isSelected

                // Setup image click listener
                binding.ivImage.setClickListener {
                    selectedUrl = image.url

                    onImageClick(image)
                }

                Glide.with(context)
                    .load(image.url)
                    .centerCrop()
                    .into(binding.ivImage)

                binding.father.isSelected = image.url == selectedUrl
            }

            else -> {
                // logo_2 image shown
                binding.father2.isGone = true
                binding.father.isVisible = true

                // Set selected state for logo_2
                val isSelected = viewModel.fourthView.value == LogoKind.LOGO_2 && image.url == selectedUrl
                binding.father.isSelected = isSelected

                // Setup image click listener
                binding.ivImage.setClickListener {
                    selectedUrl = image.url

                    onImageClick(image)
                }

                Glide.with(context)
                    .load(image.url)
                    .centerCrop()
                    .into(binding.ivImage)

                binding.father.isSelected = image.url == selectedUrl
            }
        }
    }
}
