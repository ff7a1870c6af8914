/*
 * Lists Wi-Fi scan results as single TextView rows showing each network's SSID. submitList
 * replaces the list, and a tap hands that row's ScanResult to onItemClick.
 */
package app.viewholder

import android.net.wifi.ScanResult
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The networks a Wi-Fi scan found, by name; a tapped network goes to [onItemClick]. */
class WifiResultAdapter : RecyclerView.Adapter<WifiResultAdapter.NetworkHolder>() {
    /**
     * Does nothing until a caller sets it.
     */
    var onItemClick: (ScanResult) -> Unit = {}
    private val results = ArrayList<ScanResult>()

    class NetworkHolder(val name: TextView) : RecyclerView.ViewHolder(name)

    fun submitList(list: List<ScanResult>) {
        results.clear()
        results.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NetworkHolder {
        // Sixteen density-independent pixels as pixels, e.g. 48 at density 3.0.
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        val name = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(padding, padding, padding, padding)
        }
        return NetworkHolder(name)
    }

    override fun onBindViewHolder(holder: NetworkHolder, position: Int) {
        val result = results[position]
        // The suppression covers reading ScanResult.SSID, which the platform marks deprecated.
        @Suppress("DEPRECATION")
        holder.name.text = result.SSID
        // The listener is set at each bind, so a reused row reports the result it now shows.
        holder.name.setOnClickListener { onItemClick(result) }
    }

    override fun getItemCount(): Int = results.size
}
