@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package work

import androidx.work.CoroutineWorker

/** Runs worker.doWork() and completes the worker's future with its result or failure. */
internal class DoWorkAction(private val worker: CoroutineWorker) {
    suspend operator fun invoke() {
        try {
            worker.future.set(worker.doWork())
        } catch (throwable: Throwable) {
            worker.future.setException(throwable)
        }
    }
}
