/*
 * Handles placeholder blocks by hiding their ComposeView instead of drawing anything. The nested
 * Contract creates the holder through injection. bind runs the base bind first, then installs
 * content whose only effect is to change the view's visibility.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables

import android.view.View
import androidx.compose.ui.platform.ComposeView
import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderComposeContract
import nl.nu.android.bff.presentation.views.blocks.viewholders.BlockDataComposeViewHolder
import nl.nu.performance.api.client.objects.PlaceholderBlock

/**
 * ViewHolder for PlaceholderBlock which doesn't have any UI and visibility is set to GONE
 */
class PlaceholderBlockViewHolder(
    view: ComposeView,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit
) : BlockDataComposeViewHolder<PlaceholderBlock, BlockData.Default<PlaceholderBlock>>(
    view,
    eventHandler
) {
    /**
     * The visibility change runs inside the composable content, so it takes effect when that
     * content is composed, not when bind returns. The content emits no UI, so once the view is
     * GONE it takes up no space in the list.
     */
    override fun bind(blockData: BlockData.Default<PlaceholderBlock>) {
        super.bind(blockData)
        setContent {
            view.visibility = View.GONE
        }
    }

    /**
     * An injectable factory with no dependencies. It returns the fully typed holder instead of a
     * wildcard base type.
     */
    class Contract @Inject constructor() :
        ViewHolderComposeContract<PlaceholderBlock, BlockData.Default<PlaceholderBlock>>() {

        override fun createViewHolder(
            view: ComposeView,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit
        ): BlockDataComposeViewHolder<PlaceholderBlock, BlockData.Default<PlaceholderBlock>> {
            return PlaceholderBlockViewHolder(view, eventHandler)
        }
    }
}
