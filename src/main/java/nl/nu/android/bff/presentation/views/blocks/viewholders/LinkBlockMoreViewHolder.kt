/*
 * Binds a link block in "more" style. After the base bind, and only when the link's flavor is
 * MoreLinkFlavor, it sets three data-binding variables: the block, the holder as click handler,
 * and a chevron color. The color is converted from the flavor's color theme. With a null link or a
 * different flavor, the inner view is left unchanged. The nested Contract supplies the
 * block_link_style_more layout.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders

import javax.inject.Inject

import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.databinding.BlockLinkStyleMoreBinding
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderXMLContract
import nl.nu.android.decorations.ViewHolderRootView
import nl.nu.android.theme.R
import nl.nu.android.theme.ext.resolveColorAttr
import nl.nu.android.ui.conversion.BffColorConverter
import nl.nu.performance.api.client.objects.LinkBlock
import nl.nu.performance.api.client.unions.MoreLinkFlavor

class LinkBlockMoreViewHolder(
    view: ViewHolderRootView<BlockLinkStyleMoreBinding>,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
) : BlockDataXMLViewHolder<LinkBlock, BlockData.Default<LinkBlock>, BlockLinkStyleMoreBinding>(view, eventHandler) {

    override fun bind(blockData: BlockData.Default<LinkBlock>) {
        super.bind(blockData)

        (blockData.block.link?.linkFlavor as? MoreLinkFlavor)?.let { flavor ->
            view.innerView.apply {
                block = blockData.block
                handler = this@LinkBlockMoreViewHolder
                // The theme attribute sectionColorDefault is resolved on this view's context and
                // passed to the converter as its default color, next to the flavor's
                // chevronColorTheme.
                chevronColor = BffColorConverter.convertBffColorTheme(
                    view.context, flavor.chevronColorTheme, view.context.resolveColorAttr(R.attr.sectionColorDefault)
                )
            }
        }
    }

    class Contract @Inject constructor() :
        ViewHolderXMLContract<LinkBlock, BlockData.Default<LinkBlock>, BlockLinkStyleMoreBinding>() {
        /**
         * The layout id is fully qualified because the short name R refers to the theme module
         * here.
         */
        override val layoutResource: Int = nl.nu.android.bff.presentation.R.layout.block_link_style_more

        /**
         * Only wraps the given root view and event handler in a new LinkBlockMoreViewHolder.
         */
        override fun createViewHolder(
            view: ViewHolderRootView<BlockLinkStyleMoreBinding>,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit,
        ): BlockDataXMLViewHolder<LinkBlock, BlockData.Default<LinkBlock>, BlockLinkStyleMoreBinding> =
            LinkBlockMoreViewHolder(view, eventHandler)
    }
}
