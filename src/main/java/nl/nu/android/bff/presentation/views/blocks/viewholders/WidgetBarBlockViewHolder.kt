/*
 * Shows a widget bar block as a single row of image links in a RecyclerView. The nested Contract
 * names the layout and builds the holder, and each bind then fills the list from the block's links
 * and icons, sending link clicks back through this holder's onIntent.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders

import androidx.recyclerview.widget.GridLayoutManager
import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.R
import nl.nu.android.bff.presentation.databinding.BlockWidgetBarBinding
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderXMLContract
import nl.nu.android.decorations.ViewHolderRootView
import nl.nu.performance.api.client.objects.WidgetBarBlock
import nl.nu.performance.api.client.unions.ImageLinkFlavor

class WidgetBarBlockViewHolder constructor(
    view: ViewHolderRootView<BlockWidgetBarBinding>,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
) : BlockDataXMLViewHolder<WidgetBarBlock, BlockData.Container.LinkContainer<WidgetBarBlock, ImageLinkFlavor>, BlockWidgetBarBinding>(
    view,
    eventHandler
) {

    override fun bind(blockData: BlockData.Container.LinkContainer<WidgetBarBlock, ImageLinkFlavor>) {
        super.bind(blockData)
        (view.innerView as BlockWidgetBarBinding).blockWidgetBarList.apply {
            // The span count equals the number of links, so with the default vertical grid every
            // link gets its own column in one row: 4 links give 4 columns, each a quarter of the
            // width. The links list must not be empty, since GridLayoutManager needs a span count
            // of at least one.
            layoutManager = GridLayoutManager(view.context, blockData.links.size)
            // A new adapter is set on every bind, so a recycled holder shows only the current
            // block's links and icons.
            adapter = WidgetBarBlockAdapter(
                blockData.links,
                ::onIntent,
                blockData.block.widgetBarIcons
            )
        }
    }

    /**
     * An injectable factory that ties the block type to its layout and holder class.
     */
    class Contract @Inject constructor() : ViewHolderXMLContract<WidgetBarBlock, BlockData.Container.LinkContainer<WidgetBarBlock, ImageLinkFlavor>, BlockWidgetBarBinding>() {

        override val layoutResource = R.layout.block_widget_bar

        override fun createViewHolder(
            view: ViewHolderRootView<BlockWidgetBarBinding>,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit,
        ): BlockDataXMLViewHolder<WidgetBarBlock, BlockData.Container.LinkContainer<WidgetBarBlock, ImageLinkFlavor>, BlockWidgetBarBinding> =
            WidgetBarBlockViewHolder(view, eventHandler)
    }
}
