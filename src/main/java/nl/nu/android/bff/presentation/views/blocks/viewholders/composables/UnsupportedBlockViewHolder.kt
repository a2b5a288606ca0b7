/*
 * Shows a localized text for any block, with the type set to the base Block interface so that any
 * block can be bound. The Contract creates the holder from the view and the event handler only. On
 * bind, the base bind runs first and then the text is set as content.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource

import javax.inject.Inject

import nl.nu.android.bff.R
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderComposeContract
import nl.nu.android.bff.presentation.views.blocks.viewholders.BlockDataComposeViewHolder
import nl.nu.performance.api.client.interfaces.Block

/**
 * Unsupported block viewholder
 */
class UnsupportedBlockViewHolder(
    view: ComposeView,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
) : BlockDataComposeViewHolder<Block, BlockData.Default<Block>>(view, eventHandler) {
    /**
     * Bind the block data to the view
     */
    override fun bind(blockData: BlockData.Default<Block>) {
        super.bind(blockData)
        setContent {
            // The box uses a plain Modifier with no size or padding, so the text alone sets the
            // size of the row.
            Box(modifier = Modifier) {
                // The block contents are ignored, and only the fixed string resource is shown.
                Text(text = stringResource(id = R.string.unknown_block_data_type))
            }
        }
    }

    /**
     * Unsupported block contract
     */
    class Contract @Inject constructor() :
        ViewHolderComposeContract<Block, BlockData.Default<Block>>() {
        /**
         * Create Unsupported block viewholder
         */
        override fun createViewHolder(
            view: ComposeView,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit,
        ): BlockDataComposeViewHolder<*, *> = UnsupportedBlockViewHolder(view, eventHandler)
    }
}
