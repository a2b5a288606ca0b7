/*
 * Shows a plain horizontal divider using Compose inside a ComposeView. Its contents never depend
 * on the block's data: each bind sets the same composable, 1dp thick and coloured from the theme's
 * dividerColor. Contract builds holders from a ComposeView, so unlike the XML contracts it
 * declares no layout resource.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderComposeContract
import nl.nu.android.theme.compose.dividerColor
import nl.nu.android.ui.view.DividerBlockComposable
import nl.nu.performance.api.client.objects.DividerBlock

class DividerBlockViewHolder(
    view: ComposeView,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
) : BlockDataComposeViewHolder<DividerBlock, BlockData.Default<DividerBlock>>(view, eventHandler) {

    /**
     * super.bind still runs so the base holder tracks the current block, even though nothing from
     * the block is read here.
     */
    override fun bind(blockData: BlockData.Default<DividerBlock>) {
        super.bind(blockData)
        // setContent runs on every bind and replaces whatever composition the holder showed
        // before.
        setContent {
            DividerBlockComposable(
                thickness = 1.dp,
                color = MaterialTheme.colorScheme.dividerColor,
            )
        }
    }

    /**
     * Each holder gets the shared event handler, though this divider raises no events itself.
     */
    class Contract @Inject constructor() :
        ViewHolderComposeContract<DividerBlock, BlockData.Default<DividerBlock>>() {
        override fun createViewHolder(
            view: ComposeView,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit,
        ) = DividerBlockViewHolder(view, eventHandler)
    }
}
