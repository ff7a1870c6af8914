// Stands in for the font provider's content-query wrapper of AndroidX Core (package-private in the
// served library).
package fontprovider;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQueryWrapper {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
