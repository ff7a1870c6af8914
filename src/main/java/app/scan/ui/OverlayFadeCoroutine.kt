package app.scan.ui

import app.ui.binding.ScanFragmentBinding

class OverlayFadeCoroutine {
    /**
     * Turning batch mode off comes first, before the fade starts.
     */
    fun fadeIn(){
        fragment.viewModel.batchMode.value = false

        // Fades the view in; the end action fades it out again
        (fragment.binding as ScanFragmentBinding).fadeView
            .animate()
            .alpha(1f)
            .setDuration(1000)
            .withEndAction(OverlayUpdateTask(fragment, 1))
    }

    val fragment:ScanFragment

    constructor(fragment: ScanFragment){
        this.fragment = fragment
    }
}
