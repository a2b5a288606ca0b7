/*
 * A RecyclerView ListAdapter for the continuous carousel. Each holder gets a
 * block_carousel_continuous_link_item view and the click listener given by
 * CarouselContinuousLinkBlockViewHolder. Items are bound by position, and
 * CarouselLinkDiffItemCallback limits the updates on each submitList.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.carousel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter

import nl.nu.android.bff.domain.models.LinkData
import nl.nu.android.bff.presentation.R
import nl.nu.performance.api.client.unions.ImageLinkFlavor

class CarouselLinkBlockContinuousAdapter(
    private val clickListener: (LinkData<ImageLinkFlavor>) -> Unit
) : ListAdapter<LinkData<ImageLinkFlavor>, CarouselLinkBlockContinuousImageViewHolder>(CarouselLinkDiffItemCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CarouselLinkBlockContinuousImageViewHolder {
        // Inflated through data binding so that CarouselLinkBlockContinuousImageViewHolder can
        // find the binding on its root; attachToRoot is false because RecyclerView attaches the
        // view.
        val view = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.block_carousel_continuous_link_item, parent, false
        ).root
        return CarouselLinkBlockContinuousImageViewHolder(view, clickListener)
    }

    override fun onBindViewHolder(
        holder: CarouselLinkBlockContinuousImageViewHolder,
        position: Int
    ) {
        // The holder sets its image, title and click target from this item.
        holder.bind(getItem(position))
    }

}
