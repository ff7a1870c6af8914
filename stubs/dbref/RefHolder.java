// Stands in for the SQLite support library's private holder of the wrapped database (renamed).
package dbref;

import sqlitedb.WrappedDatabase;

public final class RefHolder {
    public WrappedDatabase db;
}
