/*
 * Renders a link block as a button through a Compose view holder. On bind, the block data and both
 * loaders are handed to the button composable. A tap sends the block's own click action through
 * the base class's intent handling. The nested Contract is injected and creates the holder for a
 * given ComposeView and event handler.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.linkblock.button

import androidx.compose.ui.platform.ComposeView
import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderComposeContract
import nl.nu.android.bff.presentation.views.blocks.viewholders.BlockDataComposeViewHolder
import nl.nu.android.utility.images.ImageLoader
import nl.nu.android.utility.lottie.LottieLoader
import nl.nu.performance.api.client.objects.LinkBlock

class LinkBlockButtonViewHolder(
    view: ComposeView,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
    private val imageLoader: ImageLoader,
    private val lottieLoader: LottieLoader
) : BlockDataComposeViewHolder<LinkBlock, BlockData.Default<LinkBlock>>(
    composeView = view,
    eventHandler = eventHandler
) {

    override fun bind(blockData: BlockData.Default<LinkBlock>) {
        // The base bind runs first, before content is set for the new block data.
        super.bind(blockData)

        setContent {

            LinkBlockButtonComposable(
                blockData = blockData,
                imageLoader = imageLoader,
                lottieLoader = lottieLoader,
                clickAction = {
                    onIntent(intent = blockData.clickAction)
                }
            )
        }
    }

    /**
     * Hands its injected image and Lottie loaders to every view holder it creates.
     */
    class Contract @Inject constructor(
        private val imageLoader: ImageLoader,
        private val lottieLoader: LottieLoader
    ) : ViewHolderComposeContract<LinkBlock, BlockData.Default<LinkBlock>>() {
        override fun createViewHolder(
            view: ComposeView,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit
        ): BlockDataComposeViewHolder<LinkBlock, BlockData.Default<LinkBlock>> = LinkBlockButtonViewHolder(
            view = view,
            eventHandler = eventHandler,
            imageLoader = imageLoader,
            lottieLoader = lottieLoader
        )
    }
}
