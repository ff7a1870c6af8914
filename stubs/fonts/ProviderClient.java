// Stands in for AndroidX Core's font-provider client (package-private in the served library).
package fonts;

import android.database.Cursor;
import android.net.Uri;

public interface ProviderClient {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
