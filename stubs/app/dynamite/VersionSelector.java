// Stands in for Play services' DynamiteModule.VersionPolicy under the app's name: picks the
// version of a module to load.
package app.dynamite;

import android.content.Context;

public interface VersionSelector {
    VersionSelection resolveVersion(Context context, String moduleId, VersionSource versions);
}
