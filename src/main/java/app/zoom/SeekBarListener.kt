package app.zoom

import android.widget.SeekBar
import app.scan.ui.ScanFragment

/** Zoom seek bar of the scan screen: progress 0..10 is the camera's linear zoom in tenths. */
class SeekBarListener(private val fragment: ScanFragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        fragment.zoomLevel = progress
        // Progress 0..10 maps to 0.0..1.0, e.g. 4 gives 0.4; with no camera yet, only zoomLevel is
        // kept.
        fragment.camera?.cameraControl?.setLinearZoom(progress / 10f)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
