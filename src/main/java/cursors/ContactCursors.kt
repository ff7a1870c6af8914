package cursors

import android.database.Cursor
import android.provider.ContactsContract

/** The columns read from a picked contact: its id and its lookup key. */
val contactProjection: Array<String> = arrayOf(
    ContactsContract.Contacts._ID,
    ContactsContract.Contacts.LOOKUP_KEY,
)

/** The value of the column named [columnName] in the current row, or null when absent or null. */
fun Cursor.getStringOrNull(columnName: String): String? {
    // getColumnIndex gives -1 for a column not in the projection; that case and an SQL NULL both
    // give null.
    val index = getColumnIndex(columnName)
    return if (index < 0 || isNull(index)) null else getString(index)
}
