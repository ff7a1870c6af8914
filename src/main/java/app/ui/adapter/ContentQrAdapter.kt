/*
 * A list adapter that shows one of three row kinds, picked once per instance by viewType: 0 for
 * album folders, 1 for image thumbnails, and any other value for scanned-content rows.
 * onCreateViewHolder inflates that kind's layout and builds its binding, failing fast if a
 * required child view is absent. bindItem casts the holder and item to the matching types and
 * fills the views, loading pictures with Glide. Every click handler it attaches gets the adapter
 * itself, so callers reach listener and selectedPosition through it. Items must be of the type the
 * mode expects, or the casts in bindItem throw ClassCastException.
 */
package app.ui.adapter

import actions.ContentItemAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import app.barcode.model.AlbumItem
import app.barcode.model.ContentScanData
import app.barcode.model.ContentType
import app.barcode.model.Image
import app.garrirel.QrImageLoadListener
import app.fragments.ResultClickListener
import app.generate.AdapterCallback
import app.ui.binding.ItemContentQrBinding
import app.ui.binding.ItemImageBinding
import app.ui.binding.ItemSpinnerFolderBinding
import app.viewholder.EndIconClickListener
import app.ui.base.ContentAdapterBase
import androidx.viewbinding.ViewBinding as BindingViewHolder
import callbacks.ItemSelectCallback
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galtator.qrcode.barcodescanner.R
import ui.listeners.ClickHandler
import views.ViewFinder

class ContentQrAdapter : ContentAdapterBase<Any?> {

    /**
     * Row kind for the whole adapter: 0 inflates folder rows, 1 image rows, and anything else
     * content rows. It never changes after construction, so one instance never mixes kinds.
     */
    val viewType: Int
    /**
     * Typed Any because it holds an ItemSelectCallback or an AdapterCallback, depending on which
     * constructor ran.
     */
    val listener: Any

    /** The album row marked as shown. */
    var selectedPosition = 0

    /** Shows [list] in place of the current rows. */
    fun submitList(list: List<Any?>) = setItems(list)

    /**
     * Folder or image mode, chosen by the caller's viewType.
     */
    constructor(viewType: Int, listener: ItemSelectCallback) : super(3, false) {
        this.viewType = viewType
        this.listener = listener
    }

    /**
     * Always content mode, since viewType is fixed at 2.
     */
    constructor(itemListener: AdapterCallback) : super(3, false) {
        this.viewType = 2
        this.listener = itemListener
    }

