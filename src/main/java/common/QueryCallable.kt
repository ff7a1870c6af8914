package common

import androidx.room.RoomSQLiteQuery
import app.barcode.db.BarcodeConverters
import java.util.concurrent.Callable

/**
 * Runs a one-number query of the barcode table (kind 5: SELECT COUNT(*) ...) and gives the number,
 * 0 when no row comes back. The query is released afterwards.
 */
class QueryCallable(
    private val kind: Int,
    private val dao: BarcodeConverters,
    private val query: RoomSQLiteQuery,
) : Callable<Int> {
    override fun call(): Int {
        val cursor = dao.db.query(query)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            query.release()
        }
    }
}
