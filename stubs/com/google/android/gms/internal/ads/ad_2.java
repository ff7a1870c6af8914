// Stands in for an R8-renamed Google ads SDK internal (the SDK's public API is not served): the
// listener that receives a package's checksums.
package com.google.android.gms.internal.ads;

import android.content.pm.PackageManager;

public abstract class ad_2 implements PackageManager.OnChecksumsReadyListener {
}
