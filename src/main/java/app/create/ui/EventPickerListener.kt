package app.create.ui

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.widget.DatePicker
import android.widget.TimePicker

/**
 * The event form's picker answers: kind 0 takes a picked date, kind 1 a picked time, into the
 * form's current selection.
 */
class EventPickerListener(
    private val fragment: EventFragment,
    private val kind: Int,
) : DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Both dialogs share this class, so each callback ignores the kind that isn't its own.
        if (kind != 0) return
        fragment.selectedDate.year = year
        // The month is zero-based, as DatePickerDialog gives it: 0 is January.
        fragment.selectedDate.month = month
        fragment.selectedDate.dayOfMonth = dayOfMonth
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        if (kind != 1) return
        fragment.selectedDate.hourOfDay = hourOfDay
        fragment.selectedDate.minute = minute
    }
}
