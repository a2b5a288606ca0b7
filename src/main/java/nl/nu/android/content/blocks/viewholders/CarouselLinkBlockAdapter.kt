/*
 * RecyclerView adapter that shows a fixed list of links in a carousel, one item layout per link.
 * The list is only read by position here, so showing other links needs a new adapter.
 */
package nl.nu.android.content.blocks.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import nl.nu.android.content.R
import nl.nu.performance.api.client.objects.Link

class CarouselLinkBlockAdapter(private val items: List<Link>) :
    RecyclerView.Adapter<CarouselLinkBlockImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselLinkBlockImageViewHolder {
        // Inflated without attaching, keeping only the root; the holder gets the view, not the
        // binding.
        val view = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.block_carousel_link_item,
            parent,
            false
        ).root

        return CarouselLinkBlockImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: CarouselLinkBlockImageViewHolder, position: Int) {
        // RecyclerView passes a position below getItemCount, so this index stays within range.
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
