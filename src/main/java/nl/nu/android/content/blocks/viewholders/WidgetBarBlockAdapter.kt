/*
 * Feeds a fixed list of WidgetBarIcon items to a RecyclerView, with one
 * WidgetBarBlockItemViewHolder per icon, each inflated from the widget bar item binding.
 */
package nl.nu.android.content.blocks.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.nu.android.content.databinding.BlockWidgetBarItemBinding
import nl.nu.performance.api.client.objects.WidgetBarIcon

class WidgetBarBlockAdapter(private val items: List<WidgetBarIcon>) : RecyclerView.Adapter<WidgetBarBlockItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetBarBlockItemViewHolder {
        // The row is inflated without a parent, so its root layout params are not resolved against
        // the RecyclerView.
        val itemView = BlockWidgetBarItemBinding.inflate(LayoutInflater.from(parent.context)).root

        return WidgetBarBlockItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: WidgetBarBlockItemViewHolder, position: Int) {
        // The position indexes straight into items, which stays unchanged for the adapter's
        // lifetime.
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
