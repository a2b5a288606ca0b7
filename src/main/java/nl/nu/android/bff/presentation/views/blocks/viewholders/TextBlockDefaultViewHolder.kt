/*
 * Renders a text block through a label view by turning the block's text flavor into LabelViewData.
 * That data sets the icons, background, alignment, padding and line spacing. bind hands the block
 * data to the label container together with this holder in two roles: as the adapter that builds
 * the LabelViewData and as the handler for hyperlink taps. A tapped hyperlink becomes an
 * OnHyperlinkClicked event carrying the block id. The Contract names the layout and builds the
 * holder.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders

import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.databinding.BlockTextStyleDefaultBinding
import nl.nu.android.bff.presentation.mappers.styledTextsCompat
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderXMLContract
import nl.nu.android.decorations.ViewHolderRootView
import nl.nu.android.ui.R
import nl.nu.android.ui.ext.asLabelAlignment
import nl.nu.android.ui.formatting.HtmlFormatter
import nl.nu.android.ui.view.label.ContainerPadding
import nl.nu.android.ui.view.label.IconInfo
import nl.nu.android.ui.view.label.LabelAlignment
import nl.nu.android.ui.view.label.LabelViewData
import nl.nu.android.ui.view.label.LabelViewDataAdapter
import nl.nu.android.ui.widget.background.backgroundStyleData
import nl.nu.android.ui.widget.background.CornersSpecification
import nl.nu.performance.api.client.objects.HyperLinkTarget
import nl.nu.performance.api.client.objects.TextBlock
import nl.nu.performance.api.client.unions.IconTextFlavor
import nl.nu.performance.api.client.unions.LabelTextFlavor
import nl.nu.performance.api.client.unions.LabeledListItemTextFlavor
import nl.nu.performance.api.client.unions.ListItemTextFlavor
import nl.nu.performance.api.client.unions.SizedImageTextFlavor
import nl.nu.performance.api.client.unions.SponsoredByTextFlavor
import nl.nu.performance.api.client.unions.UnknownTextFlavor

internal class TextBlockDefaultViewHolder(
		view: ViewHolderRootView<BlockTextStyleDefaultBinding>,
		eventHandler: (ScreenEvent.BlockEvent) -> Unit
) : BlockDataXMLViewHolder<TextBlock, BlockData<TextBlock>, BlockTextStyleDefaultBinding>(view, eventHandler),
		LabelViewDataAdapter<BlockData<TextBlock>>, HtmlFormatter.HtmlInteractionHandler {

	override fun bind(blockData: BlockData<TextBlock>) {
		super.bind(blockData)
		// The container calls adapt on this holder to get the LabelViewData and reports taps on
		// links back through onHyperlinkClicked.
		view.innerView.labelViewContainer.bind(blockData, this, this)
	}

	/**
	 * Picks one of four builders by flavor. The label flavor gets a centered pill, the sponsored
	 * flavor gets a brand suffix icon, and the icon flavor gets prefix and suffix icons with its
	 * own alignment. Unknown, list item, labeled list item and sized image flavors all fall back
	 * to the default look.
	 */
	override fun adapt(input: BlockData<TextBlock>): LabelViewData = input.block.textFlavor.let { textFlavor ->
		when (textFlavor) {
			is LabelTextFlavor -> labelViewDataOf(input.block, textFlavor)
			is UnknownTextFlavor -> defaultLabelViewData(input.block)
			is SponsoredByTextFlavor -> sponsoredLabelViewData(input.block, textFlavor)
			is LabeledListItemTextFlavor -> defaultLabelViewData(input.block)
			is ListItemTextFlavor -> defaultLabelViewData(input.block)
			is IconTextFlavor -> iconViewData(input.block, textFlavor)
			is SizedImageTextFlavor -> defaultLabelViewData(input.block)
			// A block without any text flavor is still rendered, using the default look rather
			// than failing.
			null -> defaultLabelViewData(input.block)
		}
	}

	/**
	 * The brand icon sits below the text and there is no background.
	 */
	private fun sponsoredLabelViewData(textBlock: TextBlock, flavor: SponsoredByTextFlavor) =
		LabelViewData(
			texts = textBlock.styledTextsCompat(),
			suffixIcon = IconInfo(
				image = flavor.brandIcon,
				height = R.dimen.label_view_sponsored_icon_height
			),
			alignment = LabelAlignment.FILL_CONTAINER,
		)

	/**
	 * Uses the block's own background theme and extra line spacing. The default ContainerPadding
	 * applies.
	 */
	private fun defaultLabelViewData(textBlock: TextBlock) = LabelViewData(
		texts = textBlock.styledTextsCompat(),
		backgroundStyle = textBlock.backgroundColorTheme.backgroundStyleData(view.context),
		alignment = LabelAlignment.FILL_CONTAINER,
		containerPadding = ContainerPadding(),
		extraLineSpacingInPx = view.resources.getDimensionPixelSize(nl.nu.android.bff.presentation.R.dimen.text_block_default_line_spacing_extra).toFloat(),
	)

	/**
	 * Shares the background theme, padding and extra line spacing of the default data. It adds a
	 * prefix and a suffix icon, both at the default icon height, and takes its alignment from the
	 * flavor's link alignment instead of filling the container.
	 */
	private fun iconViewData(textBlock: TextBlock, flavor: IconTextFlavor) = LabelViewData(
		prefixIcon = IconInfo(
			image = flavor.prefixIcon,
			height = R.dimen.label_view_icon_default_height
		),
		texts = textBlock.styledTextsCompat(),
		suffixIcon = IconInfo(
			image = flavor.suffixIcon,
			height = R.dimen.label_view_icon_default_height
		),
		backgroundStyle = textBlock.backgroundColorTheme.backgroundStyleData(view.context),
		alignment = flavor.linkAlignment.asLabelAlignment(),
		containerPadding = ContainerPadding(),
		extraLineSpacingInPx = view.resources.getDimensionPixelSize(nl.nu.android.bff.presentation.R.dimen.text_block_default_line_spacing_extra).toFloat(),
	)

	private fun labelViewDataOf(textBlock: TextBlock, flavor: LabelTextFlavor): LabelViewData {
		val cornerSpecification = CornersSpecification(50)
		// Uses the same horizontal padding resource for both horizontal arguments and a separate
		// vertical padding resource, all resolved against the view's context.
		val padding = ContainerPadding(
			view.context,
			nl.nu.android.bff.presentation.R.dimen.label_padding_horizontal_with_icon,
			nl.nu.android.bff.presentation.R.dimen.label_padding_horizontal_with_icon,
			nl.nu.android.bff.presentation.R.dimen.label_padding_vertical
		)
		// Centered pill with padding on both sides. Its icons set no height, so IconInfo's own
		// default height applies, not the sized icons used elsewhere.
		return LabelViewData(
			prefixIcon = IconInfo(image = flavor.prefixIcon),
			texts = textBlock.styledTextsCompat(),
			suffixIcon = IconInfo(image = flavor.suffixIcon),
			backgroundStyle = flavor.backgroundColor.backgroundStyleData(view.context, cornerSpecification),
			alignment = LabelAlignment.CENTER,
			containerPadding = padding,
		)
	}

	class Contract @Inject constructor() :
			ViewHolderXMLContract<TextBlock, BlockData<TextBlock>, BlockTextStyleDefaultBinding>() {
		/**
		 * R in this file refers to the ui module's resources, so this module's layout and
		 * dimensions have to be named with their full package.
		 */
		override val layoutResource: Int = nl.nu.android.bff.presentation.R.layout.block_text_style_default

		override fun createViewHolder(
				view: ViewHolderRootView<BlockTextStyleDefaultBinding>,
				eventHandler: (ScreenEvent.BlockEvent) -> Unit
		): BlockDataXMLViewHolder<TextBlock, BlockData<TextBlock>, BlockTextStyleDefaultBinding> =
				TextBlockDefaultViewHolder(view, eventHandler)
	}

	/**
	 * Reads blockData from the base class, so the id sent is that of the block most recently bound
	 * to this holder.
	 */
	override fun onHyperlinkClicked(hyperlink: HyperLinkTarget) =
		eventHandler.invoke(
			ScreenEvent.BlockEvent.OnHyperlinkClicked(blockData.block.id, hyperlink)
		)
}
