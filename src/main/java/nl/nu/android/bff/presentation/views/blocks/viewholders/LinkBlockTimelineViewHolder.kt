/*
 * Binds a link block with a timeline flavor. It sets the block, flavor and handler on the binding,
 * works out a bullet color and loads a small image and an icon. Read state dims the title. The
 * nested Contract builds the holder for the timeline layout.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders

import javax.inject.Inject

import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.databinding.BlockLinkStyleTimelineBinding
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderXMLContract
import nl.nu.android.decorations.ViewHolderRootView
import nl.nu.android.theme.R
import nl.nu.android.theme.ext.resolveColorAttr
import nl.nu.android.ui.conversion.BffColorConverter
import nl.nu.android.ui.view.image.ImageConfigurationFactory
import nl.nu.performance.api.client.objects.LinkBlock
import nl.nu.performance.api.client.unions.TimelineLinkFlavor

internal class LinkBlockTimelineViewHolder(
    view: ViewHolderRootView<BlockLinkStyleTimelineBinding>,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
) : BlockDataXMLViewHolder<LinkBlock, BlockData.Default<LinkBlock>, BlockLinkStyleTimelineBinding>(
    view,
    eventHandler,
) {
    /**
     * When the link is null or its flavor is not a timeline flavor, nothing after super.bind runs.
     * Fields and images from an earlier bind then stay as they were.
     */
    override fun bind(blockData: BlockData.Default<LinkBlock>) {
        super.bind(blockData)

        (blockData.block.link?.linkFlavor as? TimelineLinkFlavor)?.let { flavor ->
            view.innerView.block = blockData.block
            view.innerView.flavor = flavor
            view.innerView.handler = this

            // The bullet color comes from the flavor's color theme, with the theme's resolved
            // sectionColorDefault as the default.
            view.innerView.bulletColor = BffColorConverter.convertBffColorTheme(
                view.context,
                flavor.colorTheme,
                view.context.resolveColorAttr(R.attr.sectionColorDefault),
            )
            // The main image uses the small configuration and the overlay uses the icon
            // configuration. Both take the view's resources.
            view.innerView.linkBlockTimelineImage.bind(ImageConfigurationFactory.small(flavor.image, view.resources))
            view.innerView.linkBlockTimelineImageIcon.bind(ImageConfigurationFactory.icon(flavor.icon, view.resources))
        }
    }

    override fun updateReadState(isRead: Boolean) {
        super.updateReadState(isRead)
        // Half opacity marks a read item and full opacity an unread one. Both cases are set, so a
        // recycled holder never keeps the previous alpha.
        view.innerView.title.alpha = if (isRead) 0.5f else 1f
    }

    class Contract @Inject constructor() :
        ViewHolderXMLContract<LinkBlock, BlockData.Default<LinkBlock>, BlockLinkStyleTimelineBinding>() {
        /**
         * R in this file is imported from the theme module for sectionColorDefault, so the layout
         * must be named through the presentation module's R.
         */
        override val layoutResource = nl.nu.android.bff.presentation.R.layout.block_link_style_timeline

        override fun createViewHolder(
            view: ViewHolderRootView<BlockLinkStyleTimelineBinding>,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit,
        ): BlockDataXMLViewHolder<LinkBlock, BlockData.Default<LinkBlock>, BlockLinkStyleTimelineBinding> =
            LinkBlockTimelineViewHolder(view, eventHandler)
    }
}
