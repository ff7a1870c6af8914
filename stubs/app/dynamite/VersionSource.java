// Stands in for Play services' DynamiteModule.VersionPolicy.IVersions under the app's name: the
// local and remote versions of a module.
package app.dynamite;

import android.content.Context;

public interface VersionSource {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
