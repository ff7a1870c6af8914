package convert

import app.barcode.model.BarcodeDb
import app.measurement.AppComponent

/**
 * Database work of the history, batch-result and detail screens: reads, stores and removes scan
 * records through the app's DAO. Every call blocks, so callers run it off the main thread.
 */
class ConverterSet {
    /**
     * Looked up on every access rather than kept, so each call uses the database the component
     * holds at that moment.
     */
    private val dao get() = AppComponent.getInstance().database.dao

    /** Stores [item]: a new record is inserted, a stored one updated. */
    fun save(item: BarcodeDb) {
        // An id of 0 marks a record never stored, for example one just built before its first
        // insert.
        if (item.id == 0L) dao.insert(item) else dao.update(item)
    }

    /** The stored records with [ids], in the order of [ids]; ids no longer stored are skipped. */
    fun loadByIds(ids: LongArray): ArrayList<BarcodeDb> = ids.asList().mapNotNullTo(ArrayList()) { dao.getById(it) }

    fun getBarcodesByIds(ids: LongArray): ArrayList<BarcodeDb> = loadByIds(ids)

    /** Writes [record]; the number of rows changed. */
    fun update(record: BarcodeDb): Int = dao.update(record)

    fun updateBarcode(record: BarcodeDb): Int = dao.update(record)

    /** Renames the record [id]; the number of rows changed (0 when it is not stored). */
    fun updateName(id: Long, name: String): Long {
        val record = dao.getById(id) ?: return 0L
        record.name = name
        // The Int row count widened to Long: 1 when the record is renamed.
        return dao.update(record).toLong()
    }

    /** Removes [record]; the number of rows removed. */
    fun delete(record: BarcodeDb): Int = dao.delete(record)

    /** Removes [items]; the number of rows removed. */
    fun deleteItems(items: List<BarcodeDb>): Int = items.sumOf { dao.delete(it) }

    /** Where the record [id] with text [content] stands among the stored records, or -1. */
    fun getPositionOfItem(id: Long, content: String): Int =
        dao.getAll().indexOfFirst { it.id == id && it.text == content }
}
