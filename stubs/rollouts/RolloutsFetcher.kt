// Stands in for Firebase Remote Config's rollouts fetcher (not served): the default state, with no rollouts.
package rollouts

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class RolloutsFetcher {
    fun fetch(): Task<Any?> = Tasks.forResult(emptySet<Any>())
}
