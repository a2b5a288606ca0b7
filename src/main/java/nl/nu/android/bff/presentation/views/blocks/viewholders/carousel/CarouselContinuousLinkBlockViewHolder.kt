/*
 * Shows a carousel link block as a horizontally scrolling list of image links. init builds the
 * CarouselLinkBlockContinuousAdapter, makes this holder the binding's handler, and attaches the
 * adapter and the item spacing to the recycler once. A click on an item sends that link's
 * clickAction to onIntent. Each bind passes the block's links to the adapter, and blockId
 * remembers the last bound block so the list jumps back to the start only when a different block
 * arrives.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.carousel

import javax.inject.Inject

import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.R
import nl.nu.android.bff.presentation.databinding.BlockCarouselLinkContinuousBinding
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderXMLContract
import nl.nu.android.bff.presentation.views.blocks.viewholders.BlockDataXMLViewHolder
import nl.nu.android.decorations.ViewHolderRootView
import nl.nu.android.ui.adapter.decoration.HorizontalSpaceItemDecoration
import nl.nu.performance.api.client.objects.CarouselLinkBlock
import nl.nu.performance.api.client.unions.ImageLinkFlavor

class CarouselContinuousLinkBlockViewHolder(
    view: ViewHolderRootView<BlockCarouselLinkContinuousBinding>,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit
) : BlockDataXMLViewHolder<CarouselLinkBlock, BlockData.Container.LinkContainer<CarouselLinkBlock, ImageLinkFlavor>, BlockCarouselLinkContinuousBinding>(
    view,
    eventHandler
) {

    private val adapter: CarouselLinkBlockContinuousAdapter
    /**
     * Null until the first bind, so the first bind never scrolls.
     */
    private var blockId: String? = null

    init {
        adapter = CarouselLinkBlockContinuousAdapter { linkData ->
            onIntent(linkData.clickAction)
        }
        view.innerView.handler = this
        view.innerView.carouselLinkRecycler.adapter = adapter
        // Added in init rather than in bind; adding it on every bind would stack one spacing per
        // rebind.
        view.innerView.carouselLinkRecycler.addItemDecoration(
            HorizontalSpaceItemDecoration(
                view.innerView.root.context.resources.getDimensionPixelSize(
                    R.dimen.link_block_continuous_item_spacing
                )
            )
        )
    }

    override fun bind(blockData: BlockData.Container.LinkContainer<CarouselLinkBlock, ImageLinkFlavor>) {
        super.bind(blockData)

        // scroll to beginning of carousel if blockData's changed
        if (blockId != null && blockId != blockData.block.id) {
            // Example: binding block A and then A again keeps the user's scroll position, while
            // binding A and then B scrolls B back to item 0.
            view.innerView.carouselLinkRecycler.scrollToPosition(0)
        }
        // Updated only after the comparison, so the check always compares against the previously
        // bound id.
        blockId = blockData.block.id

        // submitList compares the new links with the current list using
        // CarouselLinkDiffItemCallback and updates only the items that changed.
        adapter.submitList(blockData.links)
    }

    /**
     * An injectable factory that links the block_carousel_link_continuous layout to this view
     * holder.
     */
    class Contract @Inject constructor() :
        ViewHolderXMLContract<CarouselLinkBlock, BlockData.Container.LinkContainer<CarouselLinkBlock, ImageLinkFlavor>, BlockCarouselLinkContinuousBinding>() {

        override fun createViewHolder(
            view: ViewHolderRootView<BlockCarouselLinkContinuousBinding>,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit
        ) =
            CarouselContinuousLinkBlockViewHolder(view, eventHandler)

        override val layoutResource = R.layout.block_carousel_link_continuous
    }
}
