/*
 * A RecyclerView ListAdapter for the paginated image carousel. Each holder gets a
 * block_carousel_link_item view and the shared click listener, onBindViewHolder passes the item at
 * the position to that holder, and CarouselLinkDiffItemCallback decides which items changed when a
 * new list is submitted.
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

class CarouselLinkBlockAdapter(
    private val clickListener: (LinkData<ImageLinkFlavor>) -> Unit
) : ListAdapter<LinkData<ImageLinkFlavor>, CarouselLinkBlockPaginatedImageViewHolder>(CarouselLinkDiffItemCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CarouselLinkBlockPaginatedImageViewHolder {
        // Inflated through DataBindingUtil so the holder can later get the binding back from the
        // root view; attachToRoot is false because RecyclerView adds the view itself.
        val view = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.block_carousel_link_item, parent, false
        ).root
        return CarouselLinkBlockPaginatedImageViewHolder(view, clickListener)
    }

    override fun onBindViewHolder(
        holder: CarouselLinkBlockPaginatedImageViewHolder,
        position: Int
    ) {
        // getItem reads from the list most recently submitted to the adapter.
        holder.bind(getItem(position))
    }

}
