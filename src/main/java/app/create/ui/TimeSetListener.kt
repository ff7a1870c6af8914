/*
 * When a time is picked, writes the hour and minute into the shared TimeSelection and redraws the
 * fragment's time fields with true and a callback that hands the calendar to updateUi. It then
 * refreshes the save button.
 */
package app.create.ui

import android.app.TimePickerDialog
import android.widget.TimePicker
import java.util.Calendar

class TimeSetListener(
    private val time: TimeSelection,
    private val fragment: EventFragment,
    private val cal: Calendar,
    private val updateUi: CalendarSelectionLambda,
) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        time.hourOfDay = hourOfDay
        time.minute = minute
        fragment.updateTimeFields(time, cal, true) { updateUi(cal) }
        fragment.refreshSaveButton()
    }
}
