/*
 * A Runnable acting on the scan fragment's views. Mode 0 hands the overlay view and its scan box
 * to the analyzer; any other mode fades the fade view out over 2000 ms.
 */
package app.scan.ui

import android.graphics.Rect
import app.ui.binding.ScanFragmentBinding

class OverlayUpdateTask : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val overlay =
                    (fragment.binding as ScanFragmentBinding).overlay
                fragment.analyzer.overlay = overlay

                // The float box is rounded outward to whole pixels, so the integer rect fully
                // covers it; a null box leaves boxRect null.
                fragment.analyzer.boxRect = overlay.boxRect
                    ?.let { r ->
                        Rect().also { r.roundOut(it) }}
            }

            else -> {
                (fragment.binding as ScanFragmentBinding).fadeView
                    .animate()
                    .alpha(0f)
                    .setDuration(2000)
            }
            
        }
    }

    val mode:Int
    val fragment:ScanFragment

    constructor(fragment: ScanFragment, mode: Int) {
        this.mode = mode
        this.fragment = fragment
    }
}
