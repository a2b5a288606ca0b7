/*
 * Renders a text block as a list item: a label column holding either a custom label or a bullet,
 * and the main styled text with tappable links. The text is shifted by a start margin that comes
 * from the flavor. bind applies the text first, then picks the label and margin by flavor, then
 * writes the margin into the text view's layout params. Hyperlink taps become OnHyperlinkClicked
 * events carrying the block id.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders

import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.R
import nl.nu.android.bff.presentation.databinding.BlockTextStyleLabeledListItemBinding
import nl.nu.android.bff.presentation.mappers.styledTextsCompat
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderXMLContract
import nl.nu.android.decorations.ViewHolderRootView
import nl.nu.android.ui.adapter.StyledTextBindingAdapter.applyStyledText
import nl.nu.android.ui.formatting.HtmlFormatter
import nl.nu.android.utility.ui.getDpInPx
import nl.nu.performance.api.client.objects.HyperLinkTarget
import nl.nu.performance.api.client.objects.TextBlock
import nl.nu.performance.api.client.unions.LabeledListItemTextFlavor
import nl.nu.performance.api.client.unions.ListItemTextFlavor
import timber.log.Timber

class TextBlockLabeledListItemViewHolder(
		view: ViewHolderRootView<BlockTextStyleLabeledListItemBinding>,
		eventHandler: (ScreenEvent.BlockEvent) -> Unit
) : BlockDataXMLViewHolder<TextBlock, BlockData<TextBlock>, BlockTextStyleLabeledListItemBinding>(view, eventHandler),
		HtmlFormatter.HtmlInteractionHandler {

	override fun bind(blockData: BlockData<TextBlock>) {
		super.bind(blockData)
		view.innerView.apply {
			applyStyledText(blockLabeledText, blockData.block.styledTextsCompat(), htmlInteractionHandler = this@TextBlockLabeledListItemViewHolder)
			// Without LinkMovementMethod, link spans in the text view would not respond to taps
			// and onHyperlinkClicked would never be reached.
			blockLabeledText.movementMethod = LinkMovementMethod.getInstance()

			// The pair holds the label to show and the start margin for the text, in pixels.
			val (label, leftPadding) = blockData.block.textFlavor.let { flavor ->
				when(flavor) {
					is LabeledListItemTextFlavor -> flavor.label to flavor.leftPadding.getGapWidth()
					is ListItemTextFlavor -> {
						// The label shows a bullet point styled like the text, optionally in its own color
						val label = blockData.block.styledText?.run {
							// Keeps the text's style but swaps the text for the bullet string
							// resource. It uses bulletColorTheme when that is set, otherwise the
							// text's own color theme. With no styled text on the block, the label
							// is null.
							copy(
								text = view.resources.getString(R.string.bullet_point),
								colorTheme = flavor.bulletColorTheme ?: blockData.block.styledText?.colorTheme
							)
						}
						label to flavor.leftPadding.getGapWidth()
					}
					else -> {
						// Any other flavor, including a missing one, only logs a warning and gives
						// no label and a zero margin.
						Timber.w("Unknown textFlavor type ${flavor?.let { it::class.java }}")
						null to 0
					}
				}
			}

			applyStyledText(blockLabeledLabel, label)
			(blockLabeledText.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
				// Reassigning layoutParams makes the view lay out again with the new margin. If
				// the params are not margin params, the margin stays as it was.
				marginStart = leftPadding
				blockLabeledText.layoutParams = this
			}
		}
	}

	override fun onHyperlinkClicked(hyperlink: HyperLinkTarget) =
		eventHandler.invoke(
			ScreenEvent.BlockEvent.OnHyperlinkClicked(blockData.block.id, hyperlink)
		)

	/**
	 * Treats a non-negative value as dp and converts it to pixels, so 0 means no gap. Null or a
	 * negative value such as -1 falls back to the gap_text_label dimension.
	 */
	private fun Int?.getGapWidth(): Int{
		return if (this != null && this >= 0) getDpInPx(this)
		else view.resources.getDimensionPixelSize(R.dimen.gap_text_label)
	}

	class Contract @Inject constructor() :
			ViewHolderXMLContract<TextBlock, BlockData<TextBlock>, BlockTextStyleLabeledListItemBinding>() {
		override val layoutResource: Int = R.layout.block_text_style_labeled_list_item

		override fun createViewHolder(
				view: ViewHolderRootView<BlockTextStyleLabeledListItemBinding>,
				eventHandler: (ScreenEvent.BlockEvent) -> Unit
		): BlockDataXMLViewHolder<TextBlock, BlockData<TextBlock>, BlockTextStyleLabeledListItemBinding> =
				TextBlockLabeledListItemViewHolder(view, eventHandler)

	}
}
