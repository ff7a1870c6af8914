// Stands in for the library classes R8 merged under app.support.CoreUtils (CameraX extensions'
// vendor versioning among them); no vendor extensions are on this host, so the version is 0.0 and
// the other members do nothing.
package app.support

import android.content.Context
import android.graphics.Typeface
import app.ads3.AdFormat
import app.core.AdCallback
import b0.ResultCallback
import com.google.android.gms.internal.ads.h80
import com.google.android.gms.internal.ads.v70
import java.security.cert.Certificate

open class VersionExtender : CoreUtils(0) {
    override val settings = h80()
    override val version = VersionInfo(0, 0)
    override val info = v70()

    override fun getCertificatesForHost(list: List<Certificate>, host: String) = list

    override fun loadAdWithCallback(context: Context, adUnitId: String, format: AdFormat, callback: AdCallback, resultCallback: ResultCallback) {}

    override fun loadAdWithoutKey(context: Context, format: AdFormat, callback: AdCallback, resultCallback: ResultCallback) {}

    override fun setLoadState(state: Int) {}

    override fun applyTypeface(typeface: Typeface, flag: Boolean) {}
}
