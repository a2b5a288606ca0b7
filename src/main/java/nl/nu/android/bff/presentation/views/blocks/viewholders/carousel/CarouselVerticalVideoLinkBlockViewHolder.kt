/*
 * Shows vertical-video links as a horizontally spaced RecyclerView carousel. The adapter and the
 * spacing decoration are set up once when the holder is created, and item clicks are forwarded to
 * onIntent with the link's click action. Each bind scrolls back to the start when the recycled
 * holder receives a different block than before, remembers that block's id, and submits the links
 * to the adapter. The nested Contract creates this holder for the
 * block_carousel_link_vertical_video layout.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.carousel

import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.R
import nl.nu.android.bff.presentation.databinding.BlockCarouselLinkVerticalVideoBinding
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderXMLContract
import nl.nu.android.bff.presentation.views.blocks.viewholders.BlockDataXMLViewHolder
import nl.nu.android.decorations.ViewHolderRootView
import nl.nu.android.ui.adapter.decoration.HorizontalSpaceItemDecoration
import nl.nu.performance.api.client.objects.CarouselLinkBlock
import nl.nu.performance.api.client.unions.VideoLinkFlavor

class CarouselVerticalVideoLinkBlockViewHolder(
    view: ViewHolderRootView<BlockCarouselLinkVerticalVideoBinding>,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit
) : BlockDataXMLViewHolder<
        CarouselLinkBlock,
        BlockData.Container.LinkContainer<CarouselLinkBlock, VideoLinkFlavor>,
        BlockCarouselLinkVerticalVideoBinding>(view, eventHandler) {

    private val adapter: CarouselLinkBlockVerticalVideoAdapter =
        CarouselLinkBlockVerticalVideoAdapter {
            onIntent(it.clickAction)
        }
    private var blockId: String? = null

    init {
        view.innerView.apply {
            handler = this@CarouselVerticalVideoLinkBlockViewHolder
            carouselLinkRecycler.adapter = this@CarouselVerticalVideoLinkBlockViewHolder.adapter
            // Added once in init, because adding it in bind would stack another spacing decoration
            // on every rebind. The gap is the link_block_continuous_item_spacing dimension in
            // pixels.
            carouselLinkRecycler.addItemDecoration(
                HorizontalSpaceItemDecoration(
                    root.context.resources.getDimensionPixelSize(R.dimen.link_block_continuous_item_spacing)
                )
            )
        }
    }

    override fun bind(blockData: BlockData.Container.LinkContainer<CarouselLinkBlock, VideoLinkFlavor>) {
        super.bind(blockData)

        val currentBlockId = blockId
        // A recycled holder keeps its old scroll offset, so a different block starts at position
        // 0. The first bind and a rebind of the same block keep the current position.
        if (currentBlockId != null && currentBlockId != blockData.block.id) {
            view.innerView.carouselLinkRecycler.scrollToPosition(0)
        }

        blockId = blockData.block.id
        adapter.submitList(blockData.links)
    }

    class Contract @Inject constructor() : ViewHolderXMLContract<
            CarouselLinkBlock,
            BlockData.Container.LinkContainer<CarouselLinkBlock, VideoLinkFlavor>,
            BlockCarouselLinkVerticalVideoBinding
            >() {

        override fun createViewHolder(
            view: ViewHolderRootView<BlockCarouselLinkVerticalVideoBinding>,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit
        ): BlockDataXMLViewHolder<
                CarouselLinkBlock,
                BlockData.Container.LinkContainer<CarouselLinkBlock, VideoLinkFlavor>,
                BlockCarouselLinkVerticalVideoBinding
                > {
            return CarouselVerticalVideoLinkBlockViewHolder(view, eventHandler)
        }

        override val layoutResource: Int =
            R.layout.block_carousel_link_vertical_video
    }
}
