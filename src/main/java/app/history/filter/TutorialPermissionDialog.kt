/*
 * Shows a permission tutorial dialog and, when the user confirms, acts on the host MainActivity's
 * current tab after the dialog closes. TutorialClickListener sets confirmed before closing, and
 * onDismiss reads it together with the listener that onAttach found on the host context or the
 * parent fragment. getState builds a TwoTextBinding from the tutorial layout and keeps only the
 * Cancel and OK views.
 */
package app.history.filter

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ads.DialogLauncher
import app.ui.binding.TwoTextBinding
import com.galtator.qrcode.barcodescanner.MainActivity
import com.galtator.qrcode.barcodescanner.R
import launcher.ActivityLauncher
import app.actions.MainActivityCallback
import app.media.PermissionHelper

class TutorialPermissionDialog : DialogLauncher<TwoTextBinding>() {
    companion object {
        const val defaultValue = 0
    }

    var listener: TextLazyInit? = null
    /**
     * Stays false until OK is tapped, so closing the dialog by Cancel or any other way leaves the
     * tab action undone.
     */
    var confirmed = false

    override fun initData() {

    }

    override fun getState(): TwoTextBinding {
        val inflate: View = this.layoutInflater.inflate(R.layout.fragment_dialog_tutorial_permission, null, false)
        // id follows the view under check, so the exception names the first missing one. tv1 to
        // tv5 and tv_title must exist even though the binding keeps only tvCancel and tvOk.
        var id = R.id.tv1
        val tv1: TextView? = ViewBindings.findChildViewById(inflate, R.id.tv1)
        if (tv1 != null) {
            id = R.id.tv2
            val tv2: TextView? = ViewBindings.findChildViewById(inflate, R.id.tv2)
            if (tv2 != null) {
                id = R.id.tv3
                val tv3: TextView? = ViewBindings.findChildViewById(inflate, R.id.tv3)
                if (tv3 != null) {
                    id = R.id.tv4
                    val tv4: TextView? = ViewBindings.findChildViewById(inflate, R.id.tv4)
                    if (tv4 != null) {
                        id = R.id.tv5
                        val tv5: TextView? = ViewBindings.findChildViewById(inflate, R.id.tv5)
                        if (tv5 != null) {
                            id = R.id.tvCancel
                            val tvCancel: TextView? = ViewBindings.findChildViewById(inflate, R.id.tvCancel)
                            if (tvCancel != null) {
                                id = R.id.tvOk
                                val tvOk: TextView? = ViewBindings.findChildViewById(inflate, R.id.tvOk)
                                if (tvOk != null) {
                                    id = R.id.tv_title
                                    val tv_title: TextView? = ViewBindings.findChildViewById(inflate, R.id.tv_title)
                                    if (tv_title != null) {
                                        // The root must be a ConstraintLayout, and any other type
                                        // throws ClassCastException.
                                        return TwoTextBinding(inflate as ConstraintLayout, tvCancel, tvOk)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = inflate.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initListeners() {
        binding.tvOk.setOnClickListener(TutorialClickListener(this, 0))
        binding.tvCancel.setOnClickListener(TutorialClickListener(this, 1))
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Each failed cast throws and moves the search on. If the host and the parent fragment
            // both fail, the stack trace is printed and listener stays null, so onDismiss does
            // nothing.
            listener = context as TextLazyInit
        } catch (e: Exception) {
            try {
                listener = requireParentFragment() as TextLazyInit
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // With listener null, the whole block is skipped. The listener must be the MainActivity
        // itself, because a parent fragment that implements TextLazyInit makes the cast below
        // throw ClassCastException.
        listener?.let {
            val activity = it as MainActivity
            if (confirmed) {
                // Tab 1 replaces the list with CAMERA only and requests with callback 4. Tab 2
                // refreshes the list and uses callback 5. Tab 3 opens the app settings. Any
                // other tab does nothing.
                when (activity.tabIndex) {
                    1 -> {
                        // permissionList is a property of PermissionHelper itself, so the
                        // replacement stays in place after this dialog is gone.
                        PermissionHelper.permissionList =
                            arrayListOf(Manifest.permission.CAMERA)
                        PermissionHelper.requestStoragePermissions(
                            MainActivityCallback(
                                activity,
                                4
                            )
                        )
                    }
                    2 -> {
                        PermissionHelper.updatePermissionList()
                        PermissionHelper.requestStoragePermissions(
                            MainActivityCallback(
                                activity,
                                5
                            )
                        )
                    }
                    3 -> {
                        ActivityLauncher.openAppSettings(activity)
                    }
                }
            }
        }
    }
}
