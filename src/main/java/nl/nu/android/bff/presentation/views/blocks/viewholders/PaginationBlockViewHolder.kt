/*
 * Shows a pagination block using only what its base class and the pagination layout provide, since
 * the holder overrides nothing. The injectable Contract gives the adapter the layout and a factory
 * for this holder.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders

import javax.inject.Inject

import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.PaginationBlock
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.R
import nl.nu.android.bff.presentation.databinding.BlockPaginationBinding
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderXMLContract
import nl.nu.android.decorations.ViewHolderRootView

internal class PaginationBlockViewHolder(
    view: ViewHolderRootView<BlockPaginationBinding>,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
) : BlockDataXMLViewHolder<PaginationBlock, BlockData.Default<PaginationBlock>, BlockPaginationBinding>(
    view,
    eventHandler,
) {
    /**
     * Pairs the pagination layout with this holder, so the adapter can inflate the view and build
     * a holder for a pagination block.
     */
    class Contract @Inject constructor() : ViewHolderXMLContract<PaginationBlock, BlockData.Default<PaginationBlock>, BlockPaginationBinding>() {
        override val layoutResource = R.layout.block_pagination
        override fun createViewHolder(
            view: ViewHolderRootView<BlockPaginationBinding>,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit,
        ): BlockDataXMLViewHolder<PaginationBlock, BlockData.Default<PaginationBlock>, BlockPaginationBinding> =
            PaginationBlockViewHolder(view, eventHandler)
    }
}
