package work

import androidx.work.CoroutineWorker

/** Runs worker.doWork() and completes the worker's future with its result or failure. */
internal class DoWorkAction(private val worker: CoroutineWorker) {
    suspend operator fun invoke() {
        try {
            worker.future.h(worker.doWork())
        } catch (throwable: Throwable) {
            worker.future.i(throwable)
        }
    }
}
