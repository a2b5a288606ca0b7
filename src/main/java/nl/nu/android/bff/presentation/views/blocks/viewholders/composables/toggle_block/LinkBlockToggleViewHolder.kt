/*
 * Shows a link block whose link carries a toggle flavor as a switch row inside a ComposeView. bind
 * runs the base binding, then checks the flavor, and sets LinkBlockToggleComposable only for a
 * ToggleLinkFlavor. The composable gets the icon, title, subtitle, the starting state and a change
 * callback that writes the new value into the local state and then calls onClick. The injected
 * Contract creates holders that share its loaders.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.toggle_block

import androidx.compose.ui.platform.ComposeView
import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderComposeContract
import nl.nu.android.bff.presentation.views.blocks.viewholders.BlockDataComposeViewHolder
import nl.nu.android.ui.composable.LottieLoader
import nl.nu.android.utility.images.ImageLoader
import nl.nu.performance.api.client.objects.LinkBlock
import nl.nu.performance.api.client.unions.ToggleLinkFlavor

class LinkBlockToggleViewHolder(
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
        // A null link gives a null flavor, which also fails the check below. Blocks with no link,
        // or with any other flavor, therefore get no new content.
        val linkFlavor = blockData.block.link?.linkFlavor
        if (linkFlavor !is ToggleLinkFlavor) {
            return
        }

        setContent {
            // The flag starts as false when enabled is null or false.
            var enabled = linkFlavor.enabled == true
            val text = blockData.block.link?.title
            LinkBlockToggleComposable(
                linkFlavor.icon,
                text,
                linkFlavor.subTitle,
                enabled,
                {
                    enabled = it
                    onClick()
                },
                imageLoader,
                lottieLoader,
            )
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
                // Each call yields a new holder with the Contract's loaders.
                return LinkBlockToggleViewHolder(view, eventHandler, imageLoader, lottieLoader)
            }
        }
}
