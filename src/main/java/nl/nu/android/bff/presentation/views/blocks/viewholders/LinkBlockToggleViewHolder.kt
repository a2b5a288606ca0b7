/*
 * Renders a link block with a toggle flavor as a row with a title, a subtitle, an icon and a
 * switch. The title is always set from the link. The subtitle, switch state, icon and click
 * listener are only applied when the flavor is a `ToggleLinkFlavor`. The nested `Contract` pairs
 * the `block_link_style_toggle` layout with this holder.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders

import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.R
import nl.nu.android.bff.presentation.databinding.BlockLinkStyleToggleBinding
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderXMLContract
import nl.nu.android.decorations.ViewHolderRootView
import nl.nu.android.ui.view.image.ImageConfigurationFactory
import nl.nu.performance.api.client.objects.LinkBlock
import nl.nu.performance.api.client.unions.ToggleLinkFlavor

internal class LinkBlockToggleViewHolder(
    view: ViewHolderRootView<BlockLinkStyleToggleBinding>,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
) : BlockDataXMLViewHolder<LinkBlock, BlockData.Default<LinkBlock>, BlockLinkStyleToggleBinding>(
    view,
    eventHandler
) {
    override fun bind(blockData: BlockData.Default<LinkBlock>) {
        super.bind(blockData)

        view.innerView.apply {
            // Runs before the flavor check, so a block with a non-toggle flavor still shows its
            // title.
            setTitleStyle(blockData.block.link?.title)
            (blockData.block.link?.linkFlavor as? ToggleLinkFlavor)?.let { data ->
                setSubtitleStyle(data.subTitle)
                // A null `enabled` shows the switch unchecked.
                toggle.isChecked = data.enabled ?: false
                icon.bind(ImageConfigurationFactory.icon(data.icon, view.resources))
                // Clicks anywhere on the container go to the inherited `onClick`. The listener is
                // only attached for toggle flavors.
                container.setOnClickListener { onClick() }
            }
        }
    }

    /**
     * Injectable factory that maps `block_link_style_toggle` to a new `LinkBlockToggleViewHolder`.
     */
    class Contract @Inject constructor() :
        ViewHolderXMLContract<LinkBlock, BlockData.Default<LinkBlock>, BlockLinkStyleToggleBinding>() {
        override val layoutResource: Int = R.layout.block_link_style_toggle

        override fun createViewHolder(
            view: ViewHolderRootView<BlockLinkStyleToggleBinding>,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit
        ): BlockDataXMLViewHolder<LinkBlock, BlockData.Default<LinkBlock>, BlockLinkStyleToggleBinding> {
            return LinkBlockToggleViewHolder(view, eventHandler)
        }
    }
}
