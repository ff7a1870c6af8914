package work

import androidx.work.CoroutineWorker
import work.n_2

/** Computes the worker's ForegroundInfo and completes the future with it. */
internal class ForegroundInfoAction(
    private val result: n_2,
    private val worker: CoroutineWorker,
) {
    suspend operator fun invoke() {
        val foregroundInfo = worker.getForegroundInfo()
        // Only a successful getForegroundInfo completes the future; a thrown exception propagates
        // instead.
        result.b.h(foregroundInfo)
    }
}
