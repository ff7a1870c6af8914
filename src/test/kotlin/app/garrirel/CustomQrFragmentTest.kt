/*
 * Runs with native graphics so bitmaps hold real pixels. It seeds a generated PRODUCT row, builds
 * the create activity and opens that row's Complete screen through ShowResultFragment; the Custom
 * QR button there swaps in CustomQrFragment. The test picks a colour swatch, the first logo and
 * the first background template through the tool panel, then saves. It checks that the row's
 * colorBackground holds the chosen colour and that the redrawn bitmap has the template's colour at
 * the edge and a red-heavy middle. waitFor and pickFirstImage pump the main looper while fragments
 * come and go.
 */
package app.garrirel

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.barcode.model.BarcodeDb
import app.generate.GenerateQrFragment
import barcode.create.ShowResultFragment
import com.galtator.qrcode.barcodescanner.App
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity
import com.google.zxing.BarcodeFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.annotation.GraphicsMode
import schema.BarcodeSchema
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CustomQrFragmentTest {
    /**
     * Loops until what() holds or 10 seconds pass, moving the looper clock 100 ms each round so
     * delayed posts fire; the final assertTrue(what()) turns a timeout into an assertion failure.
     */
    private fun waitFor(what: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(what())
    }

    /** Opens a tool of [custom] with [button], taps its first image ([imageId]) and closes it with Done. */
    private fun pickFirstImage(custom: CustomQrFragment, button: View, imageId: Int) {
        // The tool panel is added to this same manager in containerTool, so a fragment there means
        // the panel is open.
        val manager = custom.parentFragmentManager
        button.performClick()
        waitFor { manager.findFragmentById(custom.binding.containerTool.id) != null }
        val tool = manager.findFragmentById(custom.binding.containerTool.id)!!.requireView()
        val grid = tool.findViewById<RecyclerView>(R.id.rcvImages)
        // Exact 1080x600 specs give the grid a fixed size, so it binds children and getChildAt(0)
        // is the first image.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 600)
        grid.getChildAt(0).findViewById<View>(imageId).performClick()
        // Waiting for containerTool to empty after Done keeps the next pick from finding this
        // panel still open.
        tool.findViewById<View>(R.id.frDone).performClick()
        waitFor { manager.findFragmentById(custom.binding.containerTool.id) == null }
    }

    @Test
    fun aColourLogoAndTemplateChosenInTheCustomiserAreSavedAndDrawn() {
        val app = RuntimeEnvironment.getApplication() as App
        // insert returns the new row's id, which is used to open the Complete screen and to read
        // the row back.
        val id = runBlocking(Dispatchers.IO) {
            app.database.dao.insert(BarcodeDb(text = "5901234123457", formattedText = "5901234123457",
                format = BarcodeFormat.QR_CODE, schema = BarcodeSchema.PRODUCT, isGenerated = true))
        }
        val intent = Intent(app, CreateBarcodeActivity::class.java)
            .putExtra("barcode_format_key", 11)
            .putExtra("barcode_schema_key", BarcodeSchema.PRODUCT.ordinal)
            .putExtra("default_text_key", app.getString(R.string.barcode))
        val activity = Robolectric.buildActivity(CreateBarcodeActivity::class.java, intent).setup().get()
        // The colour swatches take no click within half a second of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Invoking the new ShowResultFragment object opens the Complete screen for row id.
        ShowResultFragment(activity, app.getString(R.string.barcode), id, false)()
        val manager = activity.supportFragmentManager
        // A non-null imageFile means the Complete screen has finished its drawing work, and only
        // then is Custom QR clicked.
        waitFor { (manager.findFragmentById(R.id.container) as? GenerateQrFragment)?.imageFile != null }
        (manager.findFragmentById(R.id.container) as GenerateQrFragment).requireBinding().btnCustomQr.performClick()
        waitFor { manager.findFragmentById(R.id.container) is CustomQrFragment }
        val custom = manager.findFragmentById(R.id.container) as CustomQrFragment
        // Save starts disabled, before any choice has been made.
        assertFalse(custom.binding.btnSave.isEnabled)

        val colours = custom.binding.rcvColor
        colours.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        colours.layout(0, 0, 1080, 300)
        // The third swatch is used, and the colour of its ColorDrawable background is the value
        // the row must store.
        val swatch = colours.getChildAt(2).findViewById<FrameLayout>(R.id.colorViews)
        val chosen = (swatch.background as ColorDrawable).color
        swatch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Picking a colour is enough to enable Save.
        assertTrue(custom.binding.btnSave.isEnabled)
        pickFirstImage(custom, custom.binding.btnLogo, R.id.ivImage)
        // In the background tool, the first item's ivImage2 view is the one tapped.
        pickFirstImage(custom, custom.binding.btnBackground, R.id.ivImage2)
        custom.binding.btnSave.performClick()

        waitFor { manager.findFragmentById(R.id.container) is GenerateQrFragment }
        // The row is read back by id; the !! throws if it is missing.
        val row = runBlocking(Dispatchers.IO) { app.database.dao.getById(id)!! }
        assertEquals(chosen, row.colorBackground)
        // The Complete screen draws the code on the blue template (its colour at the edge) with the
        // red logo in the middle, which the template shows through faintly.
        val complete = manager.findFragmentById(R.id.container) as GenerateQrFragment
        // toInt() turns the ARGB literal into the signed Int that getPixel returns; the check is
        // polled because the redraw finishes asynchronously.
        waitFor { complete.barcodeBitmap?.getPixel(5, 5) == 0xFF3F9FE9.toInt() }
        val drawn = complete.barcodeBitmap!!
        val middle = drawn.getPixel(drawn.width / 2, drawn.height / 2)
        // The middle pixel must have a red channel above 150 and a blue channel below 150.
        assertTrue(android.graphics.Color.red(middle) > 150 && android.graphics.Color.blue(middle) < 150)
    }
}
