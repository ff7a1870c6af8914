// Stands in for Firebase Remote Config's rollouts listener lambda (not served): tells the subscriber the fetched state.
package processing

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import crashlytics.RolloutsSubscriber

class DispatchListener(
    private val state: Any?,
    private val task: Task<Any?>,
    private val subscriber: RolloutsSubscriber,
    private val kind: Int,
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        subscriber.onRolloutsStateChanged(result)
    }
}
