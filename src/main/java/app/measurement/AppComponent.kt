package app.measurement

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.history.filter.ContactPermissionDialogFragment
import app.history.filter.RenameDialog
import app.scan.result.StoreLinkResult
import com.galtator.qrcode.barcodescanner.App

/**
 * Holds the application's context for the wiring that builds the app's objects; its companion gives
 * static access to the running App (with its database and locale), its context, and the dialogs
 * built from plain arguments.
 */
class AppComponent(val context: Context) {

    /**
     * Every App accessor below returns the same App.app object; the names differ only for their
     * callers.
     */
    companion object {

        @JvmStatic
        fun getInstance(): App = App.app

        /**
         * Built on first request and never replaced, so every caller shares one item; a reference
         * kept across scans shows the newest text.
         */
        private val storeLink by lazy { StoreLinkResult() }

        /** The one store-link item the scan parser refills with each store address it reads. */
        @JvmStatic
        fun getLazyContact(): StoreLinkResult = storeLink

        @JvmStatic
        fun instance(): App = App.app

        @JvmStatic
        fun getAppInstance(): App = App.app

        /** The App holds the locale the screens use. */
        @JvmStatic
        fun localeStore(): App = App.app

        /**
         * These four context accessors all give the application context, which lives as long as
         * the process rather than one screen.
         */
        @JvmStatic
        fun appContext(): Context = App.app.applicationContext

        @JvmStatic
        fun context(): Context = App.app.applicationContext

        fun getContext(): Context = App.app.applicationContext

        @JvmStatic
        fun getApplicationContext(): Context = App.app.applicationContext

        /** A permission dialog: [code] tells the listener which request it answers. */
        @JvmStatic
        fun permissionDialog(code: Int, title: String, message: String): DialogFragment =
            ContactPermissionDialogFragment.newInstance(code, title, message)

        /** The same dialog under the name the Complete screen uses for its storage rationale. */
        @JvmStatic
        fun createInfoDialog(code: Int, title: String, message: String): DialogFragment =
            permissionDialog(code, title, message)

        @JvmStatic
        fun newMessageDialog(code: Int, title: String, message: String): DialogFragment =
            permissionDialog(code, title, message)

        /** The rename dialog for the record [id], starting from [name]. */
        @JvmStatic
        fun toNewApp(name: String, id: Long): RenameDialog = newRenameDialog(name, id)

        /**
         * A null id leaves the record unset for the dialog.
         */
        @JvmStatic
        fun newRenameDialog(name: String, id: Long?): RenameDialog =
            RenameDialog().apply {
                arguments = Bundle().apply {
                    putString("bundle_data", name)
                    // The id key is only written when an id is given; Bundle.getLong gives 0 for a
                    // missing key, so the dialog must check containsKey to tell them apart.
                    if (id != null) putLong("bundle_id", id)
                }
            }
    }
}
