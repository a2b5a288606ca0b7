/*
 * Binds a paired link block whose item bindings, first and second, each show one small article
 * link with its image, icon and tap action. The Contract names the block_pairedlink layout and
 * builds this view holder. bind first runs the base bind and sets the block and handler on the
 * outer binding. It then fills the two item bindings from the first two links. A tap on an item's
 * container sends that link's action to onIntent.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders

import android.view.View
import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.LinkData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.bff.presentation.R
import nl.nu.android.bff.presentation.databinding.BlockPairedlinkBinding
import nl.nu.android.bff.presentation.databinding.BlockPairedlinkItemBinding
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderXMLContract
import nl.nu.android.decorations.ViewHolderRootView
import nl.nu.android.ui.view.image.ImageConfigurationFactory
import nl.nu.performance.api.client.objects.PairedLinkBlock
import nl.nu.performance.api.client.unions.SmallArticleLinkFlavor

internal class PairedLinkBlockViewHolder(
	view: ViewHolderRootView<BlockPairedlinkBinding>,
	eventHandler: (ScreenEvent.BlockEvent) -> Unit
) :
	BlockDataXMLViewHolder<PairedLinkBlock, BlockData.Container.LinkContainer<PairedLinkBlock, SmallArticleLinkFlavor>, BlockPairedlinkBinding>(
		view,
		eventHandler
	) {

	/**
	 * The block data must hold at least two links: first() throws on an empty list, and links[1]
	 * throws when there is only one. Links after the second are never shown.
	 */
	override fun bind(blockData: BlockData.Container.LinkContainer<PairedLinkBlock, SmallArticleLinkFlavor>) {
		super.bind(blockData)
		view.innerView.apply {
			block = blockData.block
			// The layout binding gets this view holder as its handler, so expressions in the
			// layout can call back into it.
			handler = this@PairedLinkBlockViewHolder

			val first = blockData.links.first()
			bindLinkToView(first, this.first)

			val second = blockData.links[1]
			bindLinkToView(second, this.second)
		}
	}

	private fun bindLinkToView(
		linkData: LinkData<SmallArticleLinkFlavor>,
		binding: BlockPairedlinkItemBinding
	) {
		binding.apply {
			flavor = linkData.flavor
			image.bind(ImageConfigurationFactory.large(linkData.flavor.image, view.resources))
			icon.bind(ImageConfigurationFactory.icon(linkData.flavor.icon, view.resources))
			// When a link has no click action, the listener is set to null. Because view holders
			// are reused, this clears any listener left from a block bound earlier.
			container.setOnClickListener(linkData.clickAction.createClickListenerOrNull())
		}
	}

	/**
	 * Returns null for a null action. Otherwise it returns a listener that passes that same action
	 * to onIntent on every tap.
	 */
	private fun Action?.createClickListenerOrNull() = let { action ->
		action?.let { clickAction -> View.OnClickListener { onIntent(clickAction) } }
	}

	class Contract @Inject constructor() :
			ViewHolderXMLContract<PairedLinkBlock, BlockData.Container.LinkContainer<PairedLinkBlock, SmallArticleLinkFlavor>, BlockPairedlinkBinding>() {
		override val layoutResource: Int = R.layout.block_pairedlink

		override fun createViewHolder(
			view: ViewHolderRootView<BlockPairedlinkBinding>,
			eventHandler: (ScreenEvent.BlockEvent) -> Unit
		): BlockDataXMLViewHolder<PairedLinkBlock, BlockData.Container.LinkContainer<PairedLinkBlock, SmallArticleLinkFlavor>, BlockPairedlinkBinding> =
			PairedLinkBlockViewHolder(view, eventHandler)
	}

}
