package app.viewholder

import android.content.Context
import android.content.pm.ResolveInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AppItemBinding

/**
 * The launchable apps to make a code of, with icon and name; a tapped app goes to [onAppClick],
 * with the search [query] current at the time.
 */
class AppsAdapter(
    private val context: Context,
    private val onAppClick: (ResolveInfo, String) -> Unit,
) : RecyclerView.Adapter<ItemViewHolder>() {

    val items = ArrayList<ResolveInfo>()
    /**
     * Read when a row is tapped, not when it is bound, so a tap sends the query current at that
     * moment.
     */
    var query: String = ""

    fun setData(apps: List<ResolveInfo>) {
        // The apps are copied in, so later changes to the caller's list don't show until setData
        // runs again.
        items.clear()
        items.addAll(apps)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(AppItemBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val app = items[position]
        val packageManager = context.packageManager
        val name = app.loadLabel(packageManager).toString()
        holder.binding.tvAppName.text = name
        holder.binding.ivIconApp.setImageDrawable(app.loadIcon(packageManager))
        // Set on every bind, so a recycled row always reports the app now shown in it.
        holder.itemView.setOnClickListener {
            onAppClick(app, query)
        }
    }

    override fun getItemCount(): Int = items.size
}
