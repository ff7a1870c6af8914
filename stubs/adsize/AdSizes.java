// Stands in for an internal of the Google Mobile Ads SDK (not served): builds the ad-size parcel
// for a list of sizes. Nothing in the app reaches it.
package adsize;

import android.content.Context;
import com.google.android.gms.ads.internal.client.zzs;
import java.util.List;

public final class AdSizes {
    public static zzs fromSizes(Context context, List<?> sizes) {
        return null;
    }
}
