/*
 * Reads and writes rows of the barcodeDb table through Room. Each write runs in its own
 * transaction, with a prepared insert statement or a BarcodeEntityWriter doing the work. Each read
 * turns its cursor into BarcodeDb objects. Reads and writes all check that they are not running
 * inside a suspending transaction first.
 */
package app.barcode.db

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import app.barcode.model.BarcodeDb
import com.google.zxing.BarcodeFormat
import converter.ConverterSet
import schema.BarcodeSchema

/** The DAO of table barcodeDb: inserts, reads, updates and deletes barcode rows. */
class BarcodeConverters(val db: RoomDatabase) {
    val converterSet = ConverterSet
    /**
     * The writer built with kind 0 serves delete() and the one built with kind 1 serves update();
     * write() runs both.
     */
    private val deleteWriter = BarcodeEntityWriter(this, db, 0)
    private val updateWriter = BarcodeEntityWriter(this, db, 1)

    /** An id of 0 lets SQLite give the row a new id. */
    private val insertWriter =
        object : EntityInsertionAdapter<BarcodeDb>(db) {
            // OR ABORT makes an insert whose non-zero id already exists fail with a constraint
            // error instead of replacing the row.
            override fun createQuery(): String =
                "INSERT OR ABORT INTO `barcodeDb` (`id`,`text`,`formattedText`,`format`,`schema`,`date`,`time`,`errorCorrectionLevel`,`country`,`name`,`isGenerated`,`isFavorite`,`checkDelete`,`color`,`colorTop`,`colorBottom`,`colorBackground`,`backgroundTemplate`,`logo`,`isGradient`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            override fun bind(statement: SupportSQLiteStatement, entity: BarcodeDb) {
                // The list order must match the column order of the INSERT above, because each
                // value binds by its position. Format and schema are stored as enum names, which
                // row() turns back with valueOf.
                val values = listOf(
                    entity.id, entity.text, entity.formattedText, entity.format.name, entity.schema.name,
                    entity.date, entity.time, entity.errorCorrectionLevel, entity.country, entity.name,
                    entity.isGenerated, entity.isFavorite, entity.checkDelete, entity.color, entity.colorTop,
                    entity.colorBottom, entity.colorBackground, entity.backgroundTemplate, entity.logo,
                    entity.isGradient,
                )
                // SQLite parameters count from 1, so the value at index 1 (text) binds to
                // parameter 2.
                values.forEachIndexed { index, value ->
                    when (value) {
                        // Booleans are stored as 1 or 0, and the Int colours and the Long id as
                        // longs; row() reads them back the same way.
                        null -> statement.bindNull(index + 1)
                        is String -> statement.bindString(index + 1, value)
                        is Boolean -> statement.bindLong(index + 1, if (value) 1L else 0L)
                        else -> statement.bindLong(index + 1, (value as Number).toLong())
                    }
                }
            }
        }

    /** Returns the new row's id. */
    fun insert(record: BarcodeDb): Long {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // transaction back, so nothing is kept.
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            val id = insertWriter.insertAndReturnId(record)
            db.setTransactionSuccessful()
            return id
        } finally {
            db.endTransaction()
        }
    }

    /** Returns the number of rows changed. */
    fun update(record: BarcodeDb): Int = write(updateWriter, record)

    /** Returns the number of rows removed. */
    fun delete(record: BarcodeDb): Int = write(deleteWriter, record)

    /**
     * Returns null when no row has this id.
     */
    fun getById(id: Long): BarcodeDb? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM barcodeDb WHERE id = ?", 1)
        query.bindLong(1, id)
        return read(query).firstOrNull()
    }

    fun getAll(): List<BarcodeDb> = read(RoomSQLiteQuery.acquire("SELECT * FROM barcodeDb", 0))

    /** Scanned (false) or created (true) codes, as an ArrayList. */
    fun getAllBarcodes(isGenerated: Boolean): List<BarcodeDb> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM barcodeDb WHERE isGenerated = ?", 1)
        query.bindLong(1, if (isGenerated) 1L else 0L)
        return read(query)
    }

    private fun write(writer: BarcodeEntityWriter, record: BarcodeDb): Int {
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            val count = writer.handle(record)
            db.setTransactionSuccessful()
            return count
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Runs a query pooled by RoomSQLiteQuery.acquire and returns every row in cursor order. An
     * empty result gives an empty list.
     */
    private fun read(query: RoomSQLiteQuery): ArrayList<BarcodeDb> {
        db.assertNotSuspendingTransaction()
        val cursor = db.query(query)
        try {
            val rows = ArrayList<BarcodeDb>(cursor.count)
            while (cursor.moveToNext()) rows.add(row(cursor))
            return rows
        } finally {
            // The cursor is closed and the query released back to its pool even when mapping a row
            // throws, so the query must not be used after this.
            cursor.close()
            query.release()
        }
    }

    private fun row(cursor: Cursor): BarcodeDb {
        // A NULL column gives null here. The required fields below then throw on !!, and an
        // unknown format or schema name throws from valueOf.
        fun text(column: String) = cursor.getColumnIndexOrThrow(column).let { if (cursor.isNull(it)) null else cursor.getString(it) }
        fun number(column: String) = cursor.getLong(cursor.getColumnIndexOrThrow(column))
        return BarcodeDb(
            id = number("id"),
            text = text("text")!!,
            formattedText = text("formattedText")!!,
            format = BarcodeFormat.valueOf(text("format")!!),
            schema = BarcodeSchema.valueOf(text("schema")!!),
            date = text("date")!!,
            time = text("time")!!,
            errorCorrectionLevel = text("errorCorrectionLevel"),
            country = text("country"),
            name = text("name"),
            isGenerated = number("isGenerated") != 0L,
            isFavorite = number("isFavorite") != 0L,
            checkDelete = number("checkDelete") != 0L,
            color = number("color").toInt(),
            colorTop = number("colorTop").toInt(),
            colorBottom = number("colorBottom").toInt(),
            colorBackground = number("colorBackground").toInt(),
            backgroundTemplate = text("backgroundTemplate"),
            logo = text("logo"),
            isGradient = number("isGradient") != 0L,
        )
    }
}
