/*
 * Shows a link block as a single label, with the whole block data as the input to the label
 * adapter. bind hands the block data to the label container and this holder as adapter. adapt then
 * picks one of three shapes by how much of the link is present. The nested Contract links the
 * text-only layout to this holder.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders

import javax.inject.Inject

import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.R
import nl.nu.android.bff.presentation.databinding.BlockLinkStyleTextOnlyBinding
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderXMLContract
import nl.nu.android.decorations.ViewHolderRootView
import nl.nu.android.ui.ext.asLabelAlignment
import nl.nu.android.ui.view.label.ContainerPadding
import nl.nu.android.ui.view.label.IconInfo
import nl.nu.android.ui.view.label.LabelViewData
import nl.nu.android.ui.view.label.LabelViewDataAdapter
import nl.nu.performance.api.client.objects.LinkBlock
import nl.nu.performance.api.client.unions.TextLinkFlavor

internal class LinkBlockTextOnlyViewHolder(
    view: ViewHolderRootView<BlockLinkStyleTextOnlyBinding>,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
) : BlockDataXMLViewHolder<LinkBlock, BlockData.Default<LinkBlock>, BlockLinkStyleTextOnlyBinding>(
    view,
    eventHandler,
), LabelViewDataAdapter<BlockData.Default<LinkBlock>> {
    override fun bind(blockData: BlockData.Default<LinkBlock>) {
        super.bind(blockData)

        // The container gets the whole block data, not a flavor, and this holder as the adapter
        // that turns it into LabelViewData through adapt.
        view.innerView.labelViewContainer.bind(blockData, this)
    }

    override fun adapt(input: BlockData.Default<LinkBlock>): LabelViewData {
        // With no link the label is LabelViewData's default, which here sets no text and no click
        // handler.
        val link = input.block.link ?: return LabelViewData()
        // A link whose flavor is not a text flavor still shows its title, if any, and stays
        // clickable. It gets no icons, alignment or padding from a flavor.
        val flavor = link.linkFlavor as? TextLinkFlavor ?: return LabelViewData(
            texts = listOfNotNull(link.title),
            clickHandler = this::onClick
        )

        // A text flavor adds prefix and suffix icons, drops the background, and takes its
        // alignment from the flavor's link width. It uses a default ContainerPadding.
        return LabelViewData(
            prefixIcon = IconInfo(flavor.prefixIcon),
            texts = listOfNotNull(link.title),
            suffixIcon = IconInfo(flavor.suffixIcon),
            backgroundStyle = null,
            alignment = flavor.linkWidth.asLabelAlignment(),
            containerPadding = ContainerPadding(),
            clickHandler = this::onClick
        )
    }

    class Contract @Inject constructor() :
        ViewHolderXMLContract<LinkBlock, BlockData.Default<LinkBlock>, BlockLinkStyleTextOnlyBinding>() {
        /**
         * Layout inflated for this block type.
         */
        override val layoutResource = R.layout.block_link_style_text_only

        override fun createViewHolder(
            view: ViewHolderRootView<BlockLinkStyleTextOnlyBinding>,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit,
        ): BlockDataXMLViewHolder<LinkBlock, BlockData.Default<LinkBlock>, BlockLinkStyleTextOnlyBinding> =
            LinkBlockTextOnlyViewHolder(view, eventHandler)
    }
}
