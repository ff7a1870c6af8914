/*
 * Mixes native ad rows into a RecyclerView list of data rows. submitData wraps each item in
 * WrapData and, unless ads are off, calculateAd inserts ad rows; getItemViewType then tells data
 * rows (t set) from ad rows. Data rows are bound by the subclass via createItemBinding and
 * bindItem. Ad rows go through showAd, which needs setAdKey first and keeps the views it builds in
 * loadedAds for reuse.
 */
package app.ads

import android.content.Context
import app.ads.BindingViewHolder as ContactLazyInit
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ads4.ConfigFlagProvider
import ads.nativeads.NativeAdManager
import com.google.android.gms.ads.nativead.NativeAdView
import com.galtator.qrcode.barcodescanner.R
import app.adviews.AdFrame
import androidx.viewbinding.ViewBinding as BindingViewHolder
import app.extensions.onClick

/**
 * In this file BindingViewHolder is an alias for ViewBinding and ContactLazyInit for
 * app.ads.BindingViewHolder; T is the type each data row's t is cast to.
 */
abstract class AdsListAdapter<T>(
    dataList: ArrayList<WrapData> = arrayListOf(),
    private val clickable: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The form the list screens call: [mask] tells which arguments keep their defaults (the list
     * always starts empty), [clickable] whether rows report clicks to [onItemClick].
     */
    constructor(mask: Int, clickable: Boolean) : this(arrayListOf(), clickable)

    val items: ArrayList<WrapData> = dataList
    var adsDisabled: Boolean = false
    private var layoutId: Int? = null
    private var extraCount: Int = 0
    private val maxAds: Int = 3
    /**
     * Slots go every adInterval rows (0, 8, 16 for 3 ads); adOffset shifts the even-numbered
     * slots.
     */
    private val adInterval: Int = 8
    private val adOffset: Int = 1
    private var adPositions: List<Int> = emptyList()
    private var adKey: String = ""
    private val loadedAds = ArrayList<NativeAdView>()
    var onItemClick: Function4<Any?, Int, RecyclerView.ViewHolder, View, Unit> = { _, _, _, _ -> }

    final override fun getItemViewType(position: Int) = when {
        items[position].t != null -> 0
        else -> 1
    }

    final override fun getItemCount() = items.size

    /**
     * Candidate positions are multiples of interval up to (maxAds-1)·interval, kept if not past
     * totalItems. With 20 items they are 0, 8 and 16: slot 0 goes in at 1, slot 1 at 8 and slot 2
     * at 17, each index counted in the list already grown by earlier inserts. With 5 items only
     * slot 0 is added.
     */
    private fun calculateAd(list: MutableList<WrapData>, totalItems: Int, maxAds: Int = 3) {
        val interval = adInterval.coerceAtLeast(1)
        adPositions =
            (0..(maxAds - 1) * interval step interval)
                .filter { it <= totalItems }
                .sorted()
                .toList()

        // Even slots are shifted by the ad offset and skipped when they fall past the end
        adPositions.forEachIndexed { index, position ->
            if (index % 2 == 0) {
                if (getAdOffset() + position <= list.size) {
                    list.add(getAdOffset() + position, WrapData(type = AdsType(index)))
                }
            } else {
                list.add(position, WrapData(type = AdsType(index)))
            }
        }
    }

    open fun getMaxAds(): Int {
        return maxAds
    }

    open fun getAdOffset(): Int {
        return adOffset
    }

    /**
     * Rebuilds and replaces all rows, then notifies a full change. isAds becomes adsDisabled, so
     * true turns ads off, as does getVip(), and an empty list gets no ad rows.
     */
    open fun submitData(dataList: List<Any?>, isAds: Boolean = false) {
        adsDisabled = isAds
        if (ConfigFlagProvider.getVip()) {
            adsDisabled = true;
        }
        val originalList = dataList.toList()
        val calculateData = dataList.toList()
        val listData = originalList.mapIndexedTo(ArrayList()) { _, item ->
            WrapData(t = item)
        }

        if (!adsDisabled && listData.isNotEmpty()) calculateAd(listData, calculateData.size, getMaxAds())

        items.clear()
        items.addAll(listData)
        notifyDataSetChanged()
    }

    fun setAdKey(key: String) {
        // Without this call layoutId stays null and showAd returns at once, leaving ad rows empty.
        layoutId = R.layout.native_ads_template_2;
        adKey = key
    }

    protected abstract fun bindItem(
        binding: BindingViewHolder,
        item: T,
        position: Int,
        context: Context
    )

    @Suppress("UNCHECKED_CAST")
    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = getItemViewType(position)
        if (viewHolder == 0) {
            holder as ContactLazyInit
            val item = items[position].t
            val context = holder.itemView.context
            bindItem(
                holder.binding, item as T,
                position,
                context,
            )
            if (clickable) {
                holder.binding.root.onClick {
                    onItemClick(items[position].t, position, holder, holder.binding.root)
                }
            }
        } else {
            // Handle adsHolder
            holder as ItemHolder
            // The slot index from calculateAd; a missing type falls back to 0.
            val adsItem = items[position].type as AdsType?
            val index = adsItem?.type ?: 0
            val context = holder.itemView.context
            if (loadedAds.isEmpty()) {
                showAd(context, holder.binding)
                return
            }
            // Until getMaxAds() views are loaded, each ad bind builds a fresh one, which showAd
            // stores; after that loadedAds[index] is reused.
            if (loadedAds.size == getMaxAds()) {
                showAd(context, holder.binding, loadedAds[index])
            } else {
                showAd(context, holder.binding)
            }
        }
    }

    abstract fun createItemBinding(parent: ViewGroup): BindingViewHolder

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                return ContactLazyInit(
                    createItemBinding(parent)
                )
            }

            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_ads, parent, false)
                    ?: throw NullPointerException("rootView")
                val itemBinding = AdFrame(view as FrameLayout)
                return ItemHolder(itemBinding)
            }
        }
    }

    fun showAd(
        context: Context,
        container: AdFrame,
        preAd: NativeAdView? = null,
    ) {
        // Returns leaving container unchanged when no ad key was set, when getVip() is true, or
        // when the pool gives no nativeAd.
        val layoutId = layoutId ?: return
        var finalAd: NativeAdView? = preAd

        if (finalAd == null) {
            val adCache = NativeAdManager.adCache
            val key = adKey
            if (ConfigFlagProvider.getVip()) return
            val adState = NativeAdManager.adPool.getNextAvailableAd()
            if (adState?.nativeAd == null) return
            // Each ad taken from the pool is appended to adCache's list for adKey.
            if (adCache.containsKey(key)) {
                adCache[key]?.add(adState)
            } else {
                adCache[key] = mutableListOf(adState)
            }
            val inflatedView =
                LayoutInflater.from(context).inflate(layoutId, null, false) as NativeAdView
            finalAd = adState.nativeAd?.let {
                NativeAdManager.bindAdView(it, inflatedView)
                inflatedView
            } ?: return
        }

        finalAd.let { ad ->
            ad.parent?.let { (it as ViewGroup).removeView(ad) }
            container.frame.removeAllViews()
            if (container.frame.parent != null) {
                (container.frame.parent as ViewGroup).removeView(container.frame)
            }
            container.frame.addView(ad)
            // Only newly built ads are stored, so a reused view is not added twice.
            if (preAd == null) loadedAds.add(ad)
        }
    }
}
