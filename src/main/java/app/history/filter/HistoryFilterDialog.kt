/*
 * Builds and runs the history filter dialog, sharing HistoryViewModel with its activity.
 * createBinding inflates the layout and stops with an exception if any expected view is missing.
 * setupListeners attaches FilterClickHandler to the reset and OK views and change listeners to the
 * checkboxes and radio group. onDialogCreated reads the sortMode argument and restores the sort
 * order and type checkboxes from the view model's stored filter. updateApplyButton keeps the reset
 * view's enabled state and alpha in step with the controls. FilterClickHandler later reads
 * binding, sortMode and viewModel back when the user confirms.
 */
package app.history.filter

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import app.ads.DialogLauncher
import app.barcode.model.Filter
import app.ui.binding.FragmentDialogFilterBinding
import com.applovin.mediation.nativeAds.a_2
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.history.viewmodel.HistoryViewModel
import listeners.CheckedChangeListener
import schema.BarcodeSchema
import views.ViewFinder

class HistoryFilterDialog : DialogLauncher<FragmentDialogFilterBinding>() {
    /**
     * Holds DEFAULT_SORT until onDialogCreated reads the argument. setupListeners,
     * updateApplyButton and FilterClickHandler all branch on it.
     */
    var sortMode: Int = DEFAULT_SORT
    /**
     * Scoped to the activity, so the filters read here and written by FilterClickHandler live on
     * after the dialog closes.
     */
    val viewModel: HistoryViewModel by activityViewModels()
    override fun createBinding(): FragmentDialogFilterBinding {
        val v = layoutInflater.inflate(R.layout.fragment_dialog_filter, null, false)

        // Every listed view must exist in the layout; the first missing one is reported by its resource name
        fun required(id: Int): View = ViewFinder.findChildViewById(id, v)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(id))

        val cbApp = required(R.id.cbApp) as AppCompatCheckBox
        val cbBarCode = required(R.id.cbBarCode) as AppCompatCheckBox
        val cbContact = required(R.id.cbContact) as AppCompatCheckBox
        val cbEmail = required(R.id.cbEmail) as AppCompatCheckBox
        val cbEvent = required(R.id.cbEvent) as AppCompatCheckBox
        val cbLocation = required(R.id.cbLocation) as AppCompatCheckBox
        val cbPhone = required(R.id.cbPhone) as AppCompatCheckBox
        val cbSms = required(R.id.cbSms) as AppCompatCheckBox
        val cbText = required(R.id.cbText) as AppCompatCheckBox
        val cbUrl = required(R.id.cbUrl) as AppCompatCheckBox
        val cbWifi = required(R.id.cbWifi) as AppCompatCheckBox

        // These views are only checked for existence. The binding keeps no reference to them.
        required(R.id.guideline5)
        required(R.id.guideline9)

        val radioGroup = required(R.id.radioGroup) as RadioGroup
        val rbAscending = required(R.id.rbAscending) as AppCompatRadioButton
        val rbDescending = required(R.id.rbDescending) as AppCompatRadioButton

        required(R.id.scrGroup)

        val sortByTime = required(R.id.sortByTime) as ConstraintLayout

        val tvCancel = required(R.id.tvCancel) as TextView
        val tvOk = required(R.id.tv_ok) as TextView
        val tvRefresh = required(R.id.tvRefresh) as AppCompatTextView

        required(R.id.tvSortBy)
        required(R.id.tv_title)
        required(R.id.tvTopic)

