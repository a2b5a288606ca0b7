/*
 * Lays out child elements in a horizontal LinearLayoutChain. Each child gets a
 * HorizontalContainerChildModifier built from its element, the container and this view's type.
 * After the base binding, the container's chain behaviour is chosen from type.contentWidth.
 */
package nl.nu.android.elements.views.elements

import android.content.Context
import android.view.ViewGroup
import nl.nu.android.bff.domain.models.ElementData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.elements.R
import nl.nu.android.elements.databinding.ElementHorizontalContainerBinding
import nl.nu.android.elements.ext.toChainType
import nl.nu.android.elements.factory.ElementViewInflater
import nl.nu.android.elements.sizing.ElementModifier
import nl.nu.android.elements.sizing.containers.HorizontalContainerChildModifier
import nl.nu.android.elements.views.ElementContainerBaseView
import nl.nu.performance.api.client.interfaces.LayoutElement
import nl.nu.performance.api.client.unions.HorizontalContainerType

internal class HorizontalContainerElementView(
    context: Context,
    eventHandler: (event: ScreenEvent.BlockEvent) -> Unit,
    viewInflater: ElementViewInflater,
) : ElementContainerBaseView<HorizontalContainerType, ElementHorizontalContainerBinding>(
    layoutResourceId = R.layout.element_horizontal_container,
    context = context,
    eventHandler = eventHandler,
    viewInflater = viewInflater,
) {

    override val root: ViewGroup get() = innerView.horizontalContainer

    override fun createElementModifier(child: ElementData<*>): ElementModifier<LayoutElement> = HorizontalContainerChildModifier(
        child.element,
        innerView.horizontalContainer,
        type,
    )

    /**
     * The chain style is applied after the base binding, and the spacing chain only spaces the
     * children that are present at that moment.
     */
    override fun bindComponentToView() {
        super.bindComponentToView()
        applyChainStyle()
    }

    private fun applyChainStyle() {
        // setChainType resets the previous behaviour first, so repeated binds do not stack spacers
        // or lose the original gravity.
        innerView.horizontalContainer.setChainType(type.contentWidth.toChainType())
    }
}
