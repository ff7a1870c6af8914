// Stands in for Play services' package-manager wrapper (renamed): whether the app runs as an
// instant app.
package wrappers;

import android.content.Context;
import com.google.android.gms.common.wrappers.InstantApps;

public final class PackageManagerWrappers {
    public final Context context;

    public PackageManagerWrappers(Context context) {
        this.context = context;
    }

    public static PackageManagerWrappers of(Context context) {
        return new PackageManagerWrappers(context);
    }

    public boolean isInstantApp() { return InstantApps.isInstantApp(context); }
}
