/*
 * Adds an app with a launcher entry to Robolectric's package manager and opens the App create
 * form. It filters the form's list by search text, taps the one match, and checks that the saved
 * APP row holds the app's label and package name. It ends on the Complete screen, checking its
 * title and that the code image is shown.
 */
package app.create.ui

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.widget.TextView
import app.generate.GenerateQrFragment
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.awaitSavedCodes
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.form
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.openCreateForm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import schema.BarcodeSchema

@RunWith(RobolectricTestRunner::class)
class CreateAppFragmentTest {
    @Test
    fun aPickedInstalledAppIsSavedAsAnAppCode() {
        // An installed app with a launcher entry.
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val notes = ComponentName("org.example.notes", "org.example.notes.Main")
        // nonLocalizedLabel gives the activity the label "Notes", which the list row and the saved
        // text both show.
        pm.addActivityIfNotPresent(notes).nonLocalizedLabel = "Notes"
        // The MAIN action with the LAUNCHER category makes this activity a launcher entry in the
        // shadow package manager.
        pm.addIntentFilterForActivity(notes, IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        })

        val activity = openCreateForm(BarcodeSchema.APP, "App")
        val form = activity.form<CreateAppFragment>()
        // A search keeps the apps whose name matches.
        form.binding.edtSearch.setText("not")
        // Idling lets the filtered list post to the adapter before itemCount is read.
        shadowOf(Looper.getMainLooper()).idle()
        val list = form.binding.rvApp
        // Without a measure and layout, no view holder is bound and
        // findViewHolderForAdapterPosition(0) returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.adapter!!.itemCount)
        val item = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Notes", item.findViewById<TextView>(R.id.tv_app_name).text.toString())
        item.performClick()

        val row = activity.awaitSavedCodes().single()
        assertEquals(BarcodeSchema.APP, row.schema)
        // The saved text is the label, one space, then the package name.
        assertEquals("Notes org.example.notes", row.text)
        val complete = activity.form<GenerateQrFragment>().requireBinding()
        assertEquals("App", complete.tvContent.text.toString())
        assertTrue(complete.frImage.isShown)
    }
}
