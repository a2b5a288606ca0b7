/*
 * Fills one continuous carousel item from a link: a large image configuration for the image view,
 * the link title as the binding's styledText, and a click on the whole item that hands this link
 * to the listener.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.carousel

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import nl.nu.android.bff.domain.models.LinkData
import nl.nu.android.bff.presentation.databinding.BlockCarouselContinuousLinkItemBinding
import nl.nu.android.ui.view.image.ImageConfigurationFactory
import nl.nu.performance.api.client.unions.ImageLinkFlavor

class CarouselLinkBlockContinuousImageViewHolder(
    private val view: View,
    private val clickListener: (LinkData<ImageLinkFlavor>) -> Unit
) :
    RecyclerView.ViewHolder(view) {

    fun bind(linkData: LinkData<ImageLinkFlavor>) {
        // getBinding can return null, for example for a view not inflated through data binding;
        // the image and title are then skipped, but the click listener is still set.
        with(DataBindingUtil.getBinding<BlockCarouselContinuousLinkItemBinding>(view)) {
            this?.run {
                blockLinkCarouselItemImage.bind(
                    ImageConfigurationFactory.large(
                        linkData.flavor.image,
                        view.resources
                    )
                )
                styledText = linkData.link.title
            }
        }

        // The listener is replaced on each bind, so a recycled view always reports the link it
        // currently shows.
        view.setOnClickListener { clickListener.invoke(linkData) }
    }
}
