/*
 * Packs three unrelated deferred actions into one Runnable, with the mode set by each public
 * constructor. Mode 0 forwards to an Executor, mode 1 delivers a lifecycle event once, and mode 2
 * drives a swipe-dismiss settle loop. The two Any? fields hold different objects in each mode, so
 * every branch casts them back to what its constructor stored.
 */
package camera

import android.view.View
import androidx.activity.d_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.google.android.material.behavior.SwipeDismissBehavior
import java.util.concurrent.Executor

/** A Runnable that executes an action when it is run.  */
class ActionRunnable private constructor(
    @JvmField val name: Int,
    @JvmField val doneCount: Any?,
    @JvmField val threadCount: Any?,
    @JvmField var name1: Boolean
) :
    Runnable {

    /**
     * Mode 1 stores the registry in doneCount and the event in threadCount. name1 starts false and
     * serves as the already-dispatched flag.
     */
    constructor(
        registry: LifecycleRegistry,
        event: Lifecycle.Event
    ) : this(1, registry, event, false)

    /**
     * Mode 2 stores the view in doneCount and the behavior in threadCount, the reverse of the
     * parameter order. name1 records whether the dismissal is reported.
     */
    constructor(
        behavior: SwipeDismissBehavior<*>?,
        view: View?,
        name1: Boolean
    ) : this(2, view, behavior, name1)

    /**
     * Mode 0 stores the executor in doneCount and the target in threadCount.
     */
    constructor(
        view: TaskTarget?,
        executor: Executor?
    ) : this(0, executor, view, false)

    override fun run() {
        when (this.name) {
            // Mode 0 does no work itself; it hands a d_2 built from this runnable and 5 to the
            // stored executor.
            0 -> (this.doneCount as Executor).execute(d_2(
                this,
                5
            ))

            1 -> {
                // Once set, name1 makes the event fire at most once, even if run is called again.
                if (name1) {
                    return
                }
                val axNumber: LifecycleRegistry = this.doneCount as LifecycleRegistry
                axNumber.handleLifecycleEvent(threadCount as Lifecycle.Event)
                name1 = true
            }

            else -> {
                // Keep settling while the drag helper still moves the view, then report the dismissal
                val behavior = threadCount as SwipeDismissBehavior<*>
                val value = behavior.a
                if (value != null && value.continueSettling()) {
                    (doneCount as View).postOnAnimation(this)
                    return
                }
                // The listener is called with the view only after settling has finished, and only
                // if name1 was passed as true.
                if (name1) {
                    val listener = behavior.b
                    if (listener != null) {
                        listener.e(doneCount as View)
                    }
                }
            }
        }
    }


}
