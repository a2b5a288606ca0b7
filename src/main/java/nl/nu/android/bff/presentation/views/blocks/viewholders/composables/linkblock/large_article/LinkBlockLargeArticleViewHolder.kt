/*
 * Shows a link block as a large article card inside a ComposeView-backed list view holder. The
 * injected Contract creates each holder and passes it its own image and Lottie loaders. On each
 * bind, the holder runs the base bind, then sets Compose content built from the block. A tap on
 * the card is routed to onIntent with that block's click action.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.linkblock.large_article

import androidx.compose.ui.platform.ComposeView
import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderComposeContract
import nl.nu.android.bff.presentation.views.blocks.viewholders.BlockDataComposeViewHolder
import nl.nu.android.utility.images.ImageLoader
import nl.nu.android.utility.lottie.LottieLoader
import nl.nu.performance.api.client.objects.LinkBlock

class LinkBlockLargeArticleViewHolder(
    view: ComposeView,
    eventHandler: ((ScreenEvent.BlockEvent) -> Unit),
    private val imageLoader: ImageLoader,
    private val lottieLoader: LottieLoader
) : BlockDataComposeViewHolder<LinkBlock, BlockData.Default<LinkBlock>>(
    composeView = view,
    eventHandler = eventHandler,
) {
    /**
     * The base bind runs before the content is set, so the base class sees the new block before
     * the Compose content that uses it is built.
     */
    override fun bind(blockData: BlockData.Default<LinkBlock>) {
        super.bind(blockData)
        setContent {
            LinkBlockLargeArticleComposable(
                block = blockData.block,
                imageLoader = imageLoader,
                lottieLoader = lottieLoader
            ) {
                // The lambda reads clickAction from the blockData given to this bind, so a
                // recycled holder reports the action of the block it now shows.
                onIntent(blockData.clickAction)
            }
        }
    }

    /**
     * Each holder this contract creates gets the contract's injected loader instances, not new
     * ones.
     */
    class Contract @Inject constructor(
        private val imageLoader: ImageLoader,
        private val lottieLoader: LottieLoader,
    ) : ViewHolderComposeContract<LinkBlock, BlockData.Default<LinkBlock>>() {
        override fun createViewHolder(
            view: ComposeView,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit
        ): BlockDataComposeViewHolder<LinkBlock, BlockData.Default<LinkBlock>> =
            LinkBlockLargeArticleViewHolder(
                view = view,
                eventHandler = eventHandler,
                imageLoader = imageLoader,
                lottieLoader = lottieLoader
            )
    }
}