    /**
     * Looks up each required child in turn and records its id in missingId before the lookup. The
     * exception then names the first child that was not found, for example the name view when the
     * image was found but tv_name was not.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BindingViewHolder {
        when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_spinner_folder, parent, false)
                val card = view as CardView
                // Tracks the view id reported when a required child is missing
                var missingId = R.id.iv_image
                val image = ViewFinder.findChild(R.id.iv_image, view) as AppCompatImageView?
                if (image != null) {
                    missingId = R.id.tv_name
                    val name = ViewFinder.findChild(R.id.tv_name, view) as TextView?
                    if (name != null) {
                        return ItemSpinnerFolderBinding(card, card, image, name)
                    }
                }
                // Resources.getResourceName gives the full package:type/entry name, so the message
                // points at the exact id.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false)
                val image = ViewFinder.findChild(R.id.ivImage, view) as ImageView?
                if (image == null) {
                    val resourceName = view.resources.getResourceName(R.id.ivImage)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                }
                // The inflated root must itself be a ConstraintLayout for this cast to succeed.
                return ItemImageBinding(view as ConstraintLayout, image)
            }

            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_content_qr, parent, false)
                var missingId = R.id.container
                val container = ViewFinder.findChild(R.id.container, view) as ConstraintLayout?
                if (container != null) {
                    missingId = R.id.edt2
                    val edt2 = ViewFinder.findChild(R.id.edt2, view) as TextInputEditText?
                    if (edt2 != null) {
                        missingId = R.id.guideline6
                        // The guideline has to exist for the binding to be built, even though it
                        // is not passed to ItemContentQrBinding.
                        if ((ViewFinder.findChild(R.id.guideline6, view) as Guideline?) != null) {
                            missingId = R.id.iconCopy
                            val iconCopy = ViewFinder.findChild(R.id.iconCopy, view) as ImageView?
                            if (iconCopy != null) {
                                missingId = R.id.textViewContent
                                val textViewContent = ViewFinder.findChild(R.id.textViewContent, view) as TextView?
                                if (textViewContent != null) {
                                    missingId = R.id.tluType1
                                    val tluType1 = ViewFinder.findChild(R.id.tluType1, view) as TextInputLayout?
                                    if (tluType1 != null) {
                                        return ItemContentQrBinding(
                                            view as ConstraintLayout, container, edt2, iconCopy,
                                            textViewContent, tluType1
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }
    }

    override fun bindItem(holder: BindingViewHolder, item: Any?, position: Int, context: Context) {
        when (viewType) {
            0 -> {
                val binding = (holder as ItemSpinnerFolderBinding)
                // The album's first image is its cover, so an album with an empty images list
                // throws IndexOutOfBoundsException here.
                val album = item as AlbumItem

                val requestManager = Glide.with(context)
                requestManager.asDrawable()
                    .load(album.images[0].url)
                    .centerCrop()
                    .into(binding.icon)

                // Gives, for example, "Camera(12)" for an album named Camera with 12 images; no
                // space is inserted before the bracket.
                val nameAndCount = album.name + "(" + album.images.size.toString() + ")"

                binding.name.text = nameAndCount

                // The highlight follows the item's own selected flag; selectedPosition is not read
                // here.
                if (album.selected) {
                    binding.container.setBackgroundResource(R.drawable.bg_radius_blue)
                } else {
                    binding.container.setBackgroundResource(R.drawable.bg_radius)
                }

                binding.root.setOnClickListener(ResultClickListener(this, album, position, 1))
            }

            1 -> {
                val binding = (holder as ItemImageBinding)
                val image = item as Image
                // Decodes at 300x300, center-cropped, so thumbnails stay small whatever the source
                // size.
                Glide.with(context).asBitmap()
                    .load(image.url)
                    .override(300, 300)
                    .centerCrop()
                    .listener(QrImageLoadListener(image, 1))
                    .into(binding.icon)

                binding.root.setOnClickListener(ClickHandler(7, this, image))
            }

            else -> {

                val binding = (holder as ItemContentQrBinding)
                val data = item as ContentScanData
                // The field is disabled, so it only displays the value and takes no edits.
                binding.edt2.setTextColor(ContextCompat.getColorStateList(context, R.color.primaryText))
                binding.edt2.isEnabled = false

                binding.textViewContent.setTextColor(ContextCompat.getColorStateList(context, R.color.primaryText))

                val tluType = binding.tluType1
                val container = binding.container

                val title: Int? = data.title
                val content = data.content

                // TEXT_HEAD shows the value in the hinted input layout, and TEXT_ONLY shows it in
                // the plain text container. Any other type changes neither text nor visibility, so
                // those views keep whatever an earlier bind set.
                if (data.type == ContentType.TEXT_HEAD) {
                    binding.edt2.setText(content)

                    // With a null title the hint is cleared rather than left from a previous bind.
                    tluType.hint = title?.let { context.getString(it) }
                    tluType.isVisible = true
                    container.isVisible = false
                } else if (data.type == ContentType.TEXT_ONLY) {
                    binding.textViewContent.text = content
                    tluType.isVisible = false
                    container.isVisible = true
                }

                // Both listeners are attached for every content type, including rows whose input
                // layout is hidden.
                tluType.setEndIconOnClickListener(EndIconClickListener(data, context, this, 0))
                ViewFinder.setOnClick(binding.iconCopy, ContentItemAction(data, context, this, 1))

                // When the flag is true, the visible-password variation is set, so the text shows
                // plainly. Otherwise the text class with the password variation masks it.
                if (data.isCheckPassWord) {
                    binding.edt2.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    binding.edt2.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
            }
        }
    }


}
