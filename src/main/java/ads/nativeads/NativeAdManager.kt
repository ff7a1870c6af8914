/*
 * Shows native ads inside layout containers and tracks their lifetime through one shared AdPool
 * and a cache of shown ad states keyed by a string. showNativeAd filters out VIP users and dying
 * activities, then starts a main-thread coroutine that fills the container under a ten-second
 * limit. Every ad that gets shown is added to adCache under its key, and destroyAds later destroys
 * and forgets all ads under that key. bindAdView maps the template's asset views onto a
 * NativeAdView and fills each one from the ad.
 */
package ads.nativeads

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.galtator.qrcode.barcodescanner.App
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.galtator.qrcode.barcodescanner.R
import camera.MultiplexedCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object NativeAdManager {

    /**
     * Shared by every loadAdCoroutine call, which takes ready ads from it and then asks it to
     * refill.
     */
    @JvmField
    val adPool = AdPool()

    /**
     * Each list holds every ad state shown under one key until destroyAds clears it.
     */
    @JvmField
    val adCache = HashMap<String, MutableList<NativeAdState>>()

    /**
     * Show a native ad in [container] using R.layout.native_ads_template,
     * unless the user is VIP (then the container is hidden) or the activity is going away.
     * Ads are cached under the activity's simple class name.
     */
    @JvmStatic
    fun showNativeAd(activity: FragmentActivity, container: FrameLayout) {
        // This becomes the cache key, so all containers in activities of the same class share one
        // list and destroyAds with this name releases all of them.
        val simpleName = activity.javaClass.simpleName
        // Mode 0 is MODE_PRIVATE; a missing vip flag reads as false, so ads are shown by default.
        val prefs = App.app.getSharedPreferences("preference_file_key", 0)
        if (prefs.getBoolean("vip", false)) {
            container.visibility = View.GONE
            return
        }

        // Returning here leaves the container's visibility unchanged, unlike the VIP case, which
        // hides it.
        if (activity.isDestroyed || activity.isFinishing || activity.isChangingConfigurations) {
            return
        }

        // The lock covers only the launch; launch returns at once, so the coroutine body runs
        // outside it.
        synchronized(container) {
            // The main dispatcher keeps the view changes on the UI thread; the empty suffix makes
            // uniqueName just the container id.
            CoroutineScope(Dispatchers.Main).launch {
                hideAfterDelayCoroutine(
                    container,
                    simpleName,
                    activity,
                    R.layout.native_ads_template,
                    ""
                )
            }
        }
    }

    @JvmStatic
    fun destroyAds(cacheKey: String) {
        // Locks on the key string; the emptied list stays in the map rather than being removed.
        synchronized(cacheKey) {
            for (it in adCache[cacheKey] ?: emptyList()) it.nativeAd?.destroy()
            adCache[cacheKey]?.clear()
        }
    }

    /**
     * Each asset view is looked up and registered first, and setNativeAd is called only at the
     * end, after all assets are filled.
     */
    @JvmStatic
    fun bindAdView(ad: NativeAd, view: NativeAdView) {
        // Kind 16 is the native-ad branch of MultiplexedCallback.onPaidEvent.
        ad.onPaidEventListener = MultiplexedCallback(ad, 16)
        view.mediaView       = view.findViewById(R.id.ad_media)
        view.headlineView    = view.findViewById(R.id.ad_headline)
        view.bodyView        = view.findViewById(R.id.ad_body)
        view.callToActionView = view.findViewById(R.id.ad_call_to_action)
        view.iconView        = view.findViewById(R.id.ad_app_icon)
        view.priceView       = view.findViewById(R.id.ad_price)
        view.starRatingView  = view.findViewById(R.id.ad_stars)
        view.storeView       = view.findViewById(R.id.ad_store)
        view.advertiserView  = view.findViewById(R.id.ad_advertiser)

        ad.mediaContent?.let { view.mediaView?.mediaContent = it }
        try {
            // Each asset sits in its own try, so a missing or wrongly typed view hides only that
            // asset. Body, price, advertiser, stars and call-to-action become INVISIBLE and keep
            // their space, while store, icon and headline become GONE.
            if (ad.body == null) view.bodyView?.visibility = View.INVISIBLE
            else { view.bodyView?.visibility = View.VISIBLE; (view.bodyView as TextView?)?.text = ad.body }
        } catch (_: Exception) { view.bodyView?.visibility = View.INVISIBLE }
        try {
            if (ad.price == null) view.priceView?.visibility = View.INVISIBLE
            else { view.priceView?.visibility = View.VISIBLE; (view.priceView as TextView?)?.text = ad.price }
        } catch (_: Exception) { view.priceView?.visibility = View.INVISIBLE }
        try {
            if (ad.store == null) view.storeView?.visibility = View.GONE
            else { view.storeView?.visibility = View.VISIBLE; (view.storeView as TextView?)?.text = ad.store }
        } catch (_: Exception) { view.storeView?.visibility = View.GONE }
        // The headline is never hidden for a null value; only a failed cast or a missing view
        // hides it.
        try { (view.headlineView as TextView).text = ad.headline }
        catch (_: Exception) { view.headlineView?.visibility = View.GONE }
        try {
            if (ad.advertiser == null) view.advertiserView?.visibility = View.INVISIBLE
            else { view.advertiserView?.visibility = View.VISIBLE; (view.advertiserView as TextView?)?.text = ad.advertiser }
        } catch (_: Exception) { view.advertiserView?.visibility = View.INVISIBLE }
        // starRating is a Double; for example, 4.5 becomes 4.5f on the RatingBar.
        try {
            if (ad.starRating == null) view.starRatingView?.visibility = View.INVISIBLE
            else { (view.starRatingView as RatingBar).rating = ad.starRating!!.toFloat(); view.starRatingView?.visibility = View.VISIBLE }
        } catch (_: Exception) { view.starRatingView?.visibility = View.INVISIBLE }
        try {
            if (ad.icon == null) view.iconView?.visibility = View.GONE
            else view.iconView?.let { (it as ImageView).setImageDrawable(ad.icon?.drawable); (it as ImageView).visibility = View.VISIBLE }
        } catch (_: Exception) { view.iconView?.visibility = View.GONE }
        try {
            if (ad.callToAction == null) view.callToActionView?.visibility = View.INVISIBLE
            else view.callToActionView?.let { it.visibility = View.VISIBLE; (it as Button).text = ad.callToAction }
        } catch (_: Exception) { view.callToActionView?.visibility = View.INVISIBLE }
        view.setNativeAd(ad)
    }
}
