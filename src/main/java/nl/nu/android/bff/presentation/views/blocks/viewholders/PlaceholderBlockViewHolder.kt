/*
 * Gives placeholder blocks a view holder that shows nothing. The base `bind` still runs, and then
 * the root view is collapsed, so the block takes up no space in the list. The nested `Contract`
 * pairs the `block_placeholder` layout with this holder.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders

import android.view.View
import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.R
import nl.nu.android.bff.presentation.databinding.BlockPlaceholderBinding
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderXMLContract
import nl.nu.android.decorations.ViewHolderRootView
import nl.nu.performance.api.client.objects.PlaceholderBlock

internal class PlaceholderBlockViewHolder(
    view: ViewHolderRootView<BlockPlaceholderBinding>,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit
) : BlockDataXMLViewHolder<PlaceholderBlock, BlockData.Default<PlaceholderBlock>, BlockPlaceholderBinding>(
    view,
    eventHandler
) {
    /**
     * `GONE`, unlike `INVISIBLE`, removes the view from layout, so it takes no room between
     * neighbouring blocks. This class never sets the view back to visible.
     */
    override fun bind(blockData: BlockData.Default<PlaceholderBlock>) {
        super.bind(blockData)
        // We don't render anything, so hide this entirely
        view.visibility = View.GONE
    }

    /**
     * Injectable factory that maps `block_placeholder` to a new `PlaceholderBlockViewHolder`.
     */
    class Contract @Inject constructor() :
        ViewHolderXMLContract<PlaceholderBlock, BlockData.Default<PlaceholderBlock>, BlockPlaceholderBinding>() {
        override val layoutResource = R.layout.block_placeholder

        override fun createViewHolder(
            view: ViewHolderRootView<BlockPlaceholderBinding>,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit
        ): BlockDataXMLViewHolder<PlaceholderBlock, BlockData.Default<PlaceholderBlock>, BlockPlaceholderBinding> {
            return PlaceholderBlockViewHolder(view, eventHandler)
        }
    }
}
