package app.ui.list

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ListRowBinding
import app.ui.binding.PowerSpinnerBodyBinding

/** A row of item_title_text: content then title. */
class TitleTextHolder(val binding: PowerSpinnerBodyBinding) : RecyclerView.ViewHolder(binding.root)

/** A row of item_head_text: a header field holding a read-only input. */
class HeadTextHolder(val binding: PowerSpinnerBodyBinding) : RecyclerView.ViewHolder(binding.root)

/** A row of item_just_text: one text. */
class JustTextHolder(val binding: ListRowBinding) : RecyclerView.ViewHolder(binding.root)
