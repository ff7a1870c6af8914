// Stands in for an R8-renamed SQLite open helper of the SQLite support library (not present in the
// served libraries): it opens the named database and creates nothing in it.
package c3;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import wb.c_2;

public final class f_2 extends SQLiteOpenHelper {
    public final c_2 ref;
    public final Object callback;
    public final boolean allowDataLossOnRecovery;

    public f_2(Context context, String name, c_2 ref, Object callback, boolean allowDataLossOnRecovery) {
        // The version is fixed at 1 and the callback is never called; the support library's helper
        // takes its version from the callback.
        super(context, name, null, 1);
        this.ref = ref;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
