package app.language

import android.view.View

class ItemClickListener(
    private val adapter: LanguageAdapter,
    private val position: Int,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Both modes select the row at position; mode only records which view was tapped (0 icon,
        // 1 row).
        when (mode) {
            0 -> adapter.selectItem(position) // select on icon click
            else -> adapter.selectItem(position) // select on row click
        }
    }
}
