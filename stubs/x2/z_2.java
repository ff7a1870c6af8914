// Stands in for an R8-renamed Room internal (a database: a = check it is open, b = check it is
// not on the main thread, g = its open helper), not present in the served Room.
package x2;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class z_2 {
    private final SupportSQLiteOpenHelper helper;

    public z_2(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public void a() {
    }

    /**
     * Always throws on the main thread, unlike Room, which allows it when main-thread queries are
     * enabled.
     */
    public void b() {
        if (android.os.Looper.getMainLooper() == android.os.Looper.myLooper()) {
            throw new IllegalStateException("Cannot access database on the main thread.");
        }
    }

    public SupportSQLiteOpenHelper g() {
        return helper;
    }
}
