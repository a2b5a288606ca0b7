/*
 * Shows an element block by building views from the block's root element inside a container in the
 * binding. bind clears that container, then asks the injected ElementViewInflater to add a bound
 * view for the root element. It passes the event handler and a BlockParentElementModifier tied to
 * the same container. Contract gets the inflater through injection and gives it to every holder it
 * creates.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders

import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.R
import nl.nu.android.bff.presentation.databinding.BlockElementBinding
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderXMLContract
import nl.nu.android.decorations.ViewHolderRootView
import nl.nu.android.elements.factory.ElementViewInflater
import nl.nu.android.elements.sizing.BlockParentElementModifier
import nl.nu.performance.api.client.interfaces.LayoutElement
import nl.nu.performance.api.client.objects.ElementBlock

class ElementBlockViewHolder(
    view: ViewHolderRootView<BlockElementBinding>,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
    private val viewInflater: ElementViewInflater,
) :
    BlockDataXMLViewHolder<ElementBlock, BlockData.ElementBlockData, BlockElementBinding>(
        view = view,
        eventHandler = eventHandler,
    ) {

    override fun bind(blockData: BlockData.ElementBlockData) {
        super.bind(blockData)
        val rootElement = blockData.rootElement
        val blockContent = view.innerView.blockContent
        // Recycled holders still hold the views from the previous element, and without this clear
        // a second bind would stack new views under the old ones.
        blockContent.removeAllViews()
        // The inflater builds and binds the view and attaches it to blockContent. The eventHandler
        // is passed on, so the element's events reach the screen.
        viewInflater.addBoundElementViewToParent(
            eventHandler = eventHandler,
            elementData = rootElement,
            parent = blockContent,
            modifier = BlockParentElementModifier(
                parent = blockContent,
                element = rootElement.element as LayoutElement,
            ),
            0,
            1,
        )
    }

    /**
     * The inflater is held by the contract and shared by all holders it creates.
     */
    class Contract @Inject constructor(
        private val viewInflater: ElementViewInflater,
    ) :
        ViewHolderXMLContract<ElementBlock, BlockData.ElementBlockData, BlockElementBinding>() {
        override val layoutResource: Int =
            R.layout.block_element

        override fun createViewHolder(
            view: ViewHolderRootView<BlockElementBinding>,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit,
        ) = ElementBlockViewHolder(view, eventHandler, viewInflater = viewInflater)
    }
}
