/*
 * Room calls createAllTables when it builds a new database and dropAllTables when it discards the
 * tables. After opening or migrating, it calls onValidateSchema to check that the table on disk
 * matches the one the statement creates. The column description built there must match the CREATE
 * statement column by column, in type, nullability and primary-key position. Otherwise opening
 * fails with the returned message.
 */
package delegates

import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase

/** Room's open delegate of the app database: creates and validates table barcodeDb. */
class DatabaseOpenDelegate(
    val database: RoomDatabase,
    version: Int,
    val kind: Int,
) : RoomOpenHelper.Delegate(version) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS leaves an existing table untouched. AUTOINCREMENT keeps SQLite from
        // reusing the ids of deleted rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `barcodeDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `formattedText` TEXT NOT NULL, `format` TEXT NOT NULL, `schema` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `errorCorrectionLevel` TEXT, `country` TEXT, `name` TEXT, `isGenerated` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `checkDelete` INTEGER NOT NULL, `color` INTEGER NOT NULL, `colorTop` INTEGER NOT NULL, `colorBottom` INTEGER NOT NULL, `colorBackground` INTEGER NOT NULL, `backgroundTemplate` TEXT, `logo` TEXT, `isGradient` INTEGER NOT NULL)")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `barcodeDb`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) {}

    // The app observes no table, so the invalidation tracker is left uninitialised.
    override fun onOpen(db: SupportSQLiteDatabase) {}

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val columns = HashMap<String, TableInfo.Column>()
        // These five TEXT columns allow null, and every other TEXT column is built NOT NULL. For
        // example, country gets notNull false while date gets true.
        val nullable = setOf("errorCorrectionLevel", "country", "name", "backgroundTemplate", "logo")
        for (name in listOf("text", "formattedText", "format", "schema", "date", "time") + nullable) {
            columns[name] = TableInfo.Column(name, "TEXT", name !in nullable, 0, null, TableInfo.CREATED_FROM_ENTITY)
        }
        for (name in listOf("isGenerated", "isFavorite", "checkDelete", "color", "colorTop", "colorBottom", "colorBackground", "isGradient")) {
            columns[name] = TableInfo.Column(name, "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        }
        // Only id carries primary-key position 1; every other column uses 0, meaning it is not
        // part of the key.
        columns["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        // The empty sets declare no foreign keys and no indices, so any index found on disk makes
        // the comparison fail.
        val expected = TableInfo("barcodeDb", columns, HashSet(), HashSet())
        val existing = TableInfo.read(db, "barcodeDb")
        return if (expected == existing) {
            RoomOpenHelper.ValidationResult(true, null)
        } else {
            // The message prints both descriptions so the mismatching column can be read off
            // directly.
            RoomOpenHelper.ValidationResult(false, "barcodeDb(BarcodeDb).\n Expected:\n$expected\n Found:\n$existing")
        }
    }
}
