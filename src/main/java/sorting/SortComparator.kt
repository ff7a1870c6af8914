package sorting

import app.barcode.model.BarcodeDb

/**
 * The order of the history rows, chosen by [kind]: 12 oldest first, 13 newest first, by date and
 * then time. app.util4.CollectionUtilsKt also builds one (kind 7) that nothing compares with.
 */
class SortComparator<T>(private val kind: Int) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Any other type fails with ClassCastException; only BarcodeDb rows can be sorted.
        val order = moment(a as BarcodeDb).compareTo(moment(b as BarcodeDb))
        // Any kind but 12 sorts newest first.
        return if (kind == 12) order else -order
    }

    // The date is kept as MM-dd-yyyy, which does not sort as a date: the year goes first.
    private fun moment(row: BarcodeDb) = row.date.takeLast(4) + row.date.take(5) + " " + row.time
}
