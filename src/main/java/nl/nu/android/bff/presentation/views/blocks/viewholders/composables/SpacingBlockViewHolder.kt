/*
 * Draws each spacing block as a full-width strip, 8dp high, in Grey10, no matter what the block
 * holds. The Contract has no dependencies and builds each holder from only the view and the event
 * handler. On bind, the base bind runs first and then the fixed strip is set as Compose content.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp

import javax.inject.Inject

import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderComposeContract
import nl.nu.android.bff.presentation.views.blocks.viewholders.BlockDataComposeViewHolder
import nl.nu.android.ui.theme.NuColors
import nl.nu.performance.api.client.objects.SpacingBlock

class SpacingBlockViewHolder(
    view: ComposeView,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
) :
    BlockDataComposeViewHolder<SpacingBlock, BlockData.Default<SpacingBlock>>(
        view,
        eventHandler
    ) {
    override fun bind(blockData: BlockData.Default<SpacingBlock>) {
        super.bind(blockData)
        // The block data is not read here, so every spacing block looks the same.
        setContent {
            Spacer(
                modifier = Modifier
                    .height(8.dp)
                    .fillMaxWidth()
                    .background(color = NuColors.Grey10)
            )
        }
    }

    /**
     * There are no injected dependencies, so the constructor is empty.
     */
    class Contract @Inject constructor() :
        ViewHolderComposeContract<SpacingBlock, BlockData.Default<SpacingBlock>>() {
        override fun createViewHolder(
            view: ComposeView,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit,
        ): BlockDataComposeViewHolder<SpacingBlock, BlockData.Default<SpacingBlock>> =
            SpacingBlockViewHolder(view, eventHandler)
    }
}
