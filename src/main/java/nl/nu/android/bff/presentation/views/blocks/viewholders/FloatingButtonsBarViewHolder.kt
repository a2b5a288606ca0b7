/*
 * Lays out the child blocks of a floating buttons bar in a Flexbox container. Each bind clears the
 * container and builds a new view for every child block. The registry gives the child's block
 * type, whose contract creates and binds a holder, and only the holder's itemView is kept. The
 * width setting of the button at the same index decides whether a child grows to fill its row.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders

import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.google.android.flexbox.FlexboxLayout
import javax.inject.Inject
import javax.inject.Provider
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.R
import nl.nu.android.bff.presentation.databinding.BlockFloatingButtonBarBinding
import nl.nu.android.bff.presentation.views.blocks.adapter.BlockTypeRegistry
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderXMLContract
import nl.nu.android.decorations.ViewHolderRootView
import nl.nu.performance.api.client.enums.LinkWidth
import nl.nu.performance.api.client.objects.FloatingButtonsBarBlock

/**
 * Renders a FloatingButtonsBarBlock by building one view per child block inside the flex container,
 * which wraps the buttons onto new rows.
 */
class FloatingButtonsBarViewHolder(
    view: ViewHolderRootView<BlockFloatingButtonBarBinding>,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
    private val blockTypeRegistry: BlockTypeRegistry,
) : BlockDataXMLViewHolder<FloatingButtonsBarBlock, BlockData.Container.BlockContainer<FloatingButtonsBarBlock>, BlockFloatingButtonBarBinding>(
    view,
    eventHandler,
) {

    /**
     * The base bind sets blockData and applies insets and background before the children are
     * rebuilt.
     */
    override fun bind(blockData: BlockData.Container.BlockContainer<FloatingButtonsBarBlock>) {
        super.bind(blockData)

        with(view.innerView.floatingButtonFlexContainer) {
            // Views from the previous bind are cleared first.
            removeAllViews()
            // Child blocks are paired with the bar buttons by position; a STRETCH button takes the
            // row's remaining width.
            blockData.childBlocks.forEachIndexed { index, childBlock ->
                val layoutParams = FlexboxLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    // A missing buttons list, or fewer buttons than children, gives null here, so
                    // the child keeps its wrap width. For example, with 3 children and buttons
                    // [STRETCH], only the first child grows.
                    if (blockData.block.buttons?.getOrNull(index)?.linkWidth == LinkWidth.STRETCH) flexGrow = 1f
                }
                // Children are added in the order of childBlocks, which is also the order the flex
                // rows wrap in.
                addView(createViewForChild(childBlock), layoutParams)
            }
        }
    }

    /**
     * Child holders get this holder's event handler, so their clicks and visibility changes reach
     * the same screen handler. Each call creates a new child holder, and none is reused across
     * binds.
     */
    private fun createViewForChild(childBlock: BlockData<*>): View {
        val childBlockType = blockTypeRegistry.getBlockType(childBlock)
        val childViewHolder = childBlockType.contract.createViewHolder(view.context, eventHandler)
        childBlockType.contract.bindDataToHolder(childBlock, childViewHolder)
        return childViewHolder.itemView
    }

    /**
     * The registry is taken from the Provider only when a holder is created.
     */
    class Contract @Inject constructor(private val blockTypeRegistry: Provider<BlockTypeRegistry>) : ViewHolderXMLContract<
        FloatingButtonsBarBlock,
        BlockData.Container.BlockContainer<FloatingButtonsBarBlock>,
        BlockFloatingButtonBarBinding,
    >() {

        /**
         * The inflated layout must contain the floatingButtonFlexContainer that bind fills.
         */
        override val layoutResource: Int = R.layout.block_floating_button_bar

        /**
         * Provider.get() is called for each new holder, so the registry is obtained only when a
         * holder is built, not when the contract is constructed.
         */
        override fun createViewHolder(
            view: ViewHolderRootView<BlockFloatingButtonBarBinding>,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit,
        ): BlockDataXMLViewHolder<FloatingButtonsBarBlock, BlockData.Container.BlockContainer<FloatingButtonsBarBlock>, BlockFloatingButtonBarBinding> =
            FloatingButtonsBarViewHolder(view, eventHandler, blockTypeRegistry.get())
    }
}
