/*
 * Renders a link block as a Compose "more" link, but only when the block's link carries a
 * MoreLinkFlavor. A tap forwards the block's click action through onIntent. The nested Contract is
 * injected and builds a holder from a ComposeView and an event handler. In bind, super.bind runs
 * before setContent.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.linkblock.more_link_block

import androidx.compose.ui.platform.ComposeView
import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderComposeContract
import nl.nu.android.bff.presentation.views.blocks.viewholders.BlockDataComposeViewHolder
import nl.nu.performance.api.client.objects.LinkBlock
import nl.nu.performance.api.client.unions.MoreLinkFlavor

class LinkBlockMoreViewHolder(
    view: ComposeView,
    eventHandler: (event: ScreenEvent.BlockEvent) -> Unit
) : BlockDataComposeViewHolder<LinkBlock, BlockData.Default<LinkBlock>>(view, eventHandler) {

    override fun bind(blockData: BlockData.Default<LinkBlock>) {
        super.bind(blockData)
        setContent {
            // If the link or its flavor is null, or the flavor is some other type, the composition
            // is empty and the holder shows nothing.
            blockData.block.link?.linkFlavor?.let {
                if (it is MoreLinkFlavor) {
                    LinkBlockMoreComposable(
                        flavor = it,
                        text = blockData.block.link?.title
                    ) {
                        // The lambda captures the blockData argument of this bind call, so the
                        // click sends that block's clickAction.
                        onIntent(blockData.clickAction)
                    }
                }
            }
        }
    }

    class Contract @Inject constructor() : ViewHolderComposeContract<LinkBlock, BlockData.Default<LinkBlock>>() {
        override fun createViewHolder(
            view: ComposeView,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit
        ): BlockDataComposeViewHolder<*, *> {
            // Each call returns a new holder; the contract itself needs no dependencies.
            return LinkBlockMoreViewHolder(view, eventHandler)
        }
    }
}
