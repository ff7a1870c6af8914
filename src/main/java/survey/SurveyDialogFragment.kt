/*
 * Dialog that lets the user pick survey options, enter text and submit. setupView installs a
 * SurveyAdapter that the fragment keeps in a field. observeViewModel wires two LiveData streams to
 * SurveyUpdateHandler: type 0 refreshes the list after a selection change and type 1 shows or
 * hides the submit button. createBinding inflates the layout and checks its required views before
 * wrapping them, and submitting posts the dismissal to the next animation frame.
 */
package survey

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.ads.DialogLauncher
import app.ui.binding.ChangelogDialogView
import watchers.PhoneTextWatcher
import com.galtator.qrcode.barcodescanner.R

class SurveyDialogFragment : DialogLauncher<ChangelogDialogView>(), SurveyListener {

    /**
     * The owner producer returns this fragment, so the view model is scoped to this dialog and not
     * shared with the activity.
     */
    val viewModel: SurveyViewModel by viewModels(ownerProducer = ::getWeeklyOwner)
    var adapter: SurveyAdapter? = null


    private fun getWeeklyOwner() = this

    override fun observeViewModel() {
        // Both observers use the fragment's own lifecycle, so they stay registered until the
        // fragment itself is destroyed.
        viewModel.selectionResult.observe(this, Observer(SurveyUpdateHandler(this, 0)))
        viewModel.canSubmit.observe(this, Observer(SurveyUpdateHandler(this, 1)))
    }

    override fun createBinding(): ChangelogDialogView {
        val view = layoutInflater.inflate(R.layout.dialog_survey, null, false)
        val id = view.findViewById<CardView?>(R.id.btn_submit)
        val editText = view.findViewById<EditText?>(R.id.edt_survey)
        val recyclerview = view.findViewById<RecyclerView?>(R.id.rv_survey)
        // Each required id is checked in turn, and the first missing one raises
        // NullPointerException naming that resource. tv_title is only checked and is not passed to
        // the binding.
        return if (id != null) {
            if (editText != null) {
                if (recyclerview != null) {
                    if (view.findViewById<TextView?>(R.id.tv_title) != null) {
                        ChangelogDialogView(
                            view as ConstraintLayout,
                            id,
                            editText,
                            recyclerview
                        )
                    } else {
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                view.resources.getResourceName(R.id.tv_title)
                            )
                        )
                    }
                } else {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(R.id.rv_survey)
                        )
                    )
                }
            } else {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(R.id.edt_survey)
                    )
                )
            }
        } else {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.btn_submit)
                )
            )
        }
    }

    override fun setListeners() {
        // Text changes are reported back to this fragment through PhoneTextWatcher.
        binding.edtSurvey.addTextChangedListener(PhoneTextWatcher(this, 10))
        binding.btnSubmit.setOnClickListener { binding.root.postOnAnimation(DialogDismissCoroutine(this)) }
    }

    override fun setupView(bundle: Bundle?) {
        adapter = SurveyAdapter(this)
        binding.rvSurvey.adapter = adapter

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Set on each start so the dialog can be closed by back press or an outside touch.
        isCancelable = true

    }
}
