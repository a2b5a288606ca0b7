/*
 * Binds a link block that shows a title, a start icon and an end icon that acts as a button. The
 * title is always set from the link, so it appears whatever the flavor is. The two icons and the
 * end icon's click listener are set only when the flavor is RightIconButtonLinkFlavor. The nested
 * Contract ties the block_link_style_right_icon layout to this holder.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders

import javax.inject.Inject

import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.R
import nl.nu.android.bff.presentation.databinding.BlockLinkStyleRightIconBinding
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderXMLContract
import nl.nu.android.decorations.ViewHolderRootView
import nl.nu.android.ui.view.image.ImageConfigurationFactory
import nl.nu.performance.api.client.objects.LinkBlock
import nl.nu.performance.api.client.unions.RightIconButtonLinkFlavor

class LinkBlockRightIconViewHolder(
    view: ViewHolderRootView<BlockLinkStyleRightIconBinding>,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
) : BlockDataXMLViewHolder<LinkBlock, BlockData.Default<LinkBlock>, BlockLinkStyleRightIconBinding>(view, eventHandler) {

    override fun bind(blockData: BlockData.Default<LinkBlock>) {
        super.bind(blockData)

        view.innerView.apply {
            val link = blockData.block.link
            // This is set before the flavor check, so a null link clears the title and any other
            // flavor still shows it.
            titleStyle = link?.title

            (link?.linkFlavor as? RightIconButtonLinkFlavor)?.run {
                startIcon.bind(ImageConfigurationFactory.icon(icon, view.resources))
                endIcon.bind(ImageConfigurationFactory.icon(buttonIcon, view.resources))
            } ?: return

            // Only the end icon gets a listener here, and it calls the base class's onClick.
            endIcon.setOnClickListener { super.onClick() }
        }
    }

    /**
     * Has no dependencies to inject. createViewHolder only builds a LinkBlockRightIconViewHolder
     * from the given view and handler.
     */
    class Contract @Inject constructor() : ViewHolderXMLContract<LinkBlock, BlockData.Default<LinkBlock>, BlockLinkStyleRightIconBinding>() {
        override val layoutResource: Int = R.layout.block_link_style_right_icon

        override fun createViewHolder(
            view: ViewHolderRootView<BlockLinkStyleRightIconBinding>,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit,
        ): BlockDataXMLViewHolder<LinkBlock, BlockData.Default<LinkBlock>, BlockLinkStyleRightIconBinding> =
            LinkBlockRightIconViewHolder(view, eventHandler)
    }
}
