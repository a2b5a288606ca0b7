/*
 * Shows divider blocks in a ComposeView. The nested Contract creates the holder, and each bind
 * runs the base class's bind before it sets the shared divider composable as the view's content.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables

import androidx.compose.ui.platform.ComposeView
import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderComposeContract
import nl.nu.android.bff.presentation.views.blocks.viewholders.BlockDataComposeViewHolder
import nl.nu.performance.api.client.objects.DividerBlock

class DividerBlockViewHolder(
    view: ComposeView,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit
) : BlockDataComposeViewHolder<DividerBlock, BlockData.Default<DividerBlock>>(
    view,
    eventHandler
) {
    /**
     * The base bind runs before the content is set. The content ignores blockData, so every
     * divider renders the same way.
     */
    override fun bind(blockData: BlockData.Default<DividerBlock>) {
        super.bind(blockData)
        setContent(ComposableSingletonsDividerBlockViewHolderKt.lambda1289007083)
    }

    /**
     * An injectable factory with no dependencies. Its createViewHolder returns the base type with
     * wildcards, while PlaceholderBlockViewHolder.Contract returns its exact type.
     */
    class Contract @Inject constructor() :
        ViewHolderComposeContract<DividerBlock, BlockData.Default<DividerBlock>>() {

        override fun createViewHolder(
            view: ComposeView,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit
        ): BlockDataComposeViewHolder<*, *> {
            return DividerBlockViewHolder(view, eventHandler)
        }
    }
}
