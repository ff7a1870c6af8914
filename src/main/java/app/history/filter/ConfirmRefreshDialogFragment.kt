/*
 * A confirmation dialog with two modes, chosen by the boolean TYPE argument: keep mode asks
 * whether to reset edits, and the other mode asks whether to discard them. setupViews reads the
 * mode and sets the texts. setListeners wires the two buttons to ConfirmDialogClickListener with
 * types 0/1 or 2/3, and it reads the mode that setupViews stored. The listeners act on the
 * ToolbarCallback host found in onAttach.
 */
package app.history.filter

import android.content.Context
import android.os.Bundle
import app.ads.DialogLauncher
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.databinding.FragmentDialogConfirmRefreshCustomBinding

internal class ConfirmRefreshDialogFragment: DialogLauncher<FragmentDialogConfirmRefreshCustomBinding>(){
    override fun createBinding(): FragmentDialogConfirmRefreshCustomBinding {
         return FragmentDialogConfirmRefreshCustomBinding.inflate(layoutInflater)
    }

    override fun release() {

    }

    override fun setListeners() {
        // isKeepMode holds its default true until setupViews reads the argument.
        if(isKeepMode){
            binding.apply {
              // tvBtn2 is labelled here as well as in setupViews, so the label that shows comes
              // from whichever of the two runs last.
              tvBtn2.setText(getString(R.string.reset))
              // Type 0 resets the host. Type 1 falls into the listener's else branch and only
              // dismisses.
              tvBtn2.setOnClickListener(ConfirmDialogClickListener(this@ConfirmRefreshDialogFragment, 0)::onClick)
              tvKeepEditing.setOnClickListener(ConfirmDialogClickListener(this@ConfirmRefreshDialogFragment, 1)::onClick)

            }
        }else if(isKeepMode == false){
            binding.apply {
               tvBtn2.setText(getString(R.string.discard))
               // Type 2 applies the pending data and leaves the screen. Type 3 only dismisses.
               tvBtn2.setOnClickListener(ConfirmDialogClickListener(this@ConfirmRefreshDialogFragment, 2)::onClick)
               tvKeepEditing.setOnClickListener(ConfirmDialogClickListener(this@ConfirmRefreshDialogFragment, 3)::onClick)

            }
        }

    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // A missing key gives false, and missing arguments give null, which is not true. Either
        // way discard mode is used when TYPE isn't set to true.
        isKeepMode = arguments?.getBoolean(TYPE) == true
        if(isKeepMode){
            binding.apply {
                tvTitle.setText(getString(R.string.are_you_sure))
                tvSon.setText(getString(R.string.all_of_your_changing_will_be_removed))
                tvBtn2.setText(getString(R.string.keep))
            }
        }else if(isKeepMode == false){
            binding.apply {
                tvTitle.setText(getString(R.string.discard_un))
                tvSon.setText(getString(R.string.do_u_want_to_discard))
                tvBtn2.setText(getString(R.string.discard))
            }
        }

    }
    private var isKeepMode: Boolean = true
    companion object {
        const val TYPE = "TYPE"
    }
    var listener: ToolbarCallback? = null
    /**
     * Tries the activity first and the parent fragment second. If neither is a ToolbarCallback,
     * listener stays null and the buttons only dismiss.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as ToolbarCallback
        } catch (_: Exception) {
            try {
                listener = requireParentFragment() as ToolbarCallback
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