        // Arguments must follow the order of FragmentDialogFilterBinding's constructor. The root
        // is cast to ConstraintLayout, so the layout's root must be one.
        return FragmentDialogFilterBinding(
            v as ConstraintLayout,
            cbApp,
            cbBarCode,
            cbContact,
            cbEmail,
            cbEvent,
            cbLocation,
            cbPhone,
            cbSms,
            cbText,
            cbUrl,
            cbWifi,
            radioGroup,
            rbAscending,
            rbDescending,
            sortByTime,
            tvCancel,
            tvOk,
            tvRefresh,
        )
    }

    override fun setupListeners() {
        // Mode 0 makes the refresh view the reset action, and mode 1 makes OK apply the filter,
        // matching FilterClickHandler's branches.
        ViewFinder.setOnClick(binding.tvRefresh, FilterClickHandler(this, 0))
        ViewFinder.setOnClick(binding.tvOk, FilterClickHandler(this, 1))
        binding.tvCancel.setOnClickListener(a_2(this, 7))
        // One listener instance is shared by all eleven checkboxes.
        val unit = CheckedChangeListener(this, 1)
        binding.cbUrl.setOnCheckedChangeListener(unit)
        binding.cbContact.setOnCheckedChangeListener(unit)
        binding.cbEvent.setOnCheckedChangeListener(unit)
        binding.cbSms.setOnCheckedChangeListener(unit)
        binding.cbLocation.setOnCheckedChangeListener(unit)
        binding.cbBarCode.setOnCheckedChangeListener(unit)
        binding.cbPhone.setOnCheckedChangeListener(unit)
        binding.cbWifi.setOnCheckedChangeListener(unit)
        binding.cbText.setOnCheckedChangeListener(unit)
        binding.cbEmail.setOnCheckedChangeListener(unit)
        binding.cbApp.setOnCheckedChangeListener(unit)
        // The radio group gets a listener only outside sortMode 10, the mode in which
        // onDialogCreated hides the sort row.
        if (sortMode != 10) {
            binding.radioGroup.setOnCheckedChangeListener(RadioCheckedListener(this, 0))
        }
    }

    override fun onDialogStarted() {}
    override fun onDialogCreated(savedInstanceState: Bundle) {
        // A missing key and a missing arguments bundle both fall back to DEFAULT_SORT.
        sortMode = arguments?.getInt("arg_position_sort", DEFAULT_SORT) ?: DEFAULT_SORT
        // Modes 0 and 1 restore from sortedFilter, mode 10 from typeOnlyFilter, and any other
        // value from a default Filter(). The radio buttons set in the 0/1 branch are set again
        // from currFilter right after this block.
        val currFilter = when (sortMode) {
            0, 1 -> {
                binding.rbDescending.isChecked = true
                binding.rbAscending.isChecked = false
                binding.sortByTime.visibility = View.VISIBLE
                viewModel.sortedFilter
            }
            10 -> {
                binding.sortByTime.visibility = View.GONE
                viewModel.typeOnlyFilter
            }
            else -> Filter()
        }
        binding.rbAscending.isChecked = currFilter.isAscending
        binding.rbDescending.isChecked = !currFilter.isAscending
        val codes = currFilter.listCode
        // The URL box is checked if either URL or YOUTUBE is present. This mirrors how
        // FilterClickHandler adds both schemas for that box.
        binding.cbUrl.isChecked = codes.contains(BarcodeSchema.URL) || codes.contains(BarcodeSchema.YOUTUBE)
        binding.cbContact.isChecked = codes.contains(BarcodeSchema.VCARD)
        binding.cbEvent.isChecked = codes.contains(BarcodeSchema.VEVENT)
        binding.cbSms.isChecked = codes.contains(BarcodeSchema.SMS)
        binding.cbLocation.isChecked = codes.contains(BarcodeSchema.GOOGLE_MAPS)
        binding.cbBarCode.isChecked = codes.contains(BarcodeSchema.PRODUCT)
        binding.cbPhone.isChecked = codes.contains(BarcodeSchema.PHONE)
        binding.cbWifi.isChecked = codes.contains(BarcodeSchema.WIFI)
        binding.cbText.isChecked = codes.contains(BarcodeSchema.OTHER)
        binding.cbEmail.isChecked = codes.contains(BarcodeSchema.EMAIL)
        binding.cbApp.isChecked = codes.contains(BarcodeSchema.APP)
        // Runs last so the reset view reflects the restored state. For example, a filter holding
        // only SMS enables it even with descending order.
        updateApplyButton()
    }

    fun updateApplyButton() {
        val b = binding
        // True when any type is checked or, outside sortMode 10, ascending order is chosen. For
        // example, nothing checked with descending gives false, so reset is disabled and drawn at
        // alpha 0.2. In sortMode 10, ascending alone leaves it disabled.
        val TenTrueFalse = b.cbUrl.isChecked || b.cbContact.isChecked || b.cbEvent.isChecked || b.cbSms.isChecked || b.cbLocation.isChecked || b.cbBarCode.isChecked || b.cbPhone.isChecked || b.cbWifi.isChecked || b.cbText.isChecked || b.cbEmail.isChecked || b.cbApp.isChecked || (sortMode != 10 && b.rbAscending.isChecked)
        b.tvRefresh.isEnabled = TenTrueFalse
        b.tvRefresh.alpha = if (TenTrueFalse) 1.0f else 0.2f
    }

    companion object {
        const val DEFAULT_SORT = 0
    }
}
