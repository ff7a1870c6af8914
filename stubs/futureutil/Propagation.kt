// Stands in for CameraX's internal Futures.propagateTransform(boolean, ...) (private there): passes a future's outcome to a completer. A cancelled completer is not passed back to the input.
package futureutil

import com.google.common.util.concurrent.ListenableFuture
import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

object Propagation {
    /**
     * propagateCancellation is ignored here; in CameraX, true cancels the input along with the
     * completer.
     */
    @JvmStatic
    fun propagate(
        propagateCancellation: Boolean,
        future: ListenableFuture<*>,
        completer: CallbackToFutureAdapter.Completer<Any?>,
        executor: Executor,
    ) {
        future.addListener({
            try {
                completer.set(future.get())
            } catch (e: ExecutionException) {
                completer.setException(e.cause ?: e)
            } catch (e: CancellationException) {
                completer.setCancelled()
            } catch (e: Exception) {
                completer.setException(e)
            }
        }, executor)
    }
}
