/*
 * Binds a link block whose link flavor is a small-article flavor into its data-bound layout, and
 * turns that flavor into the label shown above the article. bind hands the block, the flavor, a
 * partner logo URL and this holder as handler to the binding, then gives the label container the
 * flavor together with this holder as its LabelViewDataAdapter, and loads three images built by
 * ImageConfigurationFactory. The nested Contract supplies the layout and builds the holder from an
 * inflated view.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders

import javax.inject.Inject

import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.R
import nl.nu.android.bff.presentation.databinding.BlockLinkStyleSmallArticleBinding
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderXMLContract
import nl.nu.android.decorations.ViewHolderRootView
import nl.nu.android.ui.view.image.ImageConfigurationFactory
import nl.nu.android.ui.view.label.IconInfo
import nl.nu.android.ui.view.label.LabelViewData
import nl.nu.android.ui.view.label.LabelViewDataAdapter
import nl.nu.android.ui.widget.background.CornersSpecification
import nl.nu.android.ui.widget.background.backgroundStyleData
import nl.nu.performance.api.client.objects.LinkBlock
import nl.nu.performance.api.client.unions.SmallArticleLinkFlavor

internal class LinkBlockSmallArticleViewHolder(
    view: ViewHolderRootView<BlockLinkStyleSmallArticleBinding>,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
) : BlockDataXMLViewHolder<LinkBlock, BlockData.Default<LinkBlock>, BlockLinkStyleSmallArticleBinding>(
    view,
    eventHandler,
), LabelViewDataAdapter<SmallArticleLinkFlavor> {
    /**
     * If the link is null or its flavor is another type, the safe cast gives null and nothing
     * below super.bind runs. This method resets no field, so values from an earlier bind stay in
     * the layout.
     */
    override fun bind(blockData: BlockData.Default<LinkBlock>) {
        super.bind(blockData)

        (blockData.block.link?.linkFlavor as? SmallArticleLinkFlavor)?.let { flavor ->
            view.innerView.block = blockData.block
            view.innerView.flavor = flavor
            // A missing brand icon or URL yields an empty string here rather than null.
            view.innerView.partnerLogo = flavor.brandIcon?.url.orEmpty()
            view.innerView.handler = this
            // This holder is passed as the adapter, so its adapt method is what turns this flavor
            // into LabelViewData.
            view.innerView.labelContainer.bind(flavor, this)
            view.innerView.linkBlockSmallImage.bind(ImageConfigurationFactory.small(flavor.image, view.resources))
            view.innerView.linkBlockSmallImageIcon.bind(ImageConfigurationFactory.icon(flavor.icon, view.resources))
            view.innerView.sponsorImage.bind(ImageConfigurationFactory.icon(flavor.brandIcon, view.resources))
        }
    }

    override fun updateReadState(isRead: Boolean) {
        super.updateReadState(isRead)
        // Read titles are drawn at half opacity and unread ones at full, and both branches set the
        // value, so a reused holder never keeps an old alpha.
        view.innerView.title.alpha = if (isRead) 0.5f else 1f
    }

    /**
     * Builds a one-line label with no prefix icon and the flavor's suffix icon. Its text list
     * holds the label, or is empty when the label is null. Its background is built from the
     * label's color theme, and when the label is null that call is made on a null receiver.
     */
    override fun adapt(input: SmallArticleLinkFlavor): LabelViewData {
        // A corner radius of 0f gives the label background square corners.
        val specification = CornersSpecification(0f)
        return LabelViewData(
            prefixIcon = null,
            suffixIcon = IconInfo(input.labelSuffixIcon),
            texts = with(input) {
                listOfNotNull(label)
            },
            backgroundStyle =  with(input.label) {
                this?.backgroundColorTheme.backgroundStyleData(
                    view.context,
                    specification,
                    true
                )

            },
            isSingleLine = true,
        )
    }

    class Contract @Inject constructor(
    ): ViewHolderXMLContract<LinkBlock, BlockData.Default<LinkBlock>, BlockLinkStyleSmallArticleBinding>() {
        override val layoutResource = R.layout.block_link_style_small_article

        /**
         * Called with the view inflated from layoutResource and the screen's event handler.
         */
        override fun createViewHolder(view: ViewHolderRootView<BlockLinkStyleSmallArticleBinding>, eventHandler: (ScreenEvent.BlockEvent) -> Unit): BlockDataXMLViewHolder<LinkBlock, BlockData.Default<LinkBlock>, BlockLinkStyleSmallArticleBinding> =
            LinkBlockSmallArticleViewHolder(view, eventHandler)
    }
}
