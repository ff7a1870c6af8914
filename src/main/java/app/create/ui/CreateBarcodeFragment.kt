/*
 * Lets the user pick one of ten barcode types from a spinner and enter content, then checks that
 * content against the chosen type's pattern and length. setupViews sets up the toolbar, clears the
 * field, fills the spinner and selects the first type, and each pick is pushed into the
 * activity-scoped view model's ninthLive. validateInput reads the text and selectedType, records
 * the text in validatedText and updates the count label and error view. It enables the create
 * button only for matching, non-empty input. The helpers at the end swap the field's input filters
 * and keyboard type.
 */
package app.create.ui

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.util.Log
import androidx.fragment.app.activityViewModels
import app.create.model.BarcodeType
import watchers.PhoneTextWatcher
import app.generate.AdapterCallback
import app.history.filter.FilterHost
import app.ui.binding.CreatePhoneBinding
import app.util.hide
import app.util.show
import app.view.setOnClick
import app.viewholder.BarcodeTypeAdapter
import app.widget.TopBarController
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.viewmodel.CreateBarCodeViewModel

class CreateBarcodeFragment :
    BaseHiltFragmentC<CreatePhoneBinding>(),
    FilterHost {

    companion object {
        /** A new form whose toolbar shows [titleType]. */
        @JvmStatic
        fun newInstance(titleType: String): CreateBarcodeFragment = CreateBarcodeFragment().apply {
            arguments = android.os.Bundle().apply { putString("title_type", titleType) }
        }

        const val defaultIndex = 0
    }

    private val toolbarHelper = TopBarController()
    /**
     * Because this is lazy, the initializer runs once on first access and its result is cached.
     * createBarcodeActivity casts that cached value on every read.
     */
    val activityProvider =
        lazy(SpinnerFunction(this, 0))

    val titleTypeProvider =
        lazy(SpinnerFunction(this, 3))

    override fun createBinding(): CreatePhoneBinding {
        return CreatePhoneBinding.inflate(layoutInflater)
    }

    override fun setupViews(bundle: Bundle?) {
        toolbarHelper.configureFromBinding(
            binding = binding().toolbar,
            activity = requireActivity(),
            title = getString(R.string.create_text),
            isEndVisible = false,
            backIcon = R.drawable.ic_back_new
        )
        // The field is cleared before the text watcher is attached at the end of this method, so
        // this reset does not reach the watcher.
        resetInput()
        // spinnerAdapter is lateinit and only assigned here. Reading it before setupViews runs
        // throws.
        spinnerAdapter = BarcodeTypeAdapter(binding().powerSpinner)
        binding().powerSpinner.apply {
            setSpinnerAdapter(spinnerAdapter)
            lifecycleOwner = this@CreateBarcodeFragment
            // The popup closes as soon as an item is picked.
            dismissWhenNotifiedItemSelected = true
        }
        binding().linearLayoutCompat.setOnClickListener {
            binding().powerSpinner.showOrDismiss()
        }
        // Each pick shows the type's name and publishes the type through the shared view model.
        // validateInput reads selectedType, not this value.
        binding().powerSpinner.setOnSpinnerItemSelectedListener<BarcodeType> { _, _, newIndex, newItem ->
            binding().tvType.text = newItem.name
            viewModel.ninthLive.value = newItem
        }
        binding().powerSpinner.setOnSpinnerDismissListener(
            { SpinnerFunction(
                this,
                2
            )() }
        )
        binding().powerSpinner.setOnSpinnerOutsideTouchListener(AdapterCallback(this, 1))

        // Order matters, because index 0 becomes the initial selection below. Each maxLength is
        // the limit shown in the count label, for example 13 for id 2, which must be exactly 13
        // digits.
        val typeList = requireContext().run {
            arrayListOf(
                BarcodeType(
                    id = 1,
                    maxLength = 80,
                    name = getString(R.string.barcode_name_type_1),
                    message = getString(R.string.barcode_name_type_1_1)
                ),
                BarcodeType(
                    id = 2,
                    maxLength = 13,
                    name = getString(R.string.barcode_name_type_2),
                    message = getString(R.string.barcode_name_type_2_2)
                ),
                BarcodeType(
                    id = 3,
                    maxLength = 8,
                    name = getString(R.string.barcode_name_type_3),
                    message = getString(R.string.barcode_name_type_3_3)
                ),
                BarcodeType(
                    id = 4,
                    maxLength = 8,
                    name = getString(R.string.barcode_name_type_4),
                    message = getString(R.string.barcode_name_type_4_4)
                ),
                BarcodeType(
                    id = 5,
                    maxLength = 12,
                    name = getString(R.string.barcode_name_type_5),
                    message = getString(R.string.barcode_name_type_5_5)
                ),
                BarcodeType(
                    id = 6,
                    maxLength = 80,
                    name = getString(R.string.barcode_name_type_6),
                    message = getString(R.string.barcode_name_type_6_6)
                ),
                BarcodeType(
                    id = 7,
                    maxLength = 80,
                    name = getString(R.string.barcode_name_type_7),
                    message = getString(R.string.barcode_name_type_7_7)
                ),
                BarcodeType(
                    id = 8,
                    maxLength = 43,
                    name = getString(R.string.barcode_name_type_8),
                    message = getString(R.string.barcode_name_type_8_8)
                ),
                BarcodeType(
                    id = 9,
                    maxLength = 80,
                    name = getString(R.string.barcode_name_type_9),
                    message = getString(R.string.barcode_name_type_9_9)
                ),
                BarcodeType(
                    id = 10,
                    maxLength = 40,
                    name = getString(R.string.barcode_name_type_10),
                    message = getString(R.string.barcode_name_type_10_10)
                )
            )
        }



        // The first type is set directly rather than through the spinner, so the selection
        // listener does not run for it. For that reason both the label and ninthLive are set here.
        binding().tvType.text = typeList[0].name
        viewModel.ninthLive.value = typeList[0]

        spinnerAdapter.submitList(typeList)

        binding().textViewContent.addTextChangedListener(PhoneTextWatcher(this, 2))
    }

    /**
     * Holds the text last recorded by validateInput. Ids 10 and unknown ids leave it unchanged, so
     * it can still hold text entered under an earlier type.
     */
    var validatedText = ""

    /** The host screen, which creates the code. */
    val createBarcodeActivity: CreateBarcodeActivity
        get() = activityProvider.value as CreateBarcodeActivity

    /** The checked content of the form. */
    val barcodeContent: String
        get() = validatedText

    // Checks the entered content against the format of the selected barcode type
    fun validateInput() {
        val input = binding().textViewContent.text.toString()
        // The when yields the input length as a string paired with the match result. A null or
        // unknown selectedType gives "0" to false, which disables the button.
        val (digitCount, isValid) = when (selectedType?.id) {
            1 -> {
                // setMaxLength replaces every input filter. Ids 2 to 5 skip this call, so the
                // field keeps whatever filters were set last.
                setMaxLength(80)
                // For example, "ABC-12" matches, while "AB C" fails because a space is not in the
                // allowed set.
                val isValid = input.matches(Regex("^[A-Za-z0-9\\-\$:/+]{1,80}$"))
                Log.d("faweffsefe", "validateAuto: $isValid")
                validatedText = input
                input.length.toString() to isValid
            }

            2 -> {
                // "1234567890123" passes. Twelve digits, fourteen digits or any letter fail.
                val isValid = input.matches(Regex("^\\d{13}$"))
                validatedText = input

                input.length.toString() to isValid
            }

            3 -> {

                // Exactly eight digits are required: "12345678" passes and "1234567" fails.
                val isValid = input.matches(Regex("^\\d{8}$"))
                validatedText = input

                input.length.toString() to isValid
            }

            4 -> {

                val isValid = input.matches(Regex("^\\d{8}$"))
                validatedText = input

                input.length.toString() to isValid
            }

            5 -> {

                // Exactly twelve digits are required. The length filter is left as it was.
                val isValid = input.matches(Regex("^\\d{12}$"))
                validatedText = input

                input.length.toString() to isValid
            }

            6 -> {
                setMaxLength(80)
                val isValid = input.matches(Regex("^[A-Za-z0-9\\-\$:/+]{1,80}\$"))
                validatedText = input
                input.length.toString() to isValid
            }

            7 -> {
                setMaxLength(80)
                // Only uppercase letters pass. Any lowercase letter both fails the match and shows
                // the type's message, so "abc1" is invalid with the error visible. Input without
                // lowercase clears the error.
                val isValid = input.matches(Regex("^[A-Z0-9\\-\$:/+]{1,80}\$"))
                val containsLowercase = input.any { it.isLowerCase() }
                showError(containsLowercase)
                validatedText = input
                input.length.toString() to isValid
            }

            8 -> {
                setMaxLength(43)
                // This uses the same rule as id 7 with a 43-character limit.
                val isValid = input.matches(Regex("^[A-Z0-9\\-\$:/+]{1,43}\$"))
                val containsLowercase = input.any { it.isLowerCase() }
                showError(containsLowercase)
                validatedText = input
                input.length.toString() to isValid
            }

            9 -> {
                setMaxLength(80)
                var noNumbersOnly =
                    input.matches(Regex("^([A-D]?[0-9\\-\$:/+]{0,80}[A-D]?)$"))
                var hasTwoNumbers = input.matches(Regex("^[0-9\\-\$:/+]{1,80}$"))
                // The result is true when either pattern matches.
                noNumbersOnly = noNumbersOnly || hasTwoNumbers
                val containsLowercase = input.any { it.isLowerCase() }
                showError(containsLowercase)

                validatedText = input
                input.length.toString() to noNumbersOnly
            }

            10 -> {
                setMaxLength(40)
                // Only digits are accepted, from 1 to 40 of them. This branch leaves validatedText
                // as it was.
                val isValid = input.matches(Regex("^\\d{1,40}\$"))
                input.length.toString() to isValid
            }

            else -> {
                "0" to false
            }
        }
        // For example, id 2 with "12345" fills the string with 5 and 13. With no selectedType the
        // maximum shown is 0.
        binding().tvCountText.text =
            getString(R.string.selected_value_2, digitCount, (selectedType?.maxLength ?: 0).toString())
        // The click handler is bound again on every validation. Id 1 gets variant 1, and every
        // other id, or none, gets variant 2.
        if (selectedType?.id == 1) {
            binding().btnCreate.setOnClick(CreatePhoneLambda(this, 1))
        } else {
            binding().btnCreate.setOnClick(CreatePhoneLambda(this, 2))
        }
        // The button needs both a match and a non-zero length. A match on empty input, which id 9
        // allows, still leaves it disabled.
        if (isValid) {
            binding().btnCreate.apply {
                isEnabled =
                    digitCount != "0"
            }
        } else {
            binding().btnCreate.apply {
                isEnabled = false
            }
        }
    }

    override fun observeState() {
        // The observer is tied to the host activity's lifecycle rather than the view's, so it
        // stays registered as long as the activity is active.
        viewModel.selectedTypeLive.observe(requireActivity(), CreatePhoneLambda(this,0))

    }


    override fun observeFinishEvents() {
        toolbarHelper.setBackAction(requireActivity(), viewLifecycleOwner, SpinnerFunction(this, 1))
    }

    /**
     * The message text comes from selectedType. Passing false restores the default background and
     * hides the message.
     */
    fun showError(isError: Boolean) {
        if (isError) {
            binding().container.setBackgroundResource(R.drawable.bg_radius_error)
            binding().invalidEmail.show()
            binding().invalidEmail.text = selectedType?.message
        } else {
            binding().container.setBackgroundResource(R.drawable.bg_radius_default)
            binding().invalidEmail.hide()
        }
    }

    /**
     * This leaves the count label and the button alone. They change only when validateInput runs.
     */
    fun resetInput() {
        binding().container.setBackgroundResource(R.drawable.bg_radius_default)
        binding().textViewContent.setText("")
        binding().invalidEmail.hide()
    }

    lateinit var spinnerAdapter: BarcodeTypeAdapter

    /**
     * The view model is scoped to the host activity, so other fragments of that activity share
     * this instance and its ninthLive.
     */
    val viewModel: CreateBarCodeViewModel by activityViewModels()
    var selectedType: BarcodeType? = null

    fun setMaxLength(length: Int) {
        val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
        binding().textViewContent.filters = filters
    }

    /**
     * This replaces the whole filter array, so any limit from setMaxLength is dropped until that
     * method runs again. Passing true gives a number keyboard, and false gives multi-line text.
     */
    fun setNumericInput(enabled: Boolean) {
        if (enabled) {
            binding().textViewContent.filters = arrayOf<InputFilter>(NumericInputFilter(1))
            binding().textViewContent.inputType =
                InputType.TYPE_CLASS_NUMBER // Set numeric keyboard
        } else {
            binding().textViewContent.filters = arrayOf<InputFilter>(NumericInputFilter(0))
            binding().textViewContent.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE // Set multi-line text keyboard
        }
    }
}
