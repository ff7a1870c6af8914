// Stands in for the SQLite support library's internal framework-database wrapper (renamed): it
// holds the platform database it wraps.
package sqlitedb;

import android.database.sqlite.SQLiteDatabase;

public final class WrappedDatabase {
    public final SQLiteDatabase delegate;

    public WrappedDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }
}
