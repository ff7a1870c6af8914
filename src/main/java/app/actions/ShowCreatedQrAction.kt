/*
 * Adds the fragment built by LayoutSpec.generateFragment for the given text and record id into the
 * main activity's frMain container through FragmentNavigator.
 */
package app.actions

import com.galtator.qrcode.barcodescanner.MainActivity
import com.galtator.qrcode.barcodescanner.databinding.ActivityMainBinding
import navigation.FragmentNavigator
import app.measurement.LayoutSpec

class ShowCreatedQrAction(
    private val activity: MainActivity,
    private val text: String,
    private val id: Long
) : () -> Unit {
    override fun invoke() {
        // requireBinding must return ActivityMainBinding here, or the cast throws.
        FragmentNavigator.addFragment(
            activity,
            LayoutSpec.generateFragment(text, id, false, false),
            (activity.requireBinding() as ActivityMainBinding).frMain.id,
            4
        )
    }
}
