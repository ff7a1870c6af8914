/*
 * Shows IconClick items as an icon with a label, inflated from item_quick_action. createViewHolder
 * checks that both views exist and wraps them in an ImageTextBinding. On every bind, bindView
 * rebuilds the row's constraints from startAligned, placing the label beside or below the icon,
 * then sets the text and icon.
 */
package app.ui.list

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.galtator.qrcode.barcodescanner.R

import app.barcode.model.IconClick
import app.ui.binding.ImageTextBinding

import app.ui.adapter.ContentAdapterBase

import androidx.constraintlayout.widget.ConstraintSet as ContactCallbacks

import androidx.viewbinding.ViewBinding as BindingViewHolder

import views.ViewFinder

class QuickActionAdapter(
    private val startAligned: Boolean,
) : ContentAdapterBase<ImageTextBinding, IconClick>(1, true) {

    override fun createViewHolder(parent: ViewGroup): BindingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_quick_action,
            parent,
            false
        )
        var missingId = R.id.imgIcon
        val icon = ViewFinder.find(R.id.imgIcon, view) as AppCompatImageView?
        if (icon != null) {
            missingId = R.id.tvContent
            val label = ViewFinder.find(R.id.tvContent, view) as TextView?
            if (label != null) {
                // The root must be a ConstraintLayout, which bindView also relies on when it
                // clones and reapplies constraints.
                return ImageTextBinding(view as ConstraintLayout, icon, label)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))

    }

    override fun bindView(
        holder: ImageTextBinding,
        data: IconClick,
        position: Int,
        context: Context
    ) {
        with(holder) {
            // ContactCallbacks is the import alias of ConstraintSet; cloning copies the row's
            // current constraints, so the connections below are layered onto what the layout
            // already defines.
            val constraintSet = ContactCallbacks().apply {
                clone(holder.rootView)
            }

            // startAligned is fixed per adapter, so every row takes the same branch, yet the
            // constraints are still rebuilt on each bind.
            if (startAligned) {
                // Place label after the icon, text aligned to start
                tvTitle.gravity = Gravity.START

                // Clear the icon's end constraint
                constraintSet.clear(ivImg.id, ConstraintSet.END)

                // Match the icon's top and bottom, start after the icon's end
                constraintSet.connect(
                    tvTitle.id,
                    ConstraintSet.TOP,
                    ivImg.id,
                    ConstraintSet.TOP, 0
                )
                constraintSet.connect(
                    tvTitle.id,
                    ConstraintSet.BOTTOM,
                    ivImg.id,
                    ConstraintSet.BOTTOM, 0
                )
                // ConstraintSet margins are in pixels, so the label starts 10 px after the icon's
                // end.
                constraintSet.connect(
                    tvTitle.id,
                    ConstraintSet.START,
                    ivImg.id,
                    ConstraintSet.END, 10
                )
            } else {

                tvTitle.gravity = Gravity.CENTER

                // Pinning both sides of the icon to the parent centers it horizontally.
                constraintSet.connect(
                    ivImg.id, ConstraintSet.START,
                    ConstraintSet.PARENT_ID, ConstraintSet.START, 0
                )
                constraintSet.connect(
                    ivImg.id, ConstraintSet.END,
                    ConstraintSet.PARENT_ID, ConstraintSet.END, 0
                )

                // Place label below the icon, centered
                constraintSet.connect(
                    tvTitle.id, ConstraintSet.TOP,
                    ivImg.id, ConstraintSet.BOTTOM, 10
                )
                // Stretched between the parent's start and end, the label's CENTER gravity centers
                // its text across the whole row.
                constraintSet.connect(
                    tvTitle.id, ConstraintSet.START,
                    ConstraintSet.PARENT_ID, ConstraintSet.START, 0
                )
                constraintSet.connect(
                    tvTitle.id, ConstraintSet.END,
                    ConstraintSet.PARENT_ID, ConstraintSet.END, 0
                )
            }

            // None of the connections above change the view until the set is applied to the root.
            constraintSet.applyTo(rootView)
            // A null content id sets the text to null, which clears the previous label.
            tvTitle.text = data.content?.let { context.getString(it) }

            // A null icon leaves the image view as it was, including an image from a recycled row.
            data.icon?.let {
                ivImg.setImageResource(it)
            }
        }

    }

}
