/*
 * Maps BarcodeDb records onto SQL statements that Room's deletion-or-update adapter runs against
 * the barcodeDb table. The adapter gets the SQL text from createQuery, then calls bind for each
 * record to fill that statement's placeholders. Both methods therefore branch on the same kind
 * value and must agree on how many parameters exist and in what order. The kind is fixed at
 * construction, so one instance only ever deletes or only ever updates.
 */
package app.barcode.db

import app.barcode.model.BarcodeDb
import androidx.room.EntityDeletionOrUpdateAdapter as EntityWriter
import androidx.room.RoomDatabase as Database
import androidx.sqlite.db.SupportSQLiteStatement as SqlStatement

/** Writes barcode rows: kind 0 deletes by id, any other kind updates every column. */
class BarcodeEntityWriter(
    val converters: BarcodeConverters,
    database: Database,
    val kind: Int,
) : EntityWriter<BarcodeDb>(database) {

    /**
     * The placeholder count here sets what bind must fill: one for the delete, and 21 for the
     * update, where 20 SET columns are followed by the id for the WHERE clause.
     */
    override fun createQuery(): String =
        when (kind) {
            0 -> "DELETE FROM `barcodeDb` WHERE `id` = ?"
            else -> "UPDATE OR ABORT `barcodeDb` SET `id` = ?,`text` = ?,`formattedText` = ?,`format` = ?,`schema` = ?,`date` = ?,`time` = ?,`errorCorrectionLevel` = ?,`country` = ?,`name` = ?,`isGenerated` = ?,`isFavorite` = ?,`checkDelete` = ?,`color` = ?,`colorTop` = ?,`colorBottom` = ?,`colorBackground` = ?,`backgroundTemplate` = ?,`logo` = ?,`isGradient` = ? WHERE `id` = ?"
        }

    override fun bind(statement: SqlStatement, record: BarcodeDb) {
        when (kind) {
            // Only the id is bound, which matches the single placeholder of the delete statement.
            0 -> statement.bindLong(1, record.id)
            else -> {
                // Parameter indexes are 1-based and follow the SET column order in createQuery; a
                // shifted index would write values into the wrong columns.
                statement.bindLong(1, record.id)
                val text = record.text
                // Nullable text columns are bound as SQL NULL rather than as a string.
                if (text == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, text)
                }
                val formattedText = record.formattedText
                if (formattedText == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, formattedText)
                }
                converters.converterSet
                val format = record.format
                // The format is stored by its name string, and the schema below is stored the same
                // way.
                val formatName = format.name
                if (formatName == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, formatName)
                }
                converters.converterSet
                val schema = record.schema
                val schemaName = schema.name
                if (schemaName == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, schemaName)
                }
                val date = record.date
                if (date == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, date)
                }
                val time = record.time
                if (time == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, time)
                }
                val errorCorrectionLevel = record.errorCorrectionLevel
                if (errorCorrectionLevel == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, errorCorrectionLevel)
                }
                val country = record.country
                if (country == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, country)
                }
                val name = record.name
                if (name == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, name)
                }
                // Booleans are stored as integers, 1 for true and 0 for false.
                statement.bindLong(11, if (record.isGenerated) 1L else 0L)
                statement.bindLong(12, if (record.isFavorite) 1L else 0L)
                statement.bindLong(13, if (record.checkDelete) 1L else 0L)
                // Color ints are widened to Long, so a negative int such as -1 is stored as -1.
                statement.bindLong(14, record.color.toLong())
                statement.bindLong(15, record.colorTop.toLong())
                statement.bindLong(16, record.colorBottom.toLong())
                statement.bindLong(17, record.colorBackground.toLong())
                val backgroundTemplate = record.backgroundTemplate
                if (backgroundTemplate == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindString(18, backgroundTemplate)
                }
                val logo = record.logo
                if (logo == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindString(19, logo)
                }
                statement.bindLong(20, if (record.isGradient) 1L else 0L)
                // The id is bound again at index 21 to fill the WHERE clause. For example, a
                // record with id 7 binds 7 at both index 1 and index 21, so the update rewrites
                // row 7 and leaves its id unchanged.
                statement.bindLong(21, record.id)
            }
        }
    }

}
