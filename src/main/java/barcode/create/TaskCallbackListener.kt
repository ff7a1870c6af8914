/*
 * Adapts Play services task callbacks and Dexter permission errors to one completion function.
 */
package barcode.create

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequestErrorListener

class TaskCallbackListener(val type: Int, val completion: (Any?) -> Unit) : OnSuccessListener<Any>,
    OnFailureListener, PermissionRequestErrorListener {

    override fun onSuccess(result: Any?) {
        // Both branches pass the result through unchanged, so type has no effect here.
        when (type) {
            0 -> completion.invoke(result)
            else -> completion.invoke(result)
        }
    }

    /**
     * Failures arrive at the completion as false and Dexter errors as 0, so the completion must
     * accept these besides real results.
     */
    override fun onFailure(e: Exception) {
        completion.invoke(false)
    }

    override fun onError(error: DexterError?) {
        completion.invoke(0)
    }
}
