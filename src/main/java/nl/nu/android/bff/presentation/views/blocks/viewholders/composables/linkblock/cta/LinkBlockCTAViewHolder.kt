/*
 * Shows a link block as a call-to-action inside a ComposeView row. The injected Contract creates
 * holders that share its image and Lottie loaders. bind runs the base binding, then sets
 * LinkBlockCTAComposable as content with only the inner LinkBlock, while the click lambda reads
 * its action from the wrapping BlockData.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.linkblock.cta

import androidx.compose.ui.platform.ComposeView
import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderComposeContract
import nl.nu.android.bff.presentation.views.blocks.viewholders.BlockDataComposeViewHolder
import nl.nu.android.ui.composable.LottieLoader
import nl.nu.android.utility.images.ImageLoader
import nl.nu.performance.api.client.objects.LinkBlock

class LinkBlockCTAViewHolder(
    view: ComposeView,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
    private val imageLoader: ImageLoader,
    private val lottieLoader: LottieLoader,
) : BlockDataComposeViewHolder<LinkBlock, BlockData.Default<LinkBlock>>(
    view,
    eventHandler,
) {
    override fun bind(blockData: BlockData.Default<LinkBlock>) {
        super.bind(blockData)

        // The action is read from the BlockData wrapper rather than from the LinkBlock given to
        // the composable, and onIntent receives it on each click.
        val clickAction = {
            onIntent(blockData.clickAction)
        }

        setContent {
            LinkBlockCTAComposable(blockData.block, imageLoader, lottieLoader, clickAction)
        }
    }

    class Contract
        @Inject
        constructor(
            private val imageLoader: ImageLoader,
            private val lottieLoader: LottieLoader,
        ) : ViewHolderComposeContract<LinkBlock, BlockData.Default<LinkBlock>>() {
            override fun createViewHolder(
                view: ComposeView,
                eventHandler: (ScreenEvent.BlockEvent) -> Unit,
            ): BlockDataComposeViewHolder<LinkBlock, BlockData.Default<LinkBlock>> {
                // Creates a fresh holder per call with the Contract's shared loaders.
                return LinkBlockCTAViewHolder(view, eventHandler, imageLoader, lottieLoader)
            }
        }
}
