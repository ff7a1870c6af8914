/*
 * Opens the event form's pickers and its all-day switch, chosen by action code. Codes 0 and 1 show
 * date pickers seeded from the start and end calendars. Codes 2 and 3 show 24-hour time pickers
 * whose TimeSetListener writes back into the matching TimeSelection and calendar. Any other code
 * flips all-day. All the state that is read and written lives on the EventFragment, so the dialogs
 * and the toggle share its start and end time and calendar objects.
 */
package app.create.ui

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.View
import java.util.Calendar

class PickerClickListener(
    private val fragment: EventFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                with(fragment) {
                    val cal = startCalendar
                    // Calendar.MONTH is zero-based, which is what DatePickerDialog expects;
                    // onStartDate receives the chosen date.
                    DatePickerDialog(
                        requireContext(),
                        onStartDate,
                        cal.get(Calendar.YEAR),
                        cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH)
                    ).show()
                }
            }

            1 -> {
                with(fragment) {
                    val cal = endCalendar
                    DatePickerDialog(
                        requireContext(),
                        onEndDate,
                        cal.get(Calendar.YEAR),
                        cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH)
                    ).show()
                }
            }

            2 -> {
                with(fragment) {
                    val time = startTime
                    val cal = startCalendar
                    // The dialog opens at the stored hour and minute, and the final true selects
                    // 24-hour mode.
                    TimePickerDialog(
                        requireContext(),
                        TimeSetListener(
                            time,
                            fragment,
                            cal,
                            CalendarSelectionLambda(fragment, 2)
                        ),
                        time.hourOfDay,
                        time.minute,
                        true
                    ).show()
                }
            }

            3 -> {
                with(fragment) {
                    val time = endTime
                    val cal = endCalendar
                    TimePickerDialog(
                        requireContext(),
                        TimeSetListener(
                            time,
                            fragment,
                            cal,
                            CalendarSelectionLambda(fragment, 3)
                        ),
                        time.hourOfDay,
                        time.minute,
                        true
                    ).show()
                }
            }

            else -> {
                with(fragment) {
                    // allDayLast copies the new value right away, so the branch below reads the
                    // state that was just set.
                    allDay = !allDay
                    binding.toggleAllDay.isSelected = allDay
                    allDayLast = allDay
                    val startTimeObj = startTime
                    if (allDayLast) {
                        binding.startTimeButton.visibility = View.GONE
                        binding.endTimeButton.visibility = View.GONE
                    } else {
                        binding.startTimeButton.visibility = View.VISIBLE
                        binding.endTimeButton.visibility = View.VISIBLE
                        // Turning all-day off reparses both labels as hour:minute, so 09:30 gives
                        // hour 9 and minute 30. A label without a colon, or with non-digits,
                        // throws.
                        val startT = binding.startTimeText.text.split(":")
                        val endT = binding.endTimeText.text.split(":")
                        startTimeObj.hourOfDay = startT[0].toInt()
                        startTimeObj.minute = startT[1].toInt()
                        endTime.hourOfDay = endT[0].toInt()
                        endTime.minute = endT[1].toInt()
                    }
                    // Both fields are redrawn in either case, with false as the third argument,
                    // whereas the time picker passes true.
                    updateTimeFields(
                        startTimeObj,
                        startCalendar,
                        false,
                        ColorActions.startTime
                    )
                    updateTimeFields(
                        endTime,
                        endCalendar,
                        false,
                        ColorActions.endTime
                    )
                }
            }
        }
    }
}
