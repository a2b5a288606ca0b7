/*
 * Fills one paginated carousel item with a small image configuration of the link's image and makes
 * the whole item clickable for that link; unlike the continuous item, it sets no title.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.carousel

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import nl.nu.android.bff.domain.models.LinkData
import nl.nu.android.bff.presentation.databinding.BlockCarouselLinkItemBinding
import nl.nu.android.ui.view.image.ImageConfigurationFactory
import nl.nu.performance.api.client.unions.ImageLinkFlavor

class CarouselLinkBlockPaginatedImageViewHolder(
    private val view: View,
    private val clickListener: (LinkData<ImageLinkFlavor>) -> Unit
) : RecyclerView.ViewHolder(view) {

    fun bind(link: LinkData<ImageLinkFlavor>) {
        // If the view has no data binding, getBinding gives null and the image is skipped, while
        // the click still works.
        with(DataBindingUtil.getBinding<BlockCarouselLinkItemBinding>(view)) {
            this?.run {
                blockLinkCarouselItem.bind(
                    ImageConfigurationFactory.small(
                        link.flavor.image,
                        view.resources
                    )
                )
            }
        }

        // Reset on every bind so clicks on a recycled view report the link it now shows.
        view.setOnClickListener { clickListener.invoke(link) }
    }
}
