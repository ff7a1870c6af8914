package listeners

import android.widget.CompoundButton
import app.history.filter.HistoryFilterDialog

/**
 * One listener shared by the type checkboxes of the history filter (kind 1): any change updates
 * the dialog's reset button.
 */
class CheckedChangeListener(val dialog: HistoryFilterDialog, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // The same update for every box and either state, so one instance serves all boxes.
        dialog.updateApplyButton()
    }
}
