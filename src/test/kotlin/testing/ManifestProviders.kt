package testing

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Creates each content provider the manifest declares, as Android does when the app's process
 * starts (FirebaseInitProvider starts Firebase there); Robolectric leaves that to its caller.
 */
fun startManifestProviders() {
    val app = RuntimeEnvironment.getApplication()
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.forEach {
        // Passing the ProviderInfo gives each provider its manifest authority, as the system
        // would.
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
    }
}
