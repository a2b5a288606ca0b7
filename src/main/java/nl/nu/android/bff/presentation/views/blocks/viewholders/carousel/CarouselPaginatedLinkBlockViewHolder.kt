/*
 * Shows a carousel of image links one page at a time in a ViewPager2, with a counter text and left
 * and right buttons. The holder builds its adapter once, routing item clicks to onIntent with the
 * link's click action. It also registers one page-change callback that keeps the counter and
 * button visibility in step with the selected page. bind records the link count first, returns to
 * the first page when a recycled holder gets a different block, then submits the links. swipeLeft
 * and swipeRight move one page within bounds.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.carousel

import android.content.Context
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.R
import nl.nu.android.bff.presentation.databinding.BlockCarouselLinkPaginatedBinding
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderXMLContract
import nl.nu.android.bff.presentation.views.blocks.viewholders.BlockDataXMLViewHolder
import nl.nu.android.decorations.ViewHolderRootView
import nl.nu.performance.api.client.objects.CarouselLinkBlock
import nl.nu.performance.api.client.unions.ImageLinkFlavor

class CarouselPaginatedLinkBlockViewHolder(
    view: ViewHolderRootView<BlockCarouselLinkPaginatedBinding>,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit
) : BlockDataXMLViewHolder<
        CarouselLinkBlock,
        BlockData.Container.LinkContainer<CarouselLinkBlock, ImageLinkFlavor>,
        BlockCarouselLinkPaginatedBinding>(view, eventHandler) {

    private val adapter: CarouselLinkBlockAdapter =
        CarouselLinkBlockAdapter {
            onIntent(it.clickAction)
        }
    private var blockId: String? = null
    /**
     * Read by getCounterText and by the page callback. bind sets it before the reset below, so the
     * counter and the last-page check use the new block's count.
     */
    internal var itemCount: Int = 0

    init {
        view.innerView.apply {
            handler = this@CarouselPaginatedLinkBlockViewHolder
            counterString = getCounterText(root.context, 0)
            carouselLinkViewpager.apply {
                // Keeps two pages on each side of the current one laid out.
                offscreenPageLimit = 2
                adapter = this@CarouselPaginatedLinkBlockViewHolder.adapter
                registerOnPageChangeCallback(createPageSelectionHandler(context, view.innerView))
            }
        }
    }

    override fun bind(blockData: BlockData.Container.LinkContainer<CarouselLinkBlock, ImageLinkFlavor>) {
        super.bind(blockData)

        val currentBlockId = blockId
        itemCount = blockData.links.size
        // Skipped on the first bind, while blockId is still null, and when the same block is bound
        // again, so the shown page survives a rebind of that block.
        if (currentBlockId != null && currentBlockId != blockData.block.id) {
            with(view.innerView.carouselLinkViewpager) {
                if (currentItem > 0) {
                    setCurrentItem(0, false)
                } else {
                    // When the pager is already on page 0, setCurrentItem(0) reports no new
                    // selection. A fresh callback is therefore invoked directly to refresh the
                    // counter and buttons with the new itemCount.
                    createPageSelectionHandler(context, view.innerView).onPageSelected(0)
                }
            }
        }

        blockId = blockData.block.id
        adapter.submitList(blockData.links)
    }

    /**
     * position is zero-based, so the first format argument is one higher: position 2 in a
     * five-link block gives 3 and 5.
     */
    fun getCounterText(context: Context, position: Int): String = context.getString(
        R.string.carouselblock_index_text,
        position + 1,
        itemCount
    )

    private fun createPageSelectionHandler(
        context: Context,
        binding: BlockCarouselLinkPaginatedBinding
    ) = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.apply {
                counterString = getCounterText(context, position)
                carouselLinkButtonLeft.visibility = when (position) {
                    0 -> View.GONE
                    else -> View.VISIBLE
                }
                carouselLinkButtonRight.visibility = when (position) {
                    // With itemCount 5, the right button hides on position 4. With a single link,
                    // position 0 hides both buttons.
                    itemCount - 1 -> View.GONE
                    else -> View.VISIBLE
                }
            }
        }
    }

    fun swipeLeft() {
        view.innerView.carouselLinkViewpager.apply {
            if (currentItem > 0) {
                setCurrentItem(currentItem - 1)
            }
        }
    }

    fun swipeRight() {
        view.innerView.carouselLinkViewpager.apply {
            if (currentItem < itemCount - 1) {
                setCurrentItem(currentItem + 1)
            }
        }
    }

    class Contract @Inject constructor() : ViewHolderXMLContract<
            CarouselLinkBlock,
            BlockData.Container.LinkContainer<CarouselLinkBlock, ImageLinkFlavor>,
            BlockCarouselLinkPaginatedBinding
            >() {

        override fun createViewHolder(
            view: ViewHolderRootView<BlockCarouselLinkPaginatedBinding>,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit
        ): BlockDataXMLViewHolder<
                CarouselLinkBlock,
                BlockData.Container.LinkContainer<CarouselLinkBlock, ImageLinkFlavor>,
                BlockCarouselLinkPaginatedBinding
                > {
            return CarouselPaginatedLinkBlockViewHolder(view, eventHandler)
        }

        override val layoutResource: Int =
            R.layout.block_carousel_link_paginated
    }
}
