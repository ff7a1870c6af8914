/*
 * Counts the saved barcodes whose name equals barcodeName and hands the count, with the dialog and
 * the typed text, to NameValidationJob on the main thread. The query runs on the current thread
 * when a transaction is already open. Otherwise it is dispatched on the database's query executor,
 * and the coroutine suspends until the query finishes.
 */
package app.history.filter

import android.os.CancellationSignal
import androidx.room.RoomSQLiteQuery
import app.measurement.AppComponent
import com.galtator.qrcode.barcodescanner.App
import common.QueryCallable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.ScopeFactory(
    barcodeName: String?,
    renameDialog: RenameDialog,
    inputText: String
) {
    val storePrefixes = App.storePrefixes
    // Count the saved barcodes that already use this name
    val converters = AppComponent.getInstance().database().dao
    val sqlQuery = RoomSQLiteQuery.acquire(
        "SELECT COUNT(*) FROM barcodeDb WHERE name = ?",
        1
    )

    // When null is bound, the SQL comparison name = NULL is never true, so the count is 0.
    if (barcodeName == null)
        sqlQuery.bindNull(1)
    else
        sqlQuery.bindString(1, barcodeName)

    val cancellationSignal = CancellationSignal()
    val database = converters.db
    val callable = QueryCallable(
        5,
        converters,
        sqlQuery
    )
    // Inside an open transaction the query runs on the current thread
    val count = if (database.isOpenInternal && database.inTransaction()) {
        callable.call()
    } else {
        // The query dispatcher is created once and cached in the database
        val queryDispatcher = database.backingFieldMap.getOrPut("QueryDispatcher") {
            database.queryExecutor.asCoroutineDispatcher()
        } as CoroutineDispatcher
        // The query result or its exception resumes the suspended caller. If the caller is
        // cancelled first, both the launched job and the cancellation signal are cancelled.
        suspendCancellableCoroutine<Any?>(
            block = { continuation ->
                val oneShotContinueJob =
                    GlobalScope.launch(queryDispatcher) {
                        try {
                            continuation.resume(callable.call())
                        } catch (exception: Throwable) {
                            continuation.resumeWithException(exception)
                        }
                    }

                continuation.invokeOnCancellation { _: Throwable? ->
                    cancellationSignal.cancel()
                    oneShotContinueJob.cancel()
                }
            }
        )
    }
    withContext(Dispatchers.Main) {
        // The cast throws ClassCastException if the callable returns something other than a
        // Number. A null barcodeName is passed on as an empty string.
        NameValidationJob(
            (count as Number).toInt(),
            barcodeName.orEmpty(),
            renameDialog,
            inputText
        ).validate()
    }
}
