/*
 * Dispatches the image-picker screen's callbacks by kind, and each kind casts its argument to the
 * type it expects. 0 picks an album, 1 picks an image and opens the crop screen, 2 reloads albums,
 * 3 takes the full image list, 4 takes the album list, and any other kind animates the album panel
 * open or closed. Kinds 3 and 4 share onListLoaded, which branches on kind again.
 */
package app.imageselect

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.viewModelScope
import app.barcode.model.AlbumItem
import app.barcode.model.Image
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import launcher.ActivityLauncher.showToast
import navigation.FragmentNavigator
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.scan.selectimage.ImageSelectActivity
import java.io.File
import kotlinx.coroutines.launch

class ImageSelectListener(
    private val activity: ImageSelectActivity, private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(v: Any?) {
        when (kind) {
            0 -> {
                v as AlbumItem
                activity.viewModel.isAlbumListOpen.value = false
                activity.binding.tvReady.text = v.name
                activity.imageAdapter.submitList(v.images)
            }

            1 -> {
                v as Image
                // Only a file that exists and is flagged isSafe is passed on. Otherwise a
                // file_not_found toast is shown and no fragment is added.
                if (File(v.url).exists() && v.isSafe) {
                    // Set before the fragment is added, so CropImageFragment's observer gets this
                    // latest value once it starts observing.
                    activity.viewModel.selectedImages.value = v
                    FragmentNavigator.addFragment(activity, CropImageFragment(), R.id.frContainer)
                } else showToast(R.string.file_not_found, activity)
            }

            2 -> {
                v as View
                val model = activity.viewModel
                // Launched in viewModelScope, so the load is tied to the view model's lifetime
                // rather than to this click.
                model.viewModelScope.launch {
                    model.loadAlbums()
                }
            }

            3 -> {
                onListLoaded(v as ArrayList<*>)
            }

            4 -> {
                onListLoaded(v as ArrayList<*>)
            }

            else -> {
                // true opens the album list: lvContent1 is shown and cslAlbum stretches to the
                // parent bottom. false hides lvContent1, returns cslAlbum to wrap_content and
                // removes its bottom constraint.
                v as Boolean
                val binding = activity.binding
                binding.container.isActivated = v

                val constraintLayout = binding.rootView
                // Cloning the live layout means only cslAlbum's height and bottom change. Every
                // other view keeps its constraints.
                val constraintSet = ConstraintSet()
                constraintSet.clone(constraintLayout)
                if (v) {
                    binding.lvContent1.visibility = View.VISIBLE
                    val mListViewId = constraintSet.getConstraint(R.id.cslAlbum).layout
                    // Height 0 is match-constraint, so the bottom link on the next line decides
                    // how tall the list grows.
                    mListViewId.mHeight = 0
                    constraintSet.connect(R.id.cslAlbum, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM, 0)
                } else {
                    binding.lvContent1.visibility = View.GONE
                    val mListViewId = constraintSet.getConstraint(R.id.cslAlbum).layout
                    mListViewId.mHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                    constraintSet.clear(R.id.cslAlbum, ConstraintSet.BOTTOM)
                }

                val transition = ChangeBounds()
                transition.setDuration(500L)

                // beginDelayedTransition must be called before applyTo, so the 500 ms ChangeBounds
                // animates the change instead of jumping to it.
                TransitionManager.beginDelayedTransition(constraintLayout, transition)
                constraintSet.applyTo(constraintLayout)
            }

        }
    }

    private fun onListLoaded(list: ArrayList<*>) {
        when (kind) {
            3 -> {
                // The grid shows the incoming list at once. Albums, though, are built from
                // model.images and not from this list.
                activity.imageAdapter.submitList(list as ArrayList<Image>)
                if (list.size > 0) {
                    val model = activity.viewModel
                    val albumList = ArrayList<AlbumItem>()
                    val allImages = model.images.value

                    if (allImages != null) {
                        // Sort image by folder type
                        val photoList = allImages as ArrayList<Image>
                        for (image in photoList) {
                            val nameAlbum = ArrayList<Image>()
                            // The album name is the last segment of the parent folder:
                            // /storage/DCIM/Camera/a.jpg gives Camera. An image with no parent
                            // joins no folder album but still appears in All Photos.
                            val parentFile = File(image.url).parent
                            if (parentFile != null) {
                                val subStr = parentFile.substring(parentFile.lastIndexOf("/") + 1)
                                var isExist = false
                                if (albumList.size > 0) {
                                    // An album is added only when no name matches, so names stay
                                    // unique and at most one album takes the image, even though
                                    // the loop doesn't stop early.
                                    for (albumItem in albumList) {
                                        if (albumItem.name == subStr) {
                                            albumItem.images.add(image)
                                            isExist = true
                                        }
                                    }
                                }
                                if (!isExist) {
                                    nameAlbum.add(image)
                                    albumList.add(AlbumItem(subStr, nameAlbum))
                                }
                            }
                        }
                        // Add all image to all folder
                        albumList.add(0, AlbumItem("All Photos", photoList))
                        model.albums.value = albumList
                    }
                }
            }

            else -> {
                val albums = list as ArrayList<AlbumItem>
                // An empty list only hides lvContent2 and leaves both adapters and the header
                // unchanged.
                if (albums.size > 0) {
                    activity.binding.tvReady.text = albums[0].name
                    activity.albumAdapter.submitList(albums)
                    activity.imageAdapter.submitList(albums[0].images)

                    activity.binding.lvContent2.visibility = View.VISIBLE
                } else activity.binding.lvContent2.visibility = View.GONE
            }
        }
    }
}
