/*
 * A permission prompt created through newInstance, which packs a request type, a label and a
 * description into the arguments. setupViews unpacks them into fields and shows the texts. The
 * Cancel and Allow buttons report through ContactPermissionClickListener to a ContentListener
 * found in onAttach.
 */
package app.history.filter

import android.content.Context
import android.os.Bundle
import app.ads.DialogLauncher
import com.galtator.qrcode.barcodescanner.databinding.DialogContactPermissionBinding

internal class ContactPermissionDialogFragment: DialogLauncher<DialogContactPermissionBinding>(){
    override fun createBinding(): DialogContactPermissionBinding {
        return DialogContactPermissionBinding.inflate(layoutInflater)
    }

    override fun release() {

    }

    override fun setListeners() {
        binding.apply {
            btnCancel.setOnClickListener(ContactPermissionClickListener(this@ContactPermissionDialogFragment, 0)::onClick)
            btnAllow.setOnClickListener(ContactPermissionClickListener(this@ContactPermissionDialogFragment, 1)::onClick)
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Back presses and outside taps no longer close the dialog, which leaves the two buttons
        // as the way out.
        isCancelable = false
        label = arguments?.getString(ARG_LABEL, "") ?: ""
        description = arguments?.getString(ARG_DES, "") ?: ""
        // getInt returns 0, not -1, when only the key is missing; -1 appears only when there are
        // no arguments at all.
        type = arguments?.getInt(ARG_CONTACT_TYPE) ?: -1
        binding.apply {
            tvLabel.setText(label)
            tvDes.setText(description)
        }
    }
    var label: String = ""
    var description: String = ""
    /**
     * Passed to onPermissionAllow so the listener knows which request was answered.
     */
    var type: Int = -1
    var listener: ContentListener? = null
    companion object {
        const val ARG_LABEL = "arg_label"
        const val ARG_DES = "arg_des"
        const val ARG_CONTACT_TYPE = "arg_type"

        /** A dialog asking for a permission; [type] tells the listener which request it answers. */
        fun newInstance(type: Int, label: String, description: String) =
            ContactPermissionDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_CONTACT_TYPE, type)
                    putString(ARG_LABEL, label)
                    putString(ARG_DES, description)
                }
            }
    }

    /**
     * Unlike the other dialogs here, this one prefers the parent fragment. A null parent, or one
     * that isn't a ContentListener, makes the cast throw, and the activity is cast instead.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = parentFragment as ContentListener
        }catch (e: Exception){
            listener = context as ContentListener
        }

    }

}
