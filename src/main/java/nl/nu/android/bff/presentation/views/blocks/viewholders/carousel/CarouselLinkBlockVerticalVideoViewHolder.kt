/*
 * Binds one vertical-video carousel item. A large poster image built from the flavor's image, the
 * link title and the video duration go into the item's data binding, and a click hands the same
 * LinkData to the callback.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.carousel

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import nl.nu.android.bff.domain.models.LinkData
import nl.nu.android.bff.presentation.databinding.BlockCarouselLinkVerticalVideoItemBinding
import nl.nu.android.ui.view.image.ImageConfigurationFactory
import nl.nu.performance.api.client.unions.VideoLinkFlavor

class CarouselLinkBlockVerticalVideoViewHolder(
    private val view: View,
    private val clickListener: (LinkData<VideoLinkFlavor>) -> Unit
) :
    RecyclerView.ViewHolder(view) {
    fun bind(linkData: LinkData<VideoLinkFlavor>) {
        DataBindingUtil.getBinding<BlockCarouselLinkVerticalVideoItemBinding>(view)?.apply {
            poster.bind(
                ImageConfigurationFactory.large(
                    linkData.flavor.image,
                    view.resources
                )
            )
            title = linkData.link.title
            duration = linkData.flavor.duration
        }
        // Set on every bind, which replaces the previous listener, so a recycled holder reports
        // only its current item.
        view.setOnClickListener {
            clickListener.invoke(linkData)
        }
    }
}
