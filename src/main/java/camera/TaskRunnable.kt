/*
 * Bundles several deferred actions into one Runnable, each driven by a boolean; name chooses the
 * action. The actions set a resuming mode and reopen, toggle a camera control's active state, pass
 * the flag to a lifecycle handler or library helpers, show the soft keyboard for a view, or adjust
 * a scan fragment's zoom. doneCount holds a target whose type depends on name, and threadCount
 * carries the flag each branch applies. Every name outside 0 to 5 falls to the ScanFragment
 * branch, so a mismatched target throws ClassCastException.
 */
package camera

import android.app.Activity
import android.content.ContextWrapper
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.camera.core.CameraControl.OperationCanceledException
import app.scan.ui.ScanFragment
import com.adjust.sdk.ActivityHandler
import com.applovin.impl.q1_2.a_2
import com.applovin.impl.sg_2
import androidx.core.content.ContextCompat as ContextHelper
import androidx.core.view.ViewCompat as InsetsHelper
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat as InsetsController
import control.ActiveStateControl
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer

/**
 * A Runnable that performs one of several tasks taking a boolean flag; [name] selects the task.
 */
class TaskRunnable(
    @JvmField val name: Int,
    @JvmField val doneCount: Any?,
    @JvmField val threadCount: Boolean,
) : Runnable {

    override fun run() {
        when (name) {
            0 -> {
                val duration: JavascriptSupport = doneCount as JavascriptSupport
                // The flag is stored first, so tryOpen runs only when resuming is switched on
                // while state is 2.
                duration.resumingMode = threadCount
                if (duration.resumingMode && duration.state == 2) {
                    duration.tryOpen(false)
                }
            }

            1 -> {
                val control: ActiveStateControl = doneCount as ActiveStateControl
                // Nothing happens when the flag already matches, so repeated posts with the same
                // value do nothing.
                if (control.isActive != threadCount) {
                    control.isActive = threadCount
                    if (threadCount) {
                        // On activation, an update deferred while inactive is replayed once on the
                        // camera's executor and then cleared.
                        if (control.pendingUpdate) {
                            val sharedApplicationContext: CameraControlImpl = control.camera as CameraControlImpl
                            sharedApplicationContext.executor.execute(
                                CameraControlTask(sharedApplicationContext, 1)
                            )
                            control.pendingUpdate = false
                        }
                    } else {
                        val completer: Completer<Any?>? = control.completer as Completer<Any?>?
                        if (completer != null) {
                            // On deactivation, any outstanding future is failed with
                            // OperationCanceledException and then dropped, so it cannot be
                            // completed twice.
                            completer.setException(
                                OperationCanceledException(
                                    "The camera control has became inactive."
                                )
                            )
                            control.completer = null
                        }
                    }
                }
            }

            2 -> (doneCount as ActivityHandler).onActivityLifecycle(
                threadCount
            )

            // Cases 3 and 4 pass the flag unchanged to a static method on the target's own class.
            3 -> a_2.g(
                doneCount as a_2,
                threadCount
            )

            4 -> sg_2.i(
                doneCount as sg_2,
                threadCount
            )

            5 -> {
                val view = doneCount as View
                // With the flag set, the insets controller is tried first. Without the flag, or
                // when no controller is found, the code falls back to InputMethodManager.
                if (threadCount) {
                    // Below API 30 the controller is built from the hosting activity's window,
                    // found by unwrapping ContextWrapper layers. A context that is neither an
                    // Activity nor a wrapper ends the walk with no controller.
                    val window = if (Build.VERSION.SDK_INT < 30) {
                        // Walk the context chain up to the hosting activity, if any
                        var baseContext = view.context
                        while (true) {
                            if (baseContext !is ContextWrapper) {
                                break
                            }
                            if (baseContext is Activity) {
                                break
                            }
                            baseContext = baseContext.baseContext
                        }
                        (baseContext as? Activity)?.window
                            ?.let { InsetsController(it, view) }
                    } else {
                        InsetsHelper.getWindowInsetsController(view)
                    }
                    window?.let {
                        it.show(WindowInsetsCompat.Type.ime())
                        // Returning here skips the InputMethodManager fallback below.
                        return
                    }
                }
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT, and the !! assumes the service is
                // always present.
                ContextHelper.getSystemService(
                    view.context,
                    InputMethodManager::class.java
                )!!
                    .showSoftInput(view, 1)
            }

            else -> {
                val fragment: ScanFragment = doneCount as ScanFragment
                fragment.adjustZoom(threadCount)
            }
        }
    }
}
