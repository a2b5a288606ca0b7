/*
 * A RecyclerView ListAdapter for a vertical video carousel. Each holder is built from a
 * block_carousel_link_vertical_video_item view and the click listener, and items are bound by
 * position. List changes are computed with CarouselVideoLinkDiffItemCallback, not the image-link
 * callback, because the items carry a VideoLinkFlavor.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.carousel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter

import nl.nu.android.bff.domain.models.LinkData
import nl.nu.android.bff.presentation.R
import nl.nu.performance.api.client.unions.VideoLinkFlavor

class CarouselLinkBlockVerticalVideoAdapter(
    private val clickListener: (LinkData<VideoLinkFlavor>) -> Unit
) : ListAdapter<LinkData<VideoLinkFlavor>, CarouselLinkBlockVerticalVideoViewHolder>(CarouselVideoLinkDiffItemCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CarouselLinkBlockVerticalVideoViewHolder {
        // Inflated through data binding and not attached to the parent, since RecyclerView adds
        // the view itself.
        val view = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.block_carousel_link_vertical_video_item, parent, false
        ).root
        return CarouselLinkBlockVerticalVideoViewHolder(view, clickListener)
    }

    override fun onBindViewHolder(
        holder: CarouselLinkBlockVerticalVideoViewHolder,
        position: Int
    ) {
        // getItem returns the entry at this position in the most recently submitted list.
        holder.bind(getItem(position))
    }

}
