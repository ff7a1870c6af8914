// Stands in for Play services App Set's id store (obfuscated internal): its context, preferences
// and last-used time.
package appset;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSetIdStore {
    public Context context;

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    public static void updateLastUsedTime(Context context) throws AppSetIdException {
        if (!getPreferences(context).edit().putLong("app_set_id_last_used_time",
                System.currentTimeMillis()).commit()) {
            throw new AppSetIdException("Failed to store app set ID last used time.");
        }
    }
}
