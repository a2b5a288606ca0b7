/*
 * Fallback holder that accepts any Block and shows the block_unsupported layout. Apart from the
 * base bind it adds nothing except switching off two of the base class's view adjustments. Its
 * injected Contract names the layout and wraps the inflated root view and event handler in a new
 * holder.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders

import androidx.annotation.LayoutRes
import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.R
import nl.nu.android.bff.presentation.databinding.BlockUnsupportedBinding
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderXMLContract
import nl.nu.android.decorations.ViewHolderRootView
import nl.nu.performance.api.client.interfaces.Block

internal class UnsupportedBlockViewHolder(
    view: ViewHolderRootView<BlockUnsupportedBinding>,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
) : BlockDataXMLViewHolder<Block, BlockData<Block>, BlockUnsupportedBinding>(view, eventHandler) {

    /**
     * Both overrides are empty, so whatever inset and background handling the base class applies
     * to other blocks is skipped for this view, leaving the layout's own spacing and background in
     * effect.
     */
    override fun applyInsets() {}
    override fun applyBackground() {}

    class Contract @Inject constructor() :
        ViewHolderXMLContract<Block, BlockData<Block>, BlockUnsupportedBinding>() {
        @get:LayoutRes
        override val layoutResource: Int
            get() = R.layout.block_unsupported

        override fun createViewHolder(
            view: ViewHolderRootView<BlockUnsupportedBinding>,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit,
        ): BlockDataXMLViewHolder<Block, BlockData<Block>, BlockUnsupportedBinding> =
            UnsupportedBlockViewHolder(view, eventHandler)
    }
}
