/*
 * Holder for a spacing block, which adds no binding of its own: all behaviour comes from
 * BlockDataXMLViewHolder, and the block_spacing layout supplies the view. The injected Contract,
 * which needs no dependencies, names that layout and builds the holder around the inflated root
 * view and the event handler.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders

import androidx.annotation.LayoutRes
import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.R
import nl.nu.android.bff.presentation.databinding.BlockSpacingBinding
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderXMLContract
import nl.nu.android.decorations.ViewHolderRootView
import nl.nu.performance.api.client.objects.SpacingBlock

internal class SpacingBlockViewHolder(
    view: ViewHolderRootView<BlockSpacingBinding>,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
) : BlockDataXMLViewHolder<SpacingBlock, BlockData.Default<SpacingBlock>, BlockSpacingBinding>(view, eventHandler) {

    class Contract @Inject constructor() :
        ViewHolderXMLContract<SpacingBlock, BlockData.Default<SpacingBlock>, BlockSpacingBinding>() {
        @get:LayoutRes
        override val layoutResource: Int
            get() = R.layout.block_spacing

        /**
         * Each call wraps the given root view in a new holder; the contract keeps no state between
         * calls.
         */
        override fun createViewHolder(
            view: ViewHolderRootView<BlockSpacingBinding>,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit,
        ): BlockDataXMLViewHolder<
            SpacingBlock,
            BlockData.Default<SpacingBlock>,
            BlockSpacingBinding,
            > =
            SpacingBlockViewHolder(view, eventHandler)
    }
}
