// Stands in for an R8-renamed Room internal (a statement of a database: its SQL and the database),
// not present in the served Room.
package androidx.appcompat.view.menu;

public final class e_2 {
    /** The database the statement belongs to. */
    public final Object a;
    private final String sql;

    public e_2(Object a, String sql) {
        this.a = a;
        this.sql = sql;
    }

    /** The statement's SQL. */
    public String m() {
        return sql;
    }
}
