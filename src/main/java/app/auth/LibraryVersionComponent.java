/*
 * Builds a component from the container, choosing the recipe by kind. Kind 0 reads the Context
 * from the container and derives a version string from the device or app, following the variant of
 * the payload extractor. It returns that string as a LibraryVersion under name, with an empty
 * string standing for an unknown value. Any other kind runs the payload's own factory inside a
 * trace section labelled with name.
 */
package app.auth;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import components.VersionInfo;

public final class LibraryVersionComponent implements ComponentFactory {
  public final Object payload;
  public final String name;
  public final int kind;

  public LibraryVersionComponent(int kind, Object payload, String name) {
    this.kind = kind;
    this.name = name;
    this.payload = payload;
  }

  @Override
  public Object create(ComponentContainer container) {
    switch (kind){
      case 0: {
        VersionExtractor extractor = (VersionExtractor) payload;
        Context context = (Context) container.get(Context.class);
        String value;
        // The extractor variant decides which platform value becomes the version.
        switch (((com.applovin.impl.sdk.nativeAd.d_2) extractor).b) {
          // Variant 13 gives the app's target SDK as decimal text, so a target SDK of 34 becomes
          // "34".
          case 13: {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo != null) {
              value = String.valueOf(applicationInfo.targetSdkVersion);
              break;
            }
            value = "";
            break;
          }
          case 14: {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            // ApplicationInfo has minSdkVersion only from API 24, so older devices report an empty
            // string.
            if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
              value = String.valueOf(applicationInfo.minSdkVersion);
              break;
            }
            value = "";
            break;
          }
          case 15: {
            // The checks run in the order TV, watch, automotive, embedded, and the first matching
            // feature wins. Embedded is asked about only on API 26 and newer.
            int sdkInt = Build.VERSION.SDK_INT;
            if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
              value = "tv";
              break;
            }
            if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
              value = "watch";
              break;
            }
            if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
              value = "auto";
              break;
            }
            if (sdkInt >= 26 && context.getPackageManager()
                .hasSystemFeature("android.hardware.type.embedded")) {
              value = "embedded";
              break;
            }
            value = "";
            break;
          }
          default: {
            // Other variants use the installer package name, and a null name gives an empty
            // version. For example, "a b/c" becomes "a_b_c".
            String installerPackageName = context.getPackageManager()
                .getInstallerPackageName(context.getPackageName());
            if (installerPackageName != null) {
              // FirebaseCommonRegistrar keeps this step (safeValue) private in the served library.
              // A user-agent entry is "name/version" between spaces, so neither may appear in it.
              value = installerPackageName.replace(' ', '_').replace('/', '_');
              break;
            }
            value = "";
            break;
          }
        }
        // Every case above assigns value, possibly as an empty string, and it is paired with the
        // name given at construction.
        return new LibraryVersion(name, value);
      }

      default:
        VersionInfo component = (VersionInfo) payload;
        try {
          // beginSection and endSection must pair on the same thread, so the finally block ends
          // the section even when the factory throws.
          Trace.beginSection(name);

          Object tt =
          component.factory.create(container);
          return  tt;
        } finally {
          Trace.endSection();
        }

    }


  }


}
