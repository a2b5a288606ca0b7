/*
 * Renders a button-bar block as a row of child block views. On each bind it clears the container
 * and sets its horizontal gravity from the block's alignment. It then pairs each child block with
 * the bar button at the same index, building the child's view through the BlockTypeRegistry and
 * giving it layout params from that button's link width. Child holders are created with this
 * holder's context and event handler, so events from nested buttons reach the same handler. The
 * Contract asks its registry Provider for an instance only when it creates a holder.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout.LayoutParams
import javax.inject.Inject
import javax.inject.Provider
import kotlin.collections.getOrNull
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.R
import nl.nu.android.bff.presentation.databinding.BlockHorizontalButtonBarBinding
import nl.nu.android.bff.presentation.views.blocks.adapter.BlockType
import nl.nu.android.bff.presentation.views.blocks.adapter.BlockTypeRegistry
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderXMLContract
import nl.nu.android.decorations.ViewHolderRootView
import nl.nu.performance.api.client.enums.ButtonBarItemsAlignment
import nl.nu.performance.api.client.enums.LinkWidth
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.objects.ButtonBarBlock

class HorizontalButtonBarBlockViewHolder(
    view: ViewHolderRootView<BlockHorizontalButtonBarBinding>,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
    private val blockTypeRegistry: BlockTypeRegistry,
) : BlockDataXMLViewHolder<ButtonBarBlock, BlockData.Container.BlockContainer<ButtonBarBlock>, BlockHorizontalButtonBarBinding>(
    view,
    eventHandler,
) {

    override fun bind(blockData: BlockData.Container.BlockContainer<ButtonBarBlock>) {
        // bindButtons reads the blockData property rather than the parameter, so it must run after
        // super.bind.
        super.bind(blockData)

        bindButtons()
    }

    private fun bindButtons() {
        with(view.innerView.buttonBarContainer) {
            // Holders are rebound with new data, so the old buttons are removed first; without
            // this, each bind would append another full set of buttons.
            removeAllViews()
            // A null alignment leaves the container's gravity as it already was. CENTER maps to
            // centre-horizontal, END to end, and any other value to start.
            blockData.block.itemsAlignment?.let { itemsAlignment ->
                view.innerView.buttonBarContainer.gravity =
                    when (itemsAlignment) {
                        ButtonBarItemsAlignment.CENTER -> Gravity.CENTER_HORIZONTAL
                        ButtonBarItemsAlignment.END -> Gravity.END
                        else -> Gravity.START
                    }
            }

            // Child blocks are paired with the bar buttons by position
            blockData.childBlocks.forEachIndexed { index, childBlock ->
                blockData.block.buttons?.getOrNull(index)?.let { buttonBlock ->
                    addView(createViewForChild(childBlock), layoutParamsForBarButton(buttonBlock.linkWidth))
                }
            }
        }
    }

    /**
     * The result is used as LinearLayout params. STRETCH gives zero width with weight 1, so
     * stretched buttons split the leftover width equally. For example, two STRETCH buttons beside
     * one FIT_CONTENT button each get half of the space that button leaves. A null width is
     * treated like FIT_CONTENT.
     */
    private fun layoutParamsForBarButton(linkWidth: LinkWidth?): ViewGroup.LayoutParams {
        return when (linkWidth) {
            null -> LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            LinkWidth.STRETCH -> LayoutParams(0, LayoutParams.WRAP_CONTENT).apply { weight = 1f }
            LinkWidth.FIT_CONTENT -> LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * The child's own contract both creates and binds its holder, and only the holder's itemView
     * is kept and added to the bar.
     */
    private fun createViewForChild(childBlock: BlockData<*>): View {
        // The registry resolves the type from the child's data.
        val childBlockType = blockTypeRegistry.getBlockType(childBlock)
        val childViewHolder = childBlockType.contract.createViewHolder(view.context, eventHandler)
        childBlockType.contract
            .bindDataToHolder(childBlock, childViewHolder)

        return childViewHolder.itemView
    }

    /**
     * Injects a Provider rather than the registry itself, so the registry is fetched each time a
     * holder is created instead of at injection.
     */
    class Contract @Inject constructor(private val blockTypeRegistry: Provider<BlockTypeRegistry>) : ViewHolderXMLContract<
        ButtonBarBlock,
        BlockData.Container.BlockContainer<ButtonBarBlock>,
        BlockHorizontalButtonBarBinding,
    >() {

        override val layoutResource: Int = R.layout.block_horizontal_button_bar

        override fun createViewHolder(
            view: ViewHolderRootView<BlockHorizontalButtonBarBinding>,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit,
        ): BlockDataXMLViewHolder<ButtonBarBlock, BlockData.Container.BlockContainer<ButtonBarBlock>, BlockHorizontalButtonBarBinding> =
            HorizontalButtonBarBlockViewHolder(view, eventHandler, blockTypeRegistry.get())
    }
}
