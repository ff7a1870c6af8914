/*
 * Builds an event form with a title plus start and end dates and times, and enables Create only
 * for a non-blank title with an end strictly after the start. Date picks are stored in startTime
 * or endTime. apply then copies them into startCalendar or endCalendar, hands the calendar to a
 * callback and may reset the end. Every change ends in updateButtonState, which compares the two
 * calendars. The calendars and the TimeSelection fields are plain fragment state, shared with the
 * listener objects that receive this fragment.
 */
package app.create.ui

import android.app.DatePickerDialog
import android.os.Bundle
import androidx.core.widget.addTextChangedListener
import app.ui.binding.FrgCreateQrWithEventBinding
import app.widget.TopBarController
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class EventFragment :
    BaseHiltFragmentB<FrgCreateQrWithEventBinding>(){

    /**
     * apply writes only year through minute, so seconds and milliseconds stay as they were taken
     * when the fragment was created.
     */
    val startCalendar: Calendar = Calendar.getInstance()
    val endCalendar: Calendar = Calendar.getInstance()

    var hasStartDate = false
    var hasEndDate = false

    /**
     * Taken once at construction; apply resets the end to this moment, not to the time of the
     * reset.
     */
    val currentDate = captureNow()
    /**
     * Null when the fragment was made without newInstance's title_type argument.
     */
    val titleLazy = lazy { arguments?.getString("title_type") }
    /**
     * Resolved on first use; throws if the fragment is not attached or if the host is not a
     * CreateBarcodeActivity.
     */
    val activityLazy = lazy { requireActivity() as CreateBarcodeActivity }
    val toolbarHelper = TopBarController()
    val datePickerListener = EventPickerListener(this, 0)
    val timePickerListener = EventPickerListener(this, 1)
    var selectedDate = captureNow()

    /** The picked start and end, as the time fields show them. */
    var startTime: TimeSelection = captureNow()
    var endTime: TimeSelection = captureNow()
    var allDay = false
    var allDayLast = false

    /** The title the host shows for the code, read from the arguments. */
    val barcodeTypeLazy: Lazy<String?> get() = titleLazy

    /** Date picks for the start and the end; each keeps the end after the start. */
    val onStartDate = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
        startTime.year = year
        // Hour and minute are kept from earlier picks, or from captureNow if there were none.
        startTime.month = month
        startTime.dayOfMonth = dayOfMonth
        // Passing true lets apply pull the end back when this start lands after it.
        updateTimeFields(startTime, startCalendar, true, CalendarSelectionLambda(this, 4))
        refreshSaveButton()
    }
    val onEndDate = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
        endTime.year = year
        endTime.month = month
        endTime.dayOfMonth = dayOfMonth
        // The end pick also asks for adjustment; the check compares the two calendars, whichever
        // one changed.
        updateTimeFields(endTime, endCalendar, true, CalendarSelectionLambda(this, 0))
        refreshSaveButton()
    }

    /** Writes [time] into [calendar] and shows it through [onApplied]; see [apply]. */
    fun updateTimeFields(time: TimeSelection, calendar: Calendar, userPick: Boolean, onApplied: (Calendar) -> Any?) =
        apply(time, calendar, userPick, onApplied)

    fun refreshSaveButton() = updateButtonState()


    companion object{
        /** A new form whose toolbar shows [titleType]. */
        @JvmStatic
        fun newInstance(titleType: String): EventFragment = EventFragment().apply {
            arguments = android.os.Bundle().apply { putString("title_type", titleType) }
        }


        // Month is zero-based as Calendar gives it, so March is stored as 2; seconds are dropped.
        fun captureNow(): TimeSelection {
            val calendar = Calendar.getInstance()

            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
            val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)

            return TimeSelection(
                year,
                month,
                dayOfMonth,
                hourOfDay,
                minute
            )
        }

    }

    override fun createBinding(): FrgCreateQrWithEventBinding = FrgCreateQrWithEventBinding.inflate(layoutInflater)
    override fun setupViews(savedInstanceState: Bundle?) {
        // Toolbar setup
        toolbarHelper.configure(
            binding = binding.toolbar,
            context = requireActivity(),
            titleText = getString(R.string.event),
            iconRes = R.drawable.ic_back_new
        )

        // Date displays
        binding.tvStartDate.text = SimpleDateFormat("MM-dd-yyyy", Locale.getDefault()).format(Date())
        // These texts format the current Date directly and are not read from the calendars.
        binding.tvEndDate.text = SimpleDateFormat("MM-dd-yyyy", Locale.getDefault()).format(Date())

        // Time Displays
        binding.tvStartTime.text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
        binding.tvEndTime.text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())

        // Each edit of the title re-evaluates whether Create is enabled.
        binding.edtEventTitle.addTextChangedListener { updateButtonState() }

        // Initial button state
        updateButtonState()
    }

    override fun setupListeners() {
        // Back button
        toolbarHelper.setBackAction(requireActivity(), viewLifecycleOwner) {
            activityLazy.value.finish()
        }


        // Create button
        binding.btnCreate.setOnClickListener(CalendarSelectionLambda(this, 1)::invoke)

        // Each picker control gets its own type code, from 0 to 4.
        binding.btnStartDate.setOnClickListener(PickerClickListener(this, 0))
        binding.btnEndDate.setOnClickListener(PickerClickListener(this, 1))
        binding.btnStartTime.setOnClickListener(PickerClickListener(this, 2))
        binding.btnEndTime.setOnClickListener(PickerClickListener(this, 3))
        binding.layoutNone.setOnClickListener(PickerClickListener(this, 4))

    }

    override fun onInitData() {
    }

    fun updateButtonState() {
        val hasTitle = binding.edtEventTitle.text.toString().trim().isNotEmpty()
        // Compares full instants in milliseconds; a start later than or equal to the end disables
        // Create, as does a blank or spaces-only title.
        val datesValid = endCalendar.timeInMillis > startCalendar.timeInMillis

        binding.btnCreate.isEnabled = hasTitle && datesValid
    }

    fun apply(
        selection: TimeSelection,
        calendar: Calendar,
        adjustEnd: Boolean,
        onApplied: (Calendar) -> Any?
    ) {
        // Calendar is lenient by default and rolls out-of-range values forward, so day 31 of a
        // 30-day month becomes the 1st of the next month.
        calendar.set(Calendar.YEAR, selection.year)
        calendar.set(Calendar.MONTH, selection.month)
        calendar.set(Calendar.DAY_OF_MONTH, selection.dayOfMonth)
        calendar.set(Calendar.HOUR_OF_DAY, selection.hourOfDay)
        calendar.set(Calendar.MINUTE, selection.minute)

        // The callback sees the calendar before any reset of the end.
        onApplied(calendar)

        // If the start is after the end, reset the end to currentDate
        if (adjustEnd) {
            // Only when the caller asks for adjustment. The end is then moved back to currentDate,
            // and the result goes through apply again, without a further adjustment.
            if(startCalendar.timeInMillis > endCalendar.timeInMillis){
                // Worked case: the fragment is created at 09:00 on the 5th, and a start is picked
                // for the 7th while the end is still the 5th. The end is set back to 09:00 on the
                // 5th, which is still before the start, so Create stays disabled.
                selectedDate = TimeSelection(
                    currentDate.year,
                    currentDate.month,
                    currentDate.dayOfMonth,
                    currentDate.hourOfDay,
                    currentDate.minute
                )
                // The inner call also runs updateButtonState, so on this path the button state is
                // computed twice.
                apply(selectedDate, endCalendar, false, CalendarSelectionLambda(this, 5))
            }
        }


        updateButtonState()
    }



}
