// Stands in for the manifest and permission checks of Google Analytics for Firebase's measurement
// service (obfuscated internal, not served).
package measurement;

import android.content.Context;

public class ManifestHelper {
    public Object owner;
    public boolean initialized;

    public void onInitialize() {
    }

    public void checkOnWorkerThread() {
    }

    public Context getContext() {
        return null;
    }

    public ScopeFactory getLogger() {
        return null;
    }

    public boolean isDebugPackage(String packageName, String debugPackage) {
        return false;
    }

    public boolean supportsTriggers() {
        return false;
    }

    public boolean hasPermission(String permission) {
        return false;
    }

    public static boolean isReceiverEnabled(Context context) {
        return false;
    }

    public static boolean isServiceEnabled(Context context) {
        return false;
    }

    public static boolean appIdsChanged(String gmpAppId, String storedGmpAppId, String admobAppId,
            String storedAdmobAppId) {
        return false;
    }
}
