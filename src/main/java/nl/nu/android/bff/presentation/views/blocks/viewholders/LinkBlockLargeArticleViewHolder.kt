/*
 * Binds a link block in large-article style: a large image, an optional icon, and a pill-shaped
 * label placed relative to the title. bind only fills the inner view when the link's flavor is
 * LargeArticleLinkFlavor; for any other flavor, or a null link, only the base bind runs. For that
 * flavor it sets the data-binding variables and binds the label with the flavor as adapter input.
 * It then rewrites the label's vertical constraints depending on whether an icon exists, and binds
 * both images. Unlike the button holder, the adapter type here is the flavor itself, so adapt
 * reads only flavor fields.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders

import androidx.constraintlayout.widget.ConstraintSet
import javax.inject.Inject

import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.R
import nl.nu.android.bff.presentation.databinding.BlockLinkStyleLargeArticleBinding
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderXMLContract
import nl.nu.android.decorations.ViewHolderRootView
import nl.nu.android.ui.view.image.ImageConfigurationFactory
import nl.nu.android.ui.view.label.ContainerPadding
import nl.nu.android.ui.view.label.IconInfo
import nl.nu.android.ui.view.label.LabelViewData
import nl.nu.android.ui.view.label.LabelViewDataAdapter
import nl.nu.android.ui.widget.background.backgroundStyleData
import nl.nu.android.ui.widget.background.CornersSpecification
import nl.nu.performance.api.client.objects.LinkBlock
import nl.nu.performance.api.client.unions.LargeArticleLinkFlavor

class LinkBlockLargeArticleViewHolder(
    view: ViewHolderRootView<BlockLinkStyleLargeArticleBinding>,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
) : BlockDataXMLViewHolder<LinkBlock, BlockData.Default<LinkBlock>, BlockLinkStyleLargeArticleBinding>(view, eventHandler),
    LabelViewDataAdapter<LargeArticleLinkFlavor> {

    override fun bind(blockData: BlockData.Default<LinkBlock>) {
        super.bind(blockData)

        (blockData.block.link?.linkFlavor as? LargeArticleLinkFlavor)?.let { flavor ->
            view.innerView.apply {
                block = blockData.block
                // `this.` is needed because the lambda parameter named flavor shadows the
                // binding's flavor property.
                this.flavor = flavor
                // The holder is the handler variable for the layout, so click wiring is declared
                // in the layout.
                handler = this@LinkBlockLargeArticleViewHolder

                // The flavor, not the block data, is the adapter input, which matches
                // LabelViewDataAdapter<LargeArticleLinkFlavor>.
                labelContainer.bind(
                    flavor, this@LinkBlockLargeArticleViewHolder,
                )

                // Without an icon the label sits on top of the title, otherwise it is pinned to the container's top
                val set = ConstraintSet()
                // Cloning copies the container's current constraints, so applying the set later
                // changes only the label's vertical edges.
                set.clone(view.innerView.blockLinkLargeContainer)
                // Both edges are cleared because each bind sets only one of them. A holder rebound
                // from an icon flavor to one without an icon would otherwise keep the old top
                // constraint next to the new bottom one.
                set.clear(labelContainer.id, ConstraintSet.TOP)
                set.clear(labelContainer.id, ConstraintSet.BOTTOM)

                if (flavor.icon == null) {
                    set.connect(labelContainer.id, ConstraintSet.BOTTOM, titleContainer.id, ConstraintSet.TOP)
                } else {
                    // The dimension is converted to whole pixels with toInt, which truncates: a
                    // value of 12.6 becomes a margin of 12.
                    set.connect(
                        labelContainer.id, ConstraintSet.TOP,
                        blockLinkLargeContainer.id, ConstraintSet.TOP,
                        view.resources.getDimension(R.dimen.link_block_large_margin).toInt()
                    )
                }
                // Applying the set after both the clear and the connect calls puts the edits on
                // the container in a single step.
                set.applyTo(blockLinkLargeContainer)

                linkBlockLargeImage.bind(ImageConfigurationFactory.large(flavor.image, view.resources))
                linkBlockLargeImageIcon.bind(ImageConfigurationFactory.icon(flavor.icon, view.resources))
            }
        }
    }

    /**
     * Builds the pill-shaped label with no start icon. When
     * the label is null the text list is empty.
     */
    override fun adapt(input: LargeArticleLinkFlavor): LabelViewData {
        // The same horizontal padding resource fills both the with-icon and the no-icon slot, so
        // horizontal padding stays the same whether or not the suffix icon shows.
        return LabelViewData(
            prefixIcon = null,
            suffixIcon = IconInfo(input.labelSuffixIcon),
            texts = listOfNotNull(input.label),
            backgroundStyle = input.label?.backgroundColorTheme.backgroundStyleData(
                context = view.context,
                corners = CornersSpecification(50),
            ),
            containerPadding = ContainerPadding(
                view.context,
                R.dimen.link_block_large_label_padding_horizontal,
                R.dimen.link_block_large_label_padding_horizontal,
                R.dimen.link_block_large_label_padding_vertical,
            ),
            fallbackFontRes = nl.nu.android.theme.R.font.roboto_bold
        )
    }

    /**
     * Links the block_link_style_large_article layout to this holder and has no injected
     * dependencies.
     */
    class Contract @Inject constructor() :
        ViewHolderXMLContract<LinkBlock, BlockData.Default<LinkBlock>, BlockLinkStyleLargeArticleBinding>() {
        override val layoutResource: Int = R.layout.block_link_style_large_article

        override fun createViewHolder(
            view: ViewHolderRootView<BlockLinkStyleLargeArticleBinding>,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit,
        ): BlockDataXMLViewHolder<LinkBlock, BlockData.Default<LinkBlock>, BlockLinkStyleLargeArticleBinding> =
            LinkBlockLargeArticleViewHolder(view, eventHandler)
    }
}
