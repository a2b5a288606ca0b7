/*
 * Binds a link block into a subtitle layout. The title, block and handler are set for every link
 * block. The subtitle and the two icons are set only when the flavor is a subtitle flavor. The
 * injectable Contract pairs the layout with this holder's constructor.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders

import javax.inject.Inject

import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.R
import nl.nu.android.bff.presentation.databinding.BlockLinkSubtitleBinding
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderXMLContract
import nl.nu.android.decorations.ViewHolderRootView
import nl.nu.android.ui.view.image.ImageConfigurationFactory
import nl.nu.performance.api.client.objects.LinkBlock
import nl.nu.performance.api.client.unions.SubtitleLinkFlavor

internal class LinkBlockSubtitleViewHolder(
    view: ViewHolderRootView<BlockLinkSubtitleBinding>,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
) : BlockDataXMLViewHolder<LinkBlock, BlockData.Default<LinkBlock>, BlockLinkSubtitleBinding>(
    view,
    eventHandler,
) {
    override fun bind(blockData: BlockData.Default<LinkBlock>) {
        super.bind(blockData)

        // These three fields are set before the flavor check, so a block with another flavor still
        // gets its title and handler. A null link gives a null title style.
        view.innerView.titleStyle = blockData.block.link?.title
        view.innerView.block = blockData.block
        view.innerView.handler = this

        val flavor = blockData.block.link?.linkFlavor as? SubtitleLinkFlavor
        // For any other flavor the method returns here. The subtitle and icons then keep what an
        // earlier bind set.
        flavor ?: return
        view.innerView.subtitleStyle = flavor.subtitle
        // Prefix and suffix icons are both built as icon-sized image configurations from the
        // flavor.
        view.innerView.startIcon.bind(ImageConfigurationFactory.icon(flavor.prefixIcon, view.resources))
        view.innerView.endIcon.bind(ImageConfigurationFactory.icon(flavor.suffixIcon, view.resources))
    }

    class Contract @Inject constructor() :
        ViewHolderXMLContract<LinkBlock, BlockData.Default<LinkBlock>, BlockLinkSubtitleBinding>() {
        override val layoutResource = R.layout.block_link_subtitle

        override fun createViewHolder(
            view: ViewHolderRootView<BlockLinkSubtitleBinding>,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit,
        ): BlockDataXMLViewHolder<LinkBlock, BlockData.Default<LinkBlock>, BlockLinkSubtitleBinding> =
            LinkBlockSubtitleViewHolder(view, eventHandler)
    }
}
