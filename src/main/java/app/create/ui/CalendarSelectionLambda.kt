/*
 * A one-argument function whose action is fixed by type. Type 1 collects the fragment's event form
 * into an EventData and passes it to the host activity. Every other type treats its argument as a
 * Calendar and rewrites one or all of the fragment's date and time texts.
 */
package app.create.ui

import converter.ConverterSet
import app.model.EventData
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity
import java.util.Calendar
import kotlin.jvm.internal.Lambda

// Handles the date and time picker results and the create click of an EventFragment.
class CalendarSelectionLambda(
    val fragment: EventFragment,
    val type: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Chooses the text field by type: 2 writes the time to tvStartTime, 3 writes the time to
     * tvEndTime and 4 writes the date to tvStartDate, all from the argument. Type 0 writes the
     * date from fragment.endCalendar. For example, type 3 with a Calendar set to some afternoon
     * shows ConverterSet.formatTime of that Calendar's millis in tvEndTime.
     */
    fun onCalendarSelected(calendar: Calendar) {
        when (type) {
            0 -> {
                fragment.binding.tvEndDate.setText(ConverterSet.formatDate(fragment.endCalendar.timeInMillis))
            }
            2 -> {
                fragment.binding.tvStartTime.setText(ConverterSet.formatTime(calendar.timeInMillis))
            }
            3 -> {
                fragment.binding.tvEndTime.setText(ConverterSet.formatTime(calendar.timeInMillis))
            }
            4 -> {
                fragment.binding.tvStartDate.setText(ConverterSet.formatDate(calendar.timeInMillis))
            }
            else -> {
                // Any other type, including 1 if this method is called directly, refreshes all
                // four fields from the fragment's start and end calendars.
                val startCalendar = fragment.startCalendar
                fragment.binding.tvStartDate.setText(ConverterSet.formatDate(startCalendar.timeInMillis))
                fragment.binding.tvStartTime.setText(ConverterSet.formatTime(startCalendar.timeInMillis))
                val endCalendar = fragment.endCalendar
                fragment.binding.tvEndDate.setText(ConverterSet.formatDate(endCalendar.timeInMillis))
                fragment.binding.tvEndTime.setText(ConverterSet.formatTime(endCalendar.timeInMillis))
            }
        }
    }

    /**
     * Every type except 1 casts obj to Calendar, so a null or non-Calendar argument throws there.
     * Type 1 does not read obj, and all paths return Unit.
     */
    override fun invoke(obj: Any?): Any? {
        when (type) {
            0 -> {
                onCalendarSelected(obj as Calendar)
                return Unit
            }
            1 -> {
                // With no barcode type, nothing is built and the call just returns Unit.
                val barcodeType = fragment.barcodeTypeLazy.value
                if (barcodeType != null) {
                    val activity: CreateBarcodeActivity = fragment.activityLazy.value
                    val title = fragment.binding.edtTitle.text.toString()
                    val location = fragment.binding.edtLocation.text.toString()
                    val description = fragment.binding.edtDescription.text.toString()
                    val startMillis = fragment.startCalendar.timeInMillis
                    val endMillis = fragment.endCalendar.timeInMillis
                    // Location and description text are each read twice. Location fills both the
                    // second constructor argument and address, and description fills both
                    // description and notes.
                    val locationText = fragment.binding.edtLocation.text.toString()
                    val descriptionText = fragment.binding.edtDescription.text.toString()
                    val allDay = fragment.allDay
                    activity.switchFragment(
                        EventData(
                            title,
                            locationText,
                            description = descriptionText,
                            address = location,
                            startTime = startMillis,
                            endTime = endMillis,
                            notes = description,
                            allDay = allDay
                        ),
                        barcodeType,
                        false
                    )
                }
                return Unit
            }
            2 -> {
                onCalendarSelected(obj as Calendar)
                return Unit
            }
            3 -> {
                onCalendarSelected(obj as Calendar)
                return Unit
            }
            4 -> {
                onCalendarSelected(obj as Calendar)
                return Unit
            }
            else -> {
                onCalendarSelected(obj as Calendar)
                return Unit
            }
        }
    }
}
