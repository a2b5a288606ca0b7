/*
 * Shows a publication timestamp block by handing the block to the layout's data binding, which
 * does the rendering. The view holder adds nothing after the base bind. Its Contract is the
 * injectable factory that names the block_publication_timestamp layout and creates a view holder
 * for that layout.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders

import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.R
import nl.nu.android.bff.presentation.databinding.BlockPublicationTimestampBinding
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderXMLContract
import nl.nu.android.decorations.ViewHolderRootView
import nl.nu.performance.api.client.objects.PublicationTimestampBlock

class PublicationTimestampBlockViewHolder(
    view: ViewHolderRootView<BlockPublicationTimestampBinding>,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit
) : BlockDataXMLViewHolder<PublicationTimestampBlock, BlockData.Default<PublicationTimestampBlock>, BlockPublicationTimestampBinding>(view, eventHandler) {

    override fun bind(blockData: BlockData.Default<PublicationTimestampBlock>) {
        super.bind(blockData)
        // The layout's binding expressions read from this block variable, so it must be set again
        // on every bind for the row to reflect the new block.
        view.innerView.block = blockData.block
    }

    class Contract @Inject constructor() : ViewHolderXMLContract<PublicationTimestampBlock, BlockData.Default<PublicationTimestampBlock>, BlockPublicationTimestampBinding>() {
        override val layoutResource: Int = R.layout.block_publication_timestamp

        override fun createViewHolder(
            view: ViewHolderRootView<BlockPublicationTimestampBinding>,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit
        ): BlockDataXMLViewHolder<PublicationTimestampBlock, BlockData.Default<PublicationTimestampBlock>, BlockPublicationTimestampBinding> =
            PublicationTimestampBlockViewHolder(view, eventHandler)
    }
}
