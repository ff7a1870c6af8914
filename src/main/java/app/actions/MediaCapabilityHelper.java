/*
 * Static wrappers around Android platform calls. They build an ApplicationMediaCapabilities
 * description (HDR types and the HEVC video type), create a TrackChangeEvent builder, read a
 * display's rounded corner and request package checksums. Each touches a class or method added in
 * Android 12 (API 31), so callers should reach them only on such devices.
 */
package app.actions;

import android.content.pm.PackageManager;
import android.media.ApplicationMediaCapabilities;
import android.media.metrics.TrackChangeEvent;
import android.view.Display;
import android.view.RoundedCorner;

import com.google.android.gms.internal.ads.ad_2;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class MediaCapabilityHelper {
    /**
     * The builder methods return the same builder, so calls chain, as in
     * addHdr10(addDolbyVision(newMediaCapabilitiesBuilder())). Each string is a platform HDR-type
     * feature name.
     */
    public static ApplicationMediaCapabilities.Builder addDolbyVision(ApplicationMediaCapabilities.Builder builder) {
        return builder.addSupportedHdrType("android.media.feature.hdr.dolby_vision");
    }

    public static ApplicationMediaCapabilities.Builder addHdr10(ApplicationMediaCapabilities.Builder builder) {
        return builder.addSupportedHdrType("android.media.feature.hdr.hdr10");
    }

    public static ApplicationMediaCapabilities.Builder addHdr10Plus(ApplicationMediaCapabilities.Builder builder) {
        return builder.addSupportedHdrType("android.media.feature.hdr.hdr10_plus");
    }

    public static ApplicationMediaCapabilities.Builder addHlg(ApplicationMediaCapabilities.Builder builder) {
        return builder.addSupportedHdrType("android.media.feature.hdr.hlg");
    }

    public static ApplicationMediaCapabilities.Builder newMediaCapabilitiesBuilder() {
        return new ApplicationMediaCapabilities.Builder();
    }

    public static ApplicationMediaCapabilities.Builder addHevcMimeType(ApplicationMediaCapabilities.Builder builder) {
        return builder.addSupportedVideoMimeType("video/hevc");
    }

    /**
     * The type should be one of TrackChangeEvent's track-type constants (audio, video or text).
     */
    public static TrackChangeEvent.Builder newTrackChangeEventBuilder(int type) {
        return new TrackChangeEvent.Builder(type);
    }

    /**
     * The position should be a RoundedCorner POSITION_ constant. The result can be null when the
     * display reports no corner there.
     */
    public static RoundedCorner getRoundedCorner(int position, Display display) {
        return display.getRoundedCorner(position);
    }

    /**
     * Asks the platform for checksums of the named package, split APKs excluded. The list fills
     * the trusted-installer certificates argument, and results arrive later through the listener.
     * An unknown package throws NameNotFoundException.
     */
    public static void requestPackageChecksums(PackageManager packageManager, String packageName, ArrayList checksums, ad_2 listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(packageName, false, 8, checksums, listener);
    }
}
