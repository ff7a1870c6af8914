package app.ads

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding as LayoutBinding

/**
 * A [RecyclerView.ViewHolder] that keeps its [LayoutBinding].
 */
class BindingViewHolder(val binding: LayoutBinding) : RecyclerView.ViewHolder(binding.getRoot())
